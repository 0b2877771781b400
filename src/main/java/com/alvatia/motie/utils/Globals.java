/*
 * String keys for stored data sets, kept in one place so code that saves and code that reads use
 * identical names.
 */
package com.alvatia.motie.utils;

public class Globals {
    public static final String GOORM_DATA="goorm_data";
    /**
     * 选项卡推荐的数据存储
     */
    public static final String CHOICE_DATA="choice_data";
    /**
     * 选项卡直播数据存储
     */
    public static final String CHOICE_TOP_DATA="choice_top_data";
    /**
     * 书籍存储数据
     */
    public static final String SERIAL_DATA="serial_data";
}
