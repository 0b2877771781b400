/*
 * Groups two lists of series entries, xlw and sw, whose elements hold cover, name, category and
 * author fields as strings.
 */
package com.alvatia.motie.model;

import java.util.List;

public class AlbumBean {

    public List<XlwBean> xlw;

    public List<SwBean> sw;

    /**
     * Series entry without description or extra count fields.
     */
    public static class XlwBean {
        public String series_id;
        public String img_url;
        public String series_name;
        public String type_one_name;
        public String nickname;
        public String ident_img;
        public String foll_num;
    }

    /**
     * Same fields as XlwBean plus content and num.
     */
    public static class SwBean {
        public String series_id;
        public String img_url;
        public String series_name;
        public String type_one_name;
        public String nickname;
        public String ident_img;
        public String content;
        public String foll_num;
        public String num;
    }
}
