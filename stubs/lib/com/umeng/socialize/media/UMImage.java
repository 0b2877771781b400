// Stands in for Umeng share's UMImage (not served): a share thumbnail, a drawable or an image URL;
// nothing is sent, so it is not kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int drawableRes) {
    }

    public UMImage(Context context, String url) {
    }
}
