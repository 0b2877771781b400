package com.alvatia.motie.model;

/**
 * img_url in the sample is a relative path, not a full URL. nickname and ident_img are not in the
 * sample and stay null when absent.
 */
public class VIPWorksBean {

    /**
     * synopsis : 示例简介流量权限阀
     * title : 最新章节中级
     * type_one_name : 示例1
     * article_id : 17
     * comment_num : 0
     * img_url : 17/6eada24fdbc18f91.png
     * give_num : 0
     * share_num : 0
     */

    public String synopsis;
    public String title;
    public String type_one_name;
    public String article_id;
    public String nickname;
    public String comment_num;
    public String img_url;
    public String give_num;
    public String ident_img;
    public String share_num;
}
