/*
 * Holds one recommended article card: its id, title, author nickname, type_one, synopsis, two
 * counters and two image addresses. All ten fields are strings with plain getters and setters. So
 * a flag such as is_vip or a count such as comment_num arrives as text, and a null or non-numeric
 * value passes through untouched.
 */
package com.alvatia.motie.model;

public class RecommendBean {
    private String article_id;
    private String title;
    /**
     * A string flag, not a boolean, so callers must compare it against its text value.
     */
    private String is_vip;
    private String ident_img;
    private String user_nickname;
    private String type_one;
    private String synopsis;
    private String comment_num;
    private String give_num;
    private String img_url;

    public String getArticle_id() { return article_id; }
    public void setArticle_id(String article_id) { this.article_id = article_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIs_vip() { return is_vip; }
    public void setIs_vip(String is_vip) { this.is_vip = is_vip; }
    public String getIdent_img() { return ident_img; }
    public void setIdent_img(String ident_img) { this.ident_img = ident_img; }
    public String getUser_nickname() { return user_nickname; }
    public void setUser_nickname(String user_nickname) { this.user_nickname = user_nickname; }
    public String getType_one() { return type_one; }
    public void setType_one(String type_one) { this.type_one = type_one; }
    public String getSynopsis() { return synopsis; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
    public String getComment_num() { return comment_num; }
    public void setComment_num(String comment_num) { this.comment_num = comment_num; }
    public String getGive_num() { return give_num; }
    public void setGive_num(String give_num) { this.give_num = give_num; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
}
