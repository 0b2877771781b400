/*
 * Public-field record of one notification row: a title and its content text.
 */
package com.alvatia.motie.model;

public class NotificationRecycBean {
    public String title, content;
}
