/*
 * Groups VIP-center data: user_list holds one UserListBean object, while privilege_list and
 * vip_list hold entries of the nested classes, all with public string fields and no logic.
 */
package com.alvatia.motie.model;

import java.util.ArrayList;
import java.util.List;

public class VIPCenterBean {
    public UserListBean user_list;
    public List<PrivilegeListBean> privilege_list;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList instance can be assigned.
     */
    public ArrayList<VipListBean> vip_list;

    public static class UserListBean {
        /**
         * user_id : 13
         * is_member : 1
         * member_time : 等待开通
         * status : 1
         */

        public String user_id;
        public String is_member;
        public String nickname;
        public String member_time;
        public String status;
    }

    public static class PrivilegeListBean {
        /**
         * id : 18
         * sort : 1
         * name : 特权1
         */

        public String id;
        public String img;
        public String sort;
        public String name;
    }

    public static class VipListBean {
        /**
         * id : 7
         * sort : 1
         * money : 0.02
         * v_name : 0.02元测试
         * is_recommend : 0
         * type : 0
         * content :
         * old_money : 0.02
         */

        public String id;
        public String sort;
        /**
         * Prices are text, such as "0.02"; any comparison or sum needs parsing first, and parsing
         * null throws.
         */
        public String money;
        public String v_name;
        public String is_recommend;
        public String type;
        public String content;
        public String old_money;
    }
}
