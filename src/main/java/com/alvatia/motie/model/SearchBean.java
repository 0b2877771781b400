/*
 * Groups search results into three public lists, user_arr, type_two_arr and article_arr, each
 * holding small nested classes of public string fields; none has logic, and a list not assigned
 * stays null rather than empty.
 */
package com.alvatia.motie.model;

import java.util.List;

public class SearchBean {


    public List<UserArrBean> user_arr;//用户
    public List<TypeTwoArrBean> type_two_arr;
    public List<ArticleArrBean> article_arr;//标题

    public static class UserArrBean {
        /**
         * user_id : 77
         */

        public String nickname;
        public String user_id;
        public String user_auto;//身份标识 玩家/管理员e/创始人
        public String head_img;
    }

    public static class TypeTwoArrBean {
        /**
         * type_two_id : 38
         * type_two_name : 最新
         */

        public String type_two_id;
        public String type_two_name;
    }

    public static class ArticleArrBean {
        /**
         * article_id : 9
         */

        public String title;
        public String article_id;
    }
}
