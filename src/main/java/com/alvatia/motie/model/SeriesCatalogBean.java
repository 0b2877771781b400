/*
 * Models one series page response in two parts. series_data is a single header with the series'
 * names, images, counts, description, collection status and tags. series_list holds the articles
 * in the series. Both are plain containers with getters and setters, and the list getters return
 * the same list objects that were set, so changing a returned list changes the bean. Nothing is
 * checked, so either part or any field inside may be null when the source left it out.
 */
package com.alvatia.motie.model;

import java.util.List;

/**
 * A series page: series_data (status 1 = collected) and its articles.
 */
public class SeriesCatalogBean {
    private SeriesDataBean series_data;
    /**
     * Inside this class the simple name SeriesListBean means the nested class declared below, not
     * the top-level SeriesListBean of the same package.
     */
    private List<SeriesListBean> series_list;

    public SeriesDataBean getSeries_data() { return series_data; }
    public void setSeries_data(SeriesDataBean series_data) { this.series_data = series_data; }
    public List<SeriesListBean> getSeries_list() { return series_list; }
    public void setSeries_list(List<SeriesListBean> series_list) { this.series_list = series_list; }

    /**
     * Header of the series, holding its names, two image addresses, two counts, description,
     * status and tags.
     */
    public static class SeriesDataBean {
        private String series_id;
        private String series_name;
        private String bg_img;
        private String img_url;
        /**
         * foll_num and count are strings like the other counters, so numeric use needs parsing by
         * the caller.
         */
        private String foll_num;
        private String count;
        private String content;
        /**
         * Primitive int, so an unset status reads as 0, which is not the collected value 1.
         */
        private int status;
        /**
         * Tags of the series, each holding only a type_two_name; null when never set.
         */
        private List<IntTagBean> int_tag;

        public String getSeries_id() { return series_id; }
        public void setSeries_id(String series_id) { this.series_id = series_id; }
        public String getSeries_name() { return series_name; }
        public void setSeries_name(String series_name) { this.series_name = series_name; }
        public String getBg_img() { return bg_img; }
        public void setBg_img(String bg_img) { this.bg_img = bg_img; }
        public String getImg_url() { return img_url; }
        public void setImg_url(String img_url) { this.img_url = img_url; }
        public String getFoll_num() { return foll_num; }
        public void setFoll_num(String foll_num) { this.foll_num = foll_num; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public List<IntTagBean> getInt_tag() { return int_tag; }
        public void setInt_tag(List<IntTagBean> int_tag) { this.int_tag = int_tag; }

        /**
         * Tag wrapper with a single name field and no other state.
         */
        public static class IntTagBean {
            private String type_two_name;

            public String getType_two_name() { return type_two_name; }
            public void setType_two_name(String type_two_name) { this.type_two_name = type_two_name; }
        }
    }

    /**
     * One article in the series. Unlike the top-level SeriesListBean, it describes an article
     * rather than a series, so imports must pick the right class.
     */
    public static class SeriesListBean {
        private String article_id;
        private String title;
        private String user_nickname;
        private String type_one;
        private String synopsis;
        private String comment_num;
        private String give_num;
        private String art_num;
        private String img_url;
        /**
         * An int here, while CommentBean and FensBean keep is_member as a string, so callers
         * compare it as a number; it reads 0 when unset.
         */
        private int is_member;

        public String getArticle_id() { return article_id; }
        public void setArticle_id(String article_id) { this.article_id = article_id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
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
        public String getArt_num() { return art_num; }
        public void setArt_num(String art_num) { this.art_num = art_num; }
        public String getImg_url() { return img_url; }
        public void setImg_url(String img_url) { this.img_url = img_url; }
        public int getIs_member() { return is_member; }
        public void setIs_member(int is_member) { this.is_member = is_member; }
    }
}
