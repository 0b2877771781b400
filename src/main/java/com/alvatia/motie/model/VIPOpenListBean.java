package com.alvatia.motie.model;

/**
 * end_time can be plain text rather than a date (the sample shows 无限期), so parse it as a date only
 * after checking.
 */
public class VIPOpenListBean {

    /**
     * create_time : 2018-12-07 16:33:10
     * pay : 微信
     * money : 0.02
     * end_time : 无限期
     * order_on : TY2018120716331097
     * content : ID:13微信支付详报
     * v_name : 0.02元测试
     * start_time : 2018-12-07
     */

    public String create_time;
    public String pay;
    public String money;
    public String end_time;
    public String order_on;
    public String content;
    public String v_name;
    public String start_time;
}
