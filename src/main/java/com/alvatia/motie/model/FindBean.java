/*
 * Groups five lists from one response: biaoqian, huodong, au and myau, which share AuBean, and
 * list, whose article entries each carry their own list of type names.
 */
package com.alvatia.motie.model;

import java.util.List;

public class FindBean {

    public List<BiaoqianBean> biaoqian;
    public List<HuodongBean> huodong;
    public List<AuBean> au;
    /**
     * Same AuBean type as au, so both lists hold the same fields.
     */
    public List<AuBean> myau;
    public List<ListBean> list;

    public static class BiaoqianBean {

        public String type_two_name;
        public String num;
        public String addtime;
        /**
         * An int here, while every other field in this type is a string.
         */
        public int state;
        public String sou;
        public String type_two_id;
        public String is_auto;
        public String type_two_scort;
    }

    /**
     * Has every ActivitysBean field except parameter, plus content, rule and total_num.
     */
    public static class HuodongBean {

        public String jump_url;
        public String state;
        public String act_name;
        public String start_time;
        public String sign_num;
        public String end_time;
        public String img_url;
        public String activity_id;
        public String create_time;
        public String content;
        public String rule;
        public String total_num;
    }

    public static class AuBean {

        public String fans;
        public String user_auto;
        public String head_img;
        public String nickname;
        public String user_id;
        public String zan_num;
    }

    public static class ListBean {

        public String article_id;
        public String title;
        public String type_one_name;
        public String nickname;
        public String give_num;
        public String comment_num;
        public String ident_img;
        public String img_url;
        public String synopsis;
        public String user_id;
        /**
         * Each article entry nests TypeBean objects that hold only a second-level name.
         */
        public List<TypeBean> type;

        public static class TypeBean {

            public String type_two_name;
        }
    }
}
