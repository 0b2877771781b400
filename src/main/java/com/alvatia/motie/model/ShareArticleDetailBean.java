/*
 * Holds the share payload for one article: title, link, image address and synopsis. These are four
 * strings with plain getters and setters, none of them required, so any may be null.
 */
package com.alvatia.motie.model;

public class ShareArticleDetailBean {
    private String title;
    private String url;
    private String img;
    private String synopsis;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getSynopsis() { return synopsis; }
    public void setSynopsis(String synopsis) { this.synopsis = synopsis; }
}
