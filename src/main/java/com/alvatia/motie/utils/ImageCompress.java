/*
 * Decodes an image at a power-of-two reduced size and writes it as JPEG under cache/compress with
 * the source file's name, so two inputs with the same name overwrite each other.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：长边缩到 1280 以内，JPEG 质量 80，存到缓存目录
 */
public class ImageCompress {

    private static final int MAX_SIDE = 1280;

    /**
     * 返回压缩后文件的路径；不是图片时抛出异常（调用方改传原文件）
     */
    public static String start(Context context, String path) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // Reads only the size. For a non-image, outWidth and outHeight are -1, so the loop never
        // runs and the later null bitmap raises the IOException.
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) throw new IOException("not an image: " + path);
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, new File(path).getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        }
        // The bitmap is recycled only after its pixels have been written to the file.
        bitmap.recycle();
        return out.getPath();
    }
}
