/*
 * Holds one user entry with user_id, head_img, nickname, user_auto and is_member. All five are
 * strings with plain getters and setters and no checks, so any of them may be null.
 */
package com.alvatia.motie.model;

public class FensBean {
    private String user_id;
    private String head_img;
    private String nickname;
    private String user_auto;
    private String is_member;

    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getHead_img() { return head_img; }
    public void setHead_img(String head_img) { this.head_img = head_img; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getUser_auto() { return user_auto; }
    public void setUser_auto(String user_auto) { this.user_auto = user_auto; }
    public String getIs_member() { return is_member; }
    public void setIs_member(String is_member) { this.is_member = is_member; }
}
