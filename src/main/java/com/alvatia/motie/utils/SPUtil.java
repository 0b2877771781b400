/*
 * Wraps private SharedPreferences files, each named by the file argument, for writing and reading
 * simple values. write picks the typed putter from the value's runtime class and commits
 * synchronously. The overloads without a Context use the App instance. Reads fall back to the
 * caller's default, or to an empty string for the short readString forms.
 */
package com.alvatia.motie.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvatia.motie.app.App;

/**
 * SharedPreferences 读写，file 为文件名；不带 Context 的方法用 App
 */
public class SPUtil {

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * value 可为 String、Boolean、Integer、Float
     */
    public static void write(Context context, String file, String key, Object value) {
        SharedPreferences.Editor e = sp(context, file).edit();
        // Boolean, Integer and Float are stored with their own types. Any other type, such as Long
        // or Double, is stored as its toString() and must be read back with readString.
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        // commit：写完才返回（切换语言后会立即杀进程重启）
        e.commit();
    }

    public static void write(String file, String key, Object value) {
        write(App.getInstance(), file, key, value);
    }

    /**
     * The key must have been written as a string. A Boolean, Integer or Float stored under it
     * makes getString throw ClassCastException.
     */
    public static String readString(Context context, String file, String key, String def) {
        return sp(context, file).getString(key, def);
    }

    public static String readString(Context context, String file, String key) {
        // An absent key yields an empty string rather than null.
        return readString(context, file, key, "");
    }

    public static String readString(String file, String key) {
        return readString(App.getInstance(), file, key, "");
    }

    public static int readInt(String file, String key, int def) {
        return sp(App.getInstance(), file).getInt(key, def);
    }

    public static float readFloat(String file, String key, float def) {
        return sp(App.getInstance(), file).getFloat(key, def);
    }

    public static boolean readBoolean(String file, String key, boolean def) {
        return sp(App.getInstance(), file).getBoolean(key, def);
    }
}
