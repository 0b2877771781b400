/*
 * Measures and clears the app's cache and files directories. Each clean call deletes a directory's
 * contents through FileUtil but keeps the directory itself.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用缓存的大小与清除
 */
public class DataCleanManager {

    /**
     * 清除 /data/data/包名/cache 下的内容
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    /**
     * 清除外部存储的 Android/data/包名/cache 下的内容
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which deleteChildren treats as nothing to
            // delete.
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * 清除 /data/data/包名/files 下的内容
     */
    public static void cleanFiles(Context context) {
        deleteChildren(context.getFilesDir());
    }

    private static void deleteChildren(File dir) {
        // listFiles returns null for a plain file or when listing fails, so nothing is deleted in
        // that case.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File f : children) FileUtil.deleteFile(f);
        }
    }

    /**
     * 文件或文件夹大小，如 "1.25MB"
     */
    public static String getCacheSize(File file) {
        double kb = getSize(file) / 1024.0;
        // Example: 1,310,720 bytes is 1280 KB, which is at least 1024, so 1.25 goes to
        // NumberUtil.getTwoPointString and gets the MB suffix. Anything under 1024 bytes is
        // reported as 0KB.
        if (kb < 1) return "0KB";
        if (kb < 1024) return NumberUtil.getTwoPointString(kb) + "KB";
        if (kb < 1024 * 1024) return NumberUtil.getTwoPointString(kb / 1024) + "MB";
        return NumberUtil.getTwoPointString(kb / 1024 / 1024) + "GB";
    }

    private static long getSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        // A plain file has no listing, so its own length is used; a null file counts as 0.
        if (children == null) return file == null ? 0 : file.length();
        long size = 0;
        for (File f : children) size += getSize(f);
        return size;
    }
}
