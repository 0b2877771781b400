/*
 * Null-safe string equality that delegates to TextUtils.equals.
 */
package com.alvatia.motie.utils;

import android.text.TextUtils;

public class StringUtils {
    /**
     * 两个字符串是否相同（都为 null 也算相同）
     */
    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
