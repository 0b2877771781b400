/*
 * Carries one changed user field, as a type name and its new value, to subscribers.
 */
package com.alvatia.motie.eventbus;

/**
 * 用户信息修改消息：type 为修改项，detail 为新内容
 */
public class SettingUserMessage {
    private String type;
    private String detail;

    /**
     * The no-argument form leaves both fields null until the setters fill them.
     */
    public SettingUserMessage() {
    }

    public SettingUserMessage(String type, String detail) {
        this.type = type;
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
