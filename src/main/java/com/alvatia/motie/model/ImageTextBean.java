package com.alvatia.motie.model;

/**
 * An image of article text: its position in the text with the tags removed, and its address.
 */
public class ImageTextBean {
    private int index;
    private String imageUrl;

    public ImageTextBean(int index, String imageUrl) {
        this.index = index;
        this.imageUrl = imageUrl;
    }

    public int getIndex() { return index; }
    public String getImageUrl() { return imageUrl; }
}
