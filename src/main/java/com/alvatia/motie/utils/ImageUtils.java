/*
 * Takes the text after the last slash of a URL, or the whole string when there is no slash.
 */
package com.alvatia.motie.utils;

public class ImageUtils {
    /**
     * 图片地址最后一段作为本地文件名
     */
    public static String getImgName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
