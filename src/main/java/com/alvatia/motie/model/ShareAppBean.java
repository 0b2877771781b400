/*
 * Public-field record of app share content: title, text, image and link.
 */
package com.alvatia.motie.model;

public class ShareAppBean {
    public String title, content, image, url;
}
