// Stands in for Umeng share's UMWeb (not served): a web page to share; nothing is sent, so its
// parts are not kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
