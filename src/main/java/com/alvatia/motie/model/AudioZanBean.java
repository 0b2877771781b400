/*
 * Holds one user's id, avatar, nickname, count, member and status fields as strings.
 */
package com.alvatia.motie.model;

public class AudioZanBean {

    public String user_id;
    public String head_img;
    public String nickname;
    public String count;
    public String is_member;
    public String status;
}
