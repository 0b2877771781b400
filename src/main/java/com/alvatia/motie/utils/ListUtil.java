/*
 * Size lookups that tolerate null: each overload returns 0 for null, otherwise the list size or
 * array length.
 */
package com.alvatia.motie.utils;

import java.util.List;

public class ListUtil {
    public static int getSize(List list) {
        return list == null ? 0 : list.size();
    }
    public static<T> int getSize(T[] objs) {
        return objs == null ? 0 : objs.length;
    }
    public static int getSize(int[] objs) {
        return objs == null ? 0 : objs.length;
    }




}
