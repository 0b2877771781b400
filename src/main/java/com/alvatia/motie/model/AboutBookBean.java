/*
 * Holds four String values, article_id, title, nickname and img_url, each behind a getter and
 * setter that store and return the value unchanged with no checks, so any of them may be null.
 */
package com.alvatia.motie.model;

public class AboutBookBean {
    private String article_id;
    private String title;
    private String nickname;
    private String img_url;

    public String getArticle_id() { return article_id; }
    public void setArticle_id(String article_id) { this.article_id = article_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
}
