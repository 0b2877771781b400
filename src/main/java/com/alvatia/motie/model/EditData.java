/*
 * Pairs an input string with an image path; the no-argument constructor leaves both null, and
 * toString prints both.
 */
package com.alvatia.motie.model;

public class EditData {

    public String inputStr;//输入框的文字
    public String imagePath;//插入到文章的图片地址

    public EditData() {

    }

    public EditData(String inputStr, String imagePath) {
        this.inputStr = inputStr;
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        return "EditData{" +
                "inputStr='" + inputStr + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
