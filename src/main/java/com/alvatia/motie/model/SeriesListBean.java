/*
 * Holds one series entry: its id, name, author nickname, type and two image addresses, all strings
 * with plain accessors. It is a different class from the nested SeriesCatalogBean.SeriesListBean,
 * which describes an article inside a series.
 */
package com.alvatia.motie.model;

public class SeriesListBean {
    private String series_id;
    private String series_name;
    private String nickname;
    private String type;
    private String img_url;
    private String ident_img;

    public String getSeries_id() { return series_id; }
    public void setSeries_id(String series_id) { this.series_id = series_id; }
    public String getSeries_name() { return series_name; }
    public void setSeries_name(String series_name) { this.series_name = series_name; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public String getIdent_img() { return ident_img; }
    public void setIdent_img(String ident_img) { this.ident_img = ident_img; }
}
