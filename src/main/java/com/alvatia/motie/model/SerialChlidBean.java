/*
 * Holds one serial entry as fourteen private strings behind plain getters and setters. Only
 * getIdent_img replaces null, with ""; every other getter returns the stored value, null included,
 * so callers must check for null before dereferencing.
 */
package com.alvatia.motie.model;

public class SerialChlidBean {
    /**
     * Kept as text and never parsed here, so its format is whatever was assigned.
     */
    private String update_time;
    private String chap;
    private String img_url;
    private String give_num;
    private String serial_name;
    private String status;
    private String user_id;
    private String user_nickname;
    private String type_id;
    /**
     * Counters are text; Integer.parseInt throws NumberFormatException on null or non-numeric
     * values, so an unset count cannot be parsed directly.
     */
    private String read_num;
    private String comment_num;
    private String serial_id;
    private String content;
    private String ident_img;

    public String getIdent_img() {
        // Returns "" when unset, so a caller can test isEmpty() alone; the value is never trimmed
        // or validated.
        return ident_img == null ? "" : ident_img;
    }

    public void setIdent_img(String ident_img) {
        this.ident_img = ident_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChap() {
        return chap;
    }

    public void setChap(String chap) {
        this.chap = chap;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getGive_num() {
        return give_num;
    }

    public void setGive_num(String give_num) {
        this.give_num = give_num;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public String getSerial_name() {
        return serial_name;
    }

    public void setSerial_name(String serial_name) {
        this.serial_name = serial_name;
    }

    /**
     * Returned as stored, without the "" fallback that getIdent_img applies.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
