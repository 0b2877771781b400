/*
 * One follower entry; mutual is the only int field, and the rest are strings.
 */
package com.alvatia.motie.model;

public class FansBean {

    public String user_auto;
    public String head_img;
    public String nickname;
    public int mutual;
    public String user_id;
    public String status;
    public String is_member;
}
