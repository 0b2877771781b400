/*
 * Holds one channel: a nullable Long _id, a String id, the name ch_name and an int type. The
 * four-argument constructor sets all of them in that order; the empty one leaves _id null and type
 * 0, which the class comment reads as "my channel".
 */
package com.alvatia.motie.model;

/**
 * 首页频道；type 0：我的频道 1：其他频道
 */
public class ChannelBean {
    private Long _id;//主键
    private String id;
    private String ch_name;
    private int type;

    public ChannelBean() {
    }

    public ChannelBean(Long _id, String id, String ch_name, int type) {
        this._id = _id;
        this.id = id;
        this.ch_name = ch_name;
        this.type = type;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
