/*
 * One locally stored detail record. The constructor copies six values into public fields, and json
 * keeps the detail response text as received.
 */
package com.alvatia.motie.model;

/**
 * 离线缓存的正文（本地数据库）；type "3" 为连载章节
 */
public class InfoBean extends CheckBean {
    public Long _id;//主键
    public long time;//缓存时间
    public String type;
    public String id;//文章或章节id
    public String json;//详情接口返回的数据
    public String jj;//简介

    public InfoBean(Long _id, long time, String type, String id, String json, String jj) {
        this._id = _id;
        this.time = time;
        this.type = type;
        this.id = id;
        this.json = json;
        this.jj = jj;
    }
}
