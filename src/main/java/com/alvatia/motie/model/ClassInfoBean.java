/*
 * Groups one category header, type_list, with three lists, xlw, lz and dp, whose elements hold
 * display fields as strings.
 */
package com.alvatia.motie.model;

import java.util.List;

public class ClassInfoBean {

    /**
     * A single object rather than a list, holding one first-level id and name.
     */
    public TypeListBean type_list;
    public List<XlwBean> xlw;
    public List<LzBean> lz;
    public List<DpBean> dp;

    public static class TypeListBean {

        public String type_one_id;
        public String type_one_name;
    }

    public static class XlwBean {

        public String series_id;
        public String img_url;
        public String series_name;
        public String ident_img;
        public String foll_num;
    }

    /**
     * Uses serial_id and serial_name, unlike XlwBean, which uses series fields.
     */
    public static class LzBean {

        public String serial_id;
        public String serial_name;
        public String img_url;
        public String read_num;
        public String ident_img;
    }

    /**
     * The only nested type here with an article_id and comment and give counts.
     */
    public static class DpBean {

        public String nickname;
        public String img_url;
        public String title;
        public String content;
        public String comment_num;
        public String give_num;
        public String article_id;
        public String ident_img;
    }
}
