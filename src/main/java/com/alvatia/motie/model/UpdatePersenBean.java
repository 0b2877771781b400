/*
 * Holds one head_img string behind a getter and setter; null until set.
 */
package com.alvatia.motie.model;

public class UpdatePersenBean {
    private String head_img;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
