/*
 * Launches the system crop activity on an image URI, asks it to write a JPEG to a fixed file in
 * the external storage root, and returns that file's path at once. The caller reads the file when
 * the REQUEST_CROP result arrives. The two public entry points differ only in file name, aspect
 * ratio and output size. hasSdcard lets callers check that storage is mounted before writing
 * there.
 */
package com.alvatia.motie.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 裁剪选好的图片（请求码 125），返回裁剪结果的保存路径
 */
public class MiPictureHelper {

    public static final int REQUEST_CROP = 125;

    /**
     * 头像：1:1，300x300
     */
    public static String cropHeadImg(Activity activity, Uri uri) {
        return crop(activity, uri, "crop_head.jpg", 1, 1, 300, 300);
    }

    /**
     * 主页背景：2:1，750x375
     */
    public static String cropBgImg(Activity activity, Uri uri) {
        return crop(activity, uri, "crop_bg.jpg", 2, 1, 750, 375);
    }

    /**
     * Each kind of crop reuses one file name, so a new head crop overwrites the previous head
     * crop, and the same holds for backgrounds.
     */
    private static String crop(Activity activity, Uri uri, String name, int aspectX, int aspectY, int outputX, int outputY) {
        File out = new File(Environment.getExternalStorageDirectory(), name);
        // Setting return-data to false asks the crop app to write to EXTRA_OUTPUT instead of
        // putting a bitmap in the result Intent. The read grant lets it open the source URI.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY)
                .putExtra("outputX", outputX)
                .putExtra("outputY", outputY)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        activity.startActivityForResult(intent, REQUEST_CROP);
        // The path is returned before the crop has run, so the file may not exist until a
        // successful result comes back.
        return out.getPath();
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
