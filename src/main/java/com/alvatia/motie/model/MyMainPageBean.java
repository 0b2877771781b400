/*
 * Carries the data shown on a user's main page as private fields with plain getters and setters,
 * adding no logic of its own. Every field is a String except is_follew, an int, so an unset
 * is_follew reads 0 while unset strings read null.
 */
package com.alvatia.motie.model;

public class MyMainPageBean {
    private String user_auto;//身份标识 玩家/管理员e/创始人
    private String nickname;
    private String user_id;
    private String head_img;
    private String is_member;//1-普通用户 2-vip用户
    /**
     * Counts such as this one are stored as text; Integer.parseInt on them throws
     * NumberFormatException for null or non-numeric values.
     */
    private String size_num;
    private String give_num;
    private String comment_num;
    private String voice_num;
    private String article_num;
    private String fen_num;
    /**
     * Primitive int, so a missing value cannot be told apart from an explicit 0.
     */
    private int is_follew;
    private String status;
    /**
     * Returns the raw code, which may be null; a test written as "2".equals(getIs_member()) avoids
     * a NullPointerException.
     */
    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    /**
     * No null fallback here, unlike the status getters of ReplyBean and UserMessageBean.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_auto() {
        return user_auto;
    }

    public void setUser_auto(String user_auto) {
        this.user_auto = user_auto;
    }

    public String getSize_num() {
        return size_num;
    }

    public void setSize_num(String size_num) {
        this.size_num = size_num;
    }

    public String getGive_num() {
        return give_num;
    }

    public void setGive_num(String give_num) {
        this.give_num = give_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getVoice_num() {
        return voice_num;
    }

    public void setVoice_num(String voice_num) {
        this.voice_num = voice_num;
    }

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public String getFen_num() {
        return fen_num;
    }

    public void setFen_num(String fen_num) {
        this.fen_num = fen_num;
    }

    public int getIs_follew() {
        return is_follew;
    }

    public void setIs_follew(int is_follew) {
        this.is_follew = is_follew;
    }
}
