/*
 * Converts display text to Traditional Chinese with opencc4j, unless the app is set to Simplified.
 */
package com.alvatia.motie.utils;

import android.text.TextUtils;

import com.alvatia.motie.app.App;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * 简繁转换：设置为繁体时把简体文字转成繁体
 */
public class JChineseConvertorUtils {
    public static String formatText(String text) {
        // Simplified mode and null or empty text return the input unchanged, so no conversion is
        // attempted.
        if (App.isSimplified() || TextUtils.isEmpty(text)) return text;
        return ZhConverterUtil.toTraditional(text);
    }
}
