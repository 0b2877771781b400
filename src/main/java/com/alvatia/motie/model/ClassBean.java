/*
 * One first-level category with its name, image and sort value, plus second-level entries that
 * each hold an id, a name and a sort value.
 */
package com.alvatia.motie.model;

import java.util.List;

public class ClassBean {

    public String type_one_id;
    public String type_one_name;
    public String type_one_img;
    public String type_one_scort;
    public List<TypeTwoListBean> type_two_list;

    public static class TypeTwoListBean {

        public String type_two_id;
        public String type_two_name;
        public String type_two_scort;
    }
}
