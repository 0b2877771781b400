package com.alvatia.motie.model;

/**
 * One report reason; where is its text.
 */
public class VideoReportBean {
    private String where;

    public String getWhere() { return where; }
    public void setWhere(String where) { this.where = where; }
}
