/*
 * Holds ten String values for one entry, each behind a getter and setter that store and return it
 * unchanged, with no parsing or checks.
 */
package com.alvatia.motie.model;

public class ChoiceBean {
    private String article_id;
    private String title;
    private String nickname;
    /**
     * type is a String here, unlike the int type in ArtucleDetailBean, so it is compared as text.
     */
    private String type;
    private String synopsis;
    private String is_vip;
    private String ident_img;
    /**
     * comment_num and give_num are text too, so arithmetic or sorting on them needs parsing first;
     * as strings, "10" sorts before "9".
     */
    private String comment_num;
    private String give_num;
    private String img_url;

    public String getArticle_id() { return article_id; }
    public void setArticle_id(String article_id) { this.article_id = article_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSynopsis() { return synopsis; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
    public String getIs_vip() { return is_vip; }
    public void setIs_vip(String is_vip) { this.is_vip = is_vip; }
    public String getIdent_img() { return ident_img; }
    public void setIdent_img(String ident_img) { this.ident_img = ident_img; }
    public String getComment_num() { return comment_num; }
    public void setComment_num(String comment_num) { this.comment_num = comment_num; }
    public String getGive_num() { return give_num; }
    public void setGive_num(String give_num) { this.give_num = give_num; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
}
