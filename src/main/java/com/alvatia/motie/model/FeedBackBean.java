/*
 * Public-field record of one feedback entry: its creation time, text and state.
 */
package com.alvatia.motie.model;

public class FeedBackBean {
    public String create_time, content, state;
}
