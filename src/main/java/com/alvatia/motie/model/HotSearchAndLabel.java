/*
 * Holds a search list of article id and title pairs and a tag list of second-level names and ids.
 */
package com.alvatia.motie.model;

import java.util.List;

public class HotSearchAndLabel {

    public List<SearchBean> search;
    public List<TagBean> tag;

    public static class SearchBean {

        public String article_id;
        public String title;
    }

    public static class TagBean {

        public String type_two_name;
        public String type_two_id;
    }
}
