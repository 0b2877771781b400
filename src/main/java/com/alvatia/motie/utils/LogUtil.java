/*
 * Debug-only logging to Logcat that splits long messages into numbered pieces. Nothing is logged
 * when isDebug is false or the message is empty. log sizes its pieces by encoded byte length so
 * each stays within the limit, while log2 cuts fixed character counts. In both, any type other
 * than 0 or 1 prints nothing.
 */
package com.alvatia.motie.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 功能描述：LOG日志类（已实现超长打印）
 */
public class LogUtil {
    /**
     * Off by default; set it to true to enable all output.
     */
    public static boolean isDebug = false;
    private static final int _4K = 4050;

    public static void i(String tagName, String msg) {
        log(0, tagName, msg);
    }

    public static void e(String tagName, String msg) {
        log(1, tagName, msg);
    }

    private static void log(int type, String tagName, String msg) {
        if (isDebug && !TextUtils.isEmpty(msg)) {
            // Compares the byte length in the default charset, not the character count, so
            // multi-byte text is split sooner. A message under the limit goes out in one call with
            // the plain tag.
            if (msg.getBytes().length <= _4K) {
                switch (type) {
                    case 0:
                        Log.i(tagName, msg);
                        break;
                    case 1:
                        Log.e(tagName, msg);
                        break;
                }
            } else {
                //超过最大值分段
                int maxLength = msg.length();
                int offset = 4050;
                int loop = 999;
                int pos = 0;
                StringBuilder cache = new StringBuilder();
                int i = 0;
                // Writes at most 999 pieces; any text after that is dropped.
                for (; i < loop; i++) {
                    if (pos >= maxLength) {
                        break;
                    }
                    // Each piece starts at 4050 characters. If its bytes exceed 4050, it shrinks
                    // by 300 and retries, never going below 1350. For example, 4050 three-byte
                    // characters make 12150 bytes, then it tries 3750, 3450 and so on, until 1350
                    // characters make 4050 bytes and fit.
                    for (int l = offset ; l > 999; l -= 300) {
                        l = l < 1350 ? 1350 : l;
                        int length = pos + l;
                        length = length > maxLength ? maxLength : length;
                        cache.delete(0, cache.length()).append(msg.substring(pos, length));
                        if (_4K < cache.toString().getBytes().length) {
                            continue;
                        }
                        switch (type) {
                            case 0:
                                // The tag gets the piece index appended (tag0, tag1, ...) so the
                                // pieces can be put back in order.
                                Log.i(tagName + i, cache.toString());
                                break;
                            case 1:
                                Log.e(tagName + i, cache.toString());
                                break;
                        }
                        pos += l;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Cuts the message into 3900-character pieces with no byte check, up to 100 pieces. For
     * example, 8000 characters log as tag0 (0 to 3900), tag1 (3900 to 7800) and tag2 (7800 to
     * 8000). Unlike log, even a short message gets the 0 suffix.
     */
    public static void log2(int type, String tagName, String msg) {
        if (isDebug && !TextUtils.isEmpty(msg)) {
            int strLength = msg.length();
            int start = 0;
            int end = 3900;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于3900 字符
                if (strLength > end) {
                    switch (type) {
                        case 0:
                            Log.i(tagName + i, msg.substring(start, end));
                            break;
                        case 1:
                            Log.e(tagName + i, msg.substring(start, end));
                            break;
                    }
                    start = end;
                    end = end + 3900;
                } else {
                    switch (type) {
                        case 0:
                            Log.i(tagName + i, msg.substring(start, strLength));
                            break;
                        case 1:
                            Log.e(tagName + i, msg.substring(start, strLength));
                            break;
                    }
                    break;
                }
            }
        }
    }
}
