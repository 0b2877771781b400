/*
 * Puts an image into an ImageView, either by loading a URL through Glide or, when App reports
 * streamline mode, in a way that differs per overload. In that mode the first two overloads skip
 * Glide and show only the given drawable resource. The third overload always goes through Glide
 * and applies a transformation supplied by the caller.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.alvatia.motie.app.App;

public class StreamlineImagViewUtils {

    /**
     * 获取图片
     *
     * @param context
     * @param url     图片地址
     * @param resouse 图片默认占位
     */
    public static void loadUrl(Context context, String url, int resouse, ImageView imageView) {
        // In streamline mode no request is made; the resource is shown at once and the URL is
        // ignored.
        if (App.getInstance().isStreamline()) {
            imageView.setImageResource(resouse);
        } else {

            Glide.with(context).load(url).placeholder(resouse).error(resouse)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * 获取图片
     *
     * @param context
     * @param url     图片地址
     * @param resouse 图片默认占位
     */
    public static void loadUrl(Context context, String url, int resouse, ImageView imageView, boolean isCenter) {
        if (App.getInstance().isStreamline()) {
            imageView.setImageResource(resouse);
        } else {

            // Unlike the first overload, this one crops the image to fill the view and sets no
            // placeholder, only the error image.
            Glide.with(context).load(url).centerCrop()
                    .error(resouse)
                    .dontAnimate()
                    .into(imageView);
        }
    }


    /**
     * 获取图片
     *
     * @param context
     * @param url     图片地址
     * @param resouse 图片默认占位
     */
    public static void loadUrl(Context context, String url, int resouse, ImageView imageView, BitmapTransformation bitmapTransformation) {
        String s = url;
        if (App.getInstance().isStreamline()) {
            s = "a" + "a" + "a" + "a" + "a" + "a" + url;
        }
        Glide.with(context).load(s).placeholder(resouse).error(resouse).transform(bitmapTransformation)
                .dontAnimate()
                .into(imageView);
    }

}
