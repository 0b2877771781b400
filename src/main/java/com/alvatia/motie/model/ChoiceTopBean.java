/*
 * Groups three lists, img_data, serial_data and series_data, each holding instances of its own
 * nested static class. The getters hand back the stored list itself rather than a copy, so a
 * caller that adds to or clears it changes this object. A list that was never set is null, not
 * empty.
 */
package com.alvatia.motie.model;

import java.util.List;

public class ChoiceTopBean {
    private List<ImgDataBean> img_data;
    private List<SerialDataBean> serial_data;
    private List<SeriesDataBean> series_data;

    public List<ImgDataBean> getImg_data() { return img_data; }
    public void setImg_data(List<ImgDataBean> img_data) { this.img_data = img_data; }
    public List<SerialDataBean> getSerial_data() { return serial_data; }
    public void setSerial_data(List<SerialDataBean> serial_data) { this.serial_data = serial_data; }
    public List<SeriesDataBean> getSeries_data() { return series_data; }
    public void setSeries_data(List<SeriesDataBean> series_data) { this.series_data = series_data; }

    /**
     * Entry type of img_data; being static, it is created without an outer ChoiceTopBean, and its
     * four fields, pid included, are plain Strings with no checks.
     */
    public static class ImgDataBean {
        private String slide_pic;
        private String slide_url;
        private String type_one;
        private String pid;

        public String getSlide_pic() { return slide_pic; }
        public void setSlide_pic(String slide_pic) { this.slide_pic = slide_pic; }
        public String getSlide_url() { return slide_url; }
        public void setSlide_url(String slide_url) { this.slide_url = slide_url; }
        public String getType_one() { return type_one; }
        public void setType_one(String type_one) { this.type_one = type_one; }
        public String getPid() { return pid; }
        public void setPid(String pid) { this.pid = pid; }
    }

    /**
     * Entry type of serial_data; status and foll_num are Strings, so a count such as foll_num
     * needs parsing before it can be compared numerically.
     */
    public static class SerialDataBean {
        private String serial_id;
        private String serial_name;
        private String status;
        private String foll_num;
        private String img_url;
        private String ident_img;

        public String getSerial_id() { return serial_id; }
        public void setSerial_id(String serial_id) { this.serial_id = serial_id; }
        public String getSerial_name() { return serial_name; }
        public void setSerial_name(String serial_name) { this.serial_name = serial_name; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getFoll_num() { return foll_num; }
        public void setFoll_num(String foll_num) { this.foll_num = foll_num; }
        public String getImg_url() { return img_url; }
        public void setImg_url(String img_url) { this.img_url = img_url; }
        public String getIdent_img() { return ident_img; }
        public void setIdent_img(String ident_img) { this.ident_img = ident_img; }
    }

    /**
     * Entry type of series_data; it repeats img_url and ident_img from SerialDataBean but shares
     * no base type with it, so code handling both has to read each class separately.
     */
    public static class SeriesDataBean {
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
}
