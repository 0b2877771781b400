/*
 * Holds one entry tied to a voice_id: the user's id, avatar, nickname, member and status fields,
 * plus count, content and creation time, all strings.
 */
package com.alvatia.motie.model;

public class AudioFrowordBean {

    public String user_id;
    public String head_img;
    public String nickname;
    public String count;
    public String is_member;
    public String status;
    public String content;
    public String create_time;
    public String voice_id;
}
