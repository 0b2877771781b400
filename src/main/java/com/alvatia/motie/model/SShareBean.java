package com.alvatia.motie.model;

/**
 * img_url and url are not in the sample above. They stay null when the response leaves them out.
 */
public class SShareBean {

    /**
     * content : 在每个大大的项目中都少不了文档和 bug，今天浅聊一下作为一个 Android 开发人员该如何更好的完成这项工作？
     * serial_name : 你写文档的时候犯过哪些错误？
     * serial_id : 220
     */

    public String content;
    public String serial_name;
    public String img_url;
    public String serial_id;
    public String url;
}
