/*
 * Shared string constants: a payment app id and broadcast action, a photo file name, a settings
 * group name with its keys, and a relative folder for error files.
 */
package com.alvatia.motie.utils;

public interface Constant {
    public final static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    /**
     * 图片名称
     */
    public final static String PHOTO_FILE_NAME = "icon.jpg";
    /**
     * 微信支付action
     */
    public final static String WEIXIN_PAY_ACTION = "COM_HKZR_MOTIE_WEIXIN_PAY";

    /**
     * 设置
     */
    public final static String ARTICLE_SETIING = "article_setting";
    public final static String ARTICLE_SETIING_BG_COLOR = "bgColor";
    public final static String ARTICLE_SETIING_BG_NIGHT_COLOR = "bgNightColor";
    public final static String ARTICLE_SETIING_TEXT_SIZE = "textSize";
    public final static String ARTICLE_SETIING_TEXT_SPACING = "textSpacing";

    /**
     * Ends with a slash so it can be joined directly with a file name.
     */
    public final static String FILE_NAME_ERROR = "error/";

}
