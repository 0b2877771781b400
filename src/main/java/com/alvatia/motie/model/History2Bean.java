/*
 * One entry with serial, record and user ids, title, type, content, read time and an isCheck flag
 * defaulting to false.
 */
package com.alvatia.motie.model;

public class History2Bean {

    public String serial_id;
    public String title;
    public String id;
    public String or_id;
    public String read_time;
    public String user_id;
    public String or_type;
    public String content;
    public boolean isCheck;
}
