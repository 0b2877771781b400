/*
 * Groups followed content in four lists: favor_article as ChoiceBean, plus series, serial and
 * author entries. Only favor_article is private and read through a getter; the other three are
 * public fields that stay null when never set.
 */
package com.alvatia.motie.model;

import java.util.ArrayList;
import java.util.List;

public class FollowListBean {


    private List<ChoiceBean> favor_article;
    public ArrayList<SeriesDataBean> series_data;
    public ArrayList<SerialDataBean> serial_data;
    public ArrayList<AuthorDataBean> author_data;

    /**
     * Returns a new empty list when the field is null, so callers can iterate without a null
     * check; items added to that empty list are not stored back into the field.
     */
    public List<ChoiceBean> getFavor_article() {
        if (favor_article == null) {
            return new ArrayList<>();
        }
        return favor_article;
    }

    public void setFavor_article(List<ChoiceBean> favor_article) {
        this.favor_article = favor_article;
    }

    public static class SeriesDataBean {

        public String series_id;
        public String img_url;
        public String series_name;
        public String type_one;
        public String nickname;
        public String ident_img;
        public String content;
        public String give_num;
        public String comment_num;
    }

    /**
     * Mirrors SeriesDataBean with serial fields, and with one_brief in place of content.
     */
    public static class SerialDataBean {

        public String serial_id;
        public String img_url;
        public String serial_name;
        public String type_one;
        public String nickname;
        public String ident_img;
        public String one_brief;
        public String give_num;
        public String comment_num;
    }

    public static class AuthorDataBean {

        public String user_auto;
        public String head_img;
        public String nickname;
        public String user_id;
    }
}
