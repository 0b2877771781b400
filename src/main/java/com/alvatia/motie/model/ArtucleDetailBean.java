/*
 * Holds one article or chapter: text fields, counts, flags, image lists and tags, each behind a
 * getter and setter that store and return the value unchanged. Nothing here parses, checks or
 * defaults a value, so a String left unset is null and an int left unset is 0.
 */
package com.alvatia.motie.model;

import java.util.List;

/**
 * Article or chapter body. type: 1 serial chapter, 2 series article, 3 single article.
 * leftId/rightId: previous/next id, "" or "0" for none. atten, state, is_zan, is_show: 1 followed/collected/liked/readable.
 */
public class ArtucleDetailBean {
    private String title;
    private String content;
    private String user_id;
    private String user_img;
    private String nickname;
    private String is_member;
    private String status;
    /**
     * The counts from size_num to share_num, along with pay_num and ticket_num below, are Strings;
     * arithmetic on them needs parsing first, and a missing one is null rather than 0.
     */
    private String size_num;
    private String read_num;
    private String audittime;
    private String comment_num;
    private String share_num;
    private String serial_id;
    private String series_id;
    /**
     * Per the class comment, both "" and "0" mean no neighbour, and an unset field is null, so a
     * check for a previous or next item has to cover all three cases.
     */
    private String leftId;
    private String rightId;
    private String pay_num;
    private String ticket_num;
    private String is_vip;
    /**
     * type is an int, so an unset value reads as 0, which is none of the listed kinds 1 to 3.
     */
    private int type;
    /**
     * These four flags are ints, whereas is_member and is_vip are Strings: the ints compare with
     * ==, while the Strings need equals. An unset flag is 0, so it reads as not followed,
     * collected, liked or readable.
     */
    private int atten;
    private int state;
    private int is_zan;
    private int is_show;
    /**
     * The three image lists hold Strings; the getters return the stored list itself, so a caller's
     * changes show up in this object.
     */
    private List<String> picture;
    private List<String> pay_img;
    private List<String> ticket_img;
    /**
     * Tags use the nested TagBean type, which carries only a name.
     */
    private List<TagBean> tag;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getUser_img() { return user_img; }
    public void setUser_img(String user_img) { this.user_img = user_img; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getIs_member() { return is_member; }
    public void setIs_member(String is_member) { this.is_member = is_member; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSize_num() { return size_num; }
    public void setSize_num(String size_num) { this.size_num = size_num; }
    public String getRead_num() { return read_num; }
    public void setRead_num(String read_num) { this.read_num = read_num; }
    public String getAudittime() { return audittime; }
    public void setAudittime(String audittime) { this.audittime = audittime; }
    public String getComment_num() { return comment_num; }
    public void setComment_num(String comment_num) { this.comment_num = comment_num; }
    public String getShare_num() { return share_num; }
    public void setShare_num(String share_num) { this.share_num = share_num; }
    public String getSerial_id() { return serial_id; }
    public void setSerial_id(String serial_id) { this.serial_id = serial_id; }
    public String getSeries_id() { return series_id; }
    public void setSeries_id(String series_id) { this.series_id = series_id; }
    public String getLeftId() { return leftId; }
    public void setLeftId(String leftId) { this.leftId = leftId; }
    public String getRightId() { return rightId; }
    public void setRightId(String rightId) { this.rightId = rightId; }
    public String getPay_num() { return pay_num; }
    public void setPay_num(String pay_num) { this.pay_num = pay_num; }
    public String getTicket_num() { return ticket_num; }
    public void setTicket_num(String ticket_num) { this.ticket_num = ticket_num; }
    public String getIs_vip() { return is_vip; }
    public void setIs_vip(String is_vip) { this.is_vip = is_vip; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getAtten() { return atten; }
    public void setAtten(int atten) { this.atten = atten; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getIs_zan() { return is_zan; }
    public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
    public int getIs_show() { return is_show; }
    public void setIs_show(int is_show) { this.is_show = is_show; }
    public List<String> getPicture() { return picture; }
    public void setPicture(List<String> picture) { this.picture = picture; }
    public List<String> getPay_img() { return pay_img; }
    public void setPay_img(List<String> pay_img) { this.pay_img = pay_img; }
    public List<String> getTicket_img() { return ticket_img; }
    public void setTicket_img(List<String> ticket_img) { this.ticket_img = ticket_img; }
    public List<TagBean> getTag() { return tag; }
    public void setTag(List<TagBean> tag) { this.tag = tag; }

    /**
     * Static, so tags can be created without an outer ArtucleDetailBean; type_two_name is its only
     * value.
     */
    public static class TagBean {
        private String type_two_name;

        public String getType_two_name() { return type_two_name; }
        public void setType_two_name(String type_two_name) { this.type_two_name = type_two_name; }
    }
}
