/*
 * Mirrors a ranking-list record: its own id, name, is_ren and type strings, a list of filter
 * entries (top_er) and a list of ranking groups (left_er), each group carrying its own filter
 * list. Fields are public and hold no logic, and any list left unassigned stays null.
 */
package com.alvatia.motie.model;

import java.util.List;

public class RankingListBean {

    /**
     * top_er : [{"id":"0","name":"不限"},{"id":"1","name":"玄幻"},{"id":"2","name":"科幻"},{"id":"3","name":"轻小说"},{"id":"4","name":"都市"},{"id":"5","name":"言情"}]
     * id : 19
     * left_er : [{"type_one_id":"10","type_one_name":"周排行","top_er":[{"id":"0","name":"不限"},{"id":"1","name":"玄幻"},{"id":"2","name":"科幻"},{"id":"3","name":"轻小说"},{"id":"4","name":"都市"},{"id":"5","name":"言情"}]},{"type_one_id":"11","type_one_name":"月排行","top_er":[{"id":"0","name":"不限"},{"id":"1","name":"玄幻"},{"id":"2","name":"科幻"},{"id":"3","name":"轻小说"},{"id":"4","name":"都市"},{"id":"5","name":"言情"}]},{"type_one_id":"12","type_one_name":"总排行","top_er":[{"id":"0","name":"不限"},{"id":"1","name":"玄幻"},{"id":"2","name":"科幻"},{"id":"3","name":"轻小说"},{"id":"4","name":"都市"},{"id":"5","name":"言情"}]}]
     * name : 排行榜
     * is_ren : 1
     * type : 3
     */

    public String id;
    public String name;
    public String is_ren;
    public String type;
    public List<TopErBeanX> top_er;
    public List<LeftErBean> left_er;

    /**
     * Same id and name shape as LeftErBean.TopErBean but a distinct class, so entries cannot be
     * moved between the two lists without copying.
     */
    public static class TopErBeanX {
        /**
         * id : 0
         * name : 不限
         */

        public String id;
        public String name;
    }

    public static class LeftErBean {
        /**
         * type_one_id : 10
         * type_one_name : 周排行
         * top_er : [{"id":"0","name":"不限"},{"id":"1","name":"玄幻"},{"id":"2","name":"科幻"},{"id":"3","name":"轻小说"},{"id":"4","name":"都市"},{"id":"5","name":"言情"}]
         */

        public String type_one_id;
        public String type_one_name;
        /**
         * Each group holds its own list, so changing one group's entries leaves the top-level
         * top_er and the other groups untouched.
         */
        public List<TopErBean> top_er;

        public static class TopErBean {
            /**
             * id : 0
             * name : 不限
             */

            public String id;
            public String name;
        }
    }
}
