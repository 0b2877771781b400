/*
 * Holds a user's profile summary as private strings behind plain getters and setters, with counts
 * and codes kept as text. getStatus alone replaces null with ""; every other getter returns the
 * stored value unchanged.
 */
package com.alvatia.motie.model;

public class UserMessageBean {
    private String user_id;
    private String nickname;
    private String is_member;//是否开通VIP 1:未开通 2:已开通 0:数据错误
    private String head_img;
    private String user_auto;//身份标识 玩家/管理员e/创始人
    /**
     * Counts are text; Integer.parseInt throws on null, so an unset count must be checked first.
     */
    private String fen_count;//粉丝数量
    private String foll_count;//关注数量
    private String voice_count;//余额
    private String status;//账号状态 1:正常 0:拉黑
    public String getStatus() {
        // With this fallback an absent status matches neither "1" nor "0", so a plain equals check
        // treats it as neither normal nor blocked.
        return status == null ? "" : status;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * May return null; "2".equals(getIs_member()) avoids a NullPointerException when testing for
     * VIP.
     */
    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_auto() {
        return user_auto;
    }

    public void setUser_auto(String user_auto) {
        this.user_auto = user_auto;
    }

    public String getFen_count() {
        return fen_count;
    }

    public void setFen_count(String fen_count) {
        this.fen_count = fen_count;
    }

    public String getFoll_count() {
        return foll_count;
    }

    public void setFoll_count(String foll_count) {
        this.foll_count = foll_count;
    }

    public String getVoice_count() {
        return voice_count;
    }

    public void setVoice_count(String voice_count) {
        this.voice_count = voice_count;
    }
}
