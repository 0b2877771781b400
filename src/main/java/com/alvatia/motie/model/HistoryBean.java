/*
 * One local reading-history record with public fields, filled only by the constructor, which
 * copies its eight arguments in order. The getters return id, type and time unchanged, and the
 * class extends CheckBean.
 */
package com.alvatia.motie.model;

/**
 * 阅读历史（本地数据库）
 */
public class HistoryBean extends CheckBean {
    public Long _id;//主键
    public String id;//文章id
    public String uid;//用户id，未登录为空
    public String title;
    public String context;//简介
    public String type;//文章类型#滚动位置
    public long time;
    public String serial_id;

    public HistoryBean(Long _id, String id, String uid, String title, String context,
                       String type, long time, String serial_id) {
        this._id = _id;
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.context = context;
        this.type = type;
        this.time = time;
        this.serial_id = serial_id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
