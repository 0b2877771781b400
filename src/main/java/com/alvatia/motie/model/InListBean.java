/*
 * Holds a list section: leftType and is_ren strings plus a json list of entries. Each JsonBean
 * carries article, serial and user fields together, all as strings.
 */
package com.alvatia.motie.model;

import java.util.List;

public class InListBean {

    public String leftType;
    public String is_ren;
    /**
     * Null when never set; nothing here supplies an empty default.
     */
    public List<JsonBean> json;

    public static class JsonBean {

        public String comment_num;
        public String article_id;
        public String reward_num;
        public String msg;
        public String title;
        public String give_num;
        public String user_id;
        public String serial_id;
        public String status;
        public String serial_name;
        public String yue_num;
        public String foll_num;
        public String img_url;
        public String nickname;
        public String read_num;
        public String type_one_name;
        public String head_img;
        public String one_brief;
        public String is_member;
        public String share_num;
        public String num;
    }
}
