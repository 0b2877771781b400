/*
 * Turns millisecond or second timestamps into display text. A new SimpleDateFormat is built for
 * each call, so no formatter is shared.
 */
package com.alvatia.motie.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 友好时间：刚刚、x分钟前、x小时前、x天前，再早显示日期
     */
    public static String friendly_time(long millis) {
        // Whole minutes elapsed; a time in the future gives a negative count and therefore 刚刚.
        long m = (System.currentTimeMillis() - millis) / 60000;
        if (m < 1) return "刚刚";
        if (m < 60) return m + "分钟前";
        // Example: 150 minutes gives 150/60 = 2, so 2小时前; 3000 minutes gives 3000/1440 = 2, so
        // 2天前.
        if (m < 24 * 60) return m / 60 + "小时前";
        if (m < 30 * 24 * 60) return m / (24 * 60) + "天前";
        return format("yyyy-MM-dd", millis);
    }

    public static String date2yyyyMMddHHmmss(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * seconds：秒级时间戳
     */
    public static String getDateString(String seconds) {
        // Throws NumberFormatException for null or non-numeric text.
        return format("yyyy-MM-dd HH:mm", Long.parseLong(seconds) * 1000);
    }
}
