/*
 * Public-field record of a user's profile details and linked account names.
 */
package com.alvatia.motie.model;

/**
 * sex: 1 male, 2 female.
 */
public class PersenMessageBean {
    public String head_img, nickname, user_auto, birthday, mobile, email, wx_name, qq_name, weibo_name;
    public int sex;
}
