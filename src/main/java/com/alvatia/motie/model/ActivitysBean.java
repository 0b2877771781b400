/*
 * Holds one activity entry's fields as strings, including name, time range, image and jump link.
 */
package com.alvatia.motie.model;

public class ActivitysBean {

    public String activity_id;
    public String act_name;
    public String create_time;
    public String state;
    public String start_time;
    public String end_time;
    public String img_url;
    public String jump_url;
    public String parameter;
    public String sign_num;
}
