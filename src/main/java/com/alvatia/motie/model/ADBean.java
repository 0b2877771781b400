package com.alvatia.motie.model;

/**
 * Startup ad; version is a numeric string, a higher one replaces the cached ad.
 */
public class ADBean {
    private String version;
    private String lun_img;
    private String url;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getLun_img() { return lun_img; }
    public void setLun_img(String lun_img) { this.lun_img = lun_img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
