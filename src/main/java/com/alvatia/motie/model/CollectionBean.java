/*
 * One collected item with its ids, type, content, times and an isCheck flag that starts false.
 */
package com.alvatia.motie.model;

public class CollectionBean {

    public String id;
    public String or_id;
    public String or_name;
    public String type;
    public String content;
    public String time;
    public String atten_time;
    public boolean isCheck = false;
}
