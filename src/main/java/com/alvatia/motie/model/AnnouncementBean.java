/*
 * Holds a title and content as public Strings, with no methods.
 */
package com.alvatia.motie.model;

public class AnnouncementBean {
    public String title, content;
}
