/*
 * Holds one serial entry as private strings behind plain getters and setters. getIdent_img is the
 * only getter that substitutes a value, "" for null; the rest return whatever was assigned, null
 * included.
 */
package com.alvatia.motie.model;

public class SerialChiledTwoBean {
    private String img_url;
    private String give_num;
    private String nickname;
    /**
     * Capitalised field; setToupdate assigns it without this because its parameter name differs
     * only in case.
     */
    private String Toupdate;
    private String serial_name;
    private String one_brief;
    private String serial_id;
    /**
     * Counters are stored as text; Integer.parseInt throws NumberFormatException on null or on
     * non-digit text such as "abc".
     */
    private String read_num;
    private String comment_num;
    private String type_one_name;
    private String ident_img;

    public String getIdent_img() {
        // An absent image reaches callers as "", so an isEmpty() test works where a null check
        // would otherwise be needed.
        return ident_img == null ? "" : ident_img;
    }

    public void setIdent_img(String ident_img) {
        this.ident_img = ident_img;
    }

    public String getToupdate() {
        return Toupdate;
    }

    public void setToupdate(String toupdate) {
        Toupdate = toupdate;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOne_brief() {
        return one_brief;
    }

    public void setOne_brief(String one_brief) {
        this.one_brief = one_brief;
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

    public String getType_one_name() {
        return type_one_name;
    }

    public void setType_one_name(String type_one_name) {
        this.type_one_name = type_one_name;
    }
}
