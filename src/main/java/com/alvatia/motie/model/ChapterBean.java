/*
 * Describes one chapter: a Long _id and chapterId, the string chap_id and chap_name, its
 * serial_id, and isDown and isRead flags. Getters, setters and a seven-argument constructor fill
 * or read these fields, and toString prints each of them. The flags start false only with the
 * no-argument constructor.
 */
package com.alvatia.motie.model;

public class ChapterBean {
    public Long _id;
    public Long chapterId;

    public boolean isDown = false;//是否已经下的，
    public String serial_id;
    public boolean isRead = false;

    /**
     * Getter is named getIsRead rather than isRead, to pair with setIsRead; getIsDown follows the
     * same pattern.
     */
    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getSerial_id() {
        return this.serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public boolean getIsDown() {
        return this.isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }


    public Long getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }


    /**
     * A string id kept alongside the Long chapterId; nothing here keeps the two in step.
     */
    public String chap_id;
    public String chap_name;

    /**
     * Sets all seven fields, so the caller passes isDown and isRead explicitly instead of relying
     * on the false defaults.
     */
    public ChapterBean(Long _id, Long chapterId, boolean isDown, String serial_id,
                       boolean isRead, String chap_id, String chap_name) {
        this._id = _id;
        this.chapterId = chapterId;
        this.isDown = isDown;
        this.serial_id = serial_id;
        this.isRead = isRead;
        this.chap_id = chap_id;
        this.chap_name = chap_name;
    }

    public ChapterBean() {
    }

    public String getChap_name() {
        return this.chap_name;
    }

    public void setChap_name(String chap_name) {
        this.chap_name = chap_name;
    }

    public String getChap_id() {
        return this.chap_id;
    }

    public void setChap_id(String chap_id) {
        this.chap_id = chap_id;
    }

    /**
     * The isDown value appears under the label isUp in this string.
     */
    @Override
    public String toString() {
        return "ChapterBean{" +
                "_id=" + _id +
                ", chapterId=" + chapterId +
                ", isUp=" + isDown +
                ", serial_id='" + serial_id + '\'' +
                ", isRead=" + isRead +
                ", chap_id='" + chap_id + '\'' +
                ", chap_name='" + chap_name + '\'' +
                '}';
    }
}
