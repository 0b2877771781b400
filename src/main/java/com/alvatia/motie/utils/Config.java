package com.alvatia.motie.utils;

/**
 * 配置文件常量
 */
public class Config {
    //App 设置文件
    public static final String APP_SETTING = "App_Setting";
    //是简体
    public static final String IS_SIMPLIFIED = "is_Simplified";
    //是精简模式
    public static final String IS_STREAMLINE = "is_Streamline";
}
