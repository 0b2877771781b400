package com.alvatia.motie.model;

/**
 * All fields are strings, so numeric values such as state : 1 and article_id : 367 arrive as text.
 */
public class MyWorksBean {

    /**
     * status_name : 未审核
     * title : 有问题啊
     * time : 5天前
     * state : 1
     * article_id : 367
     * content : 43214321
     * create_time : 2018-12-14
     */

    public String status_name;
    public String title;
    public String time;
    public String state;
    public String article_id;
    public String content;
    public String create_time;
}
