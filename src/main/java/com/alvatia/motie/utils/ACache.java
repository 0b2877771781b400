/*
 * Stores strings as UTF-8 files, one per key, in a directory under the app cache dir. get builds a
 * new instance on each call. The directory is only created by put, so a read before any write
 * finds no file and returns null.
 */
package com.alvatia.motie.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 小型文件缓存：每个 key 一个文件，放在 cache/ACache 下（清除缓存时一并删除）
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so a negative hash gives a name starting
        // with '-'; a null key throws.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        // The whole file is read into one buffer sized from its length, then decoded as UTF-8.
        byte[] b = new byte[(int) f.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            in.readFully(b);
            return new String(b, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
