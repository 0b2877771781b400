/*
 * Holds the logged-in account as public string fields, filled from the login response and stored
 * as JSON by UserInfoCache.
 */
package com.alvatia.motie.app;

/**
 * 登录用户（登录接口的 data_list）
 */
public class User {
    public String user_id;
    public String token;
    public String mobile;
    public String nickname;
    public String head_img;
    public String user_auto;//签名
    public String is_member;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
