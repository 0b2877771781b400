/*
 * One first-level label with its second-level labels; each child carries an isSelect flag that
 * stays false until set.
 */
package com.alvatia.motie.model;

import java.util.ArrayList;
import java.util.List;

public class AllLabelBean {

    public String type_one_id;
    public String type_one_name;
    public ArrayList<TypeTwoBean> type_two;

    public static class TypeTwoBean {
        public boolean isSelect = false;
        public String type_two_id;
        public String type_two_name;
    }

}
