/*
 * Encrypts and decrypts text with AES in CBC mode using one fixed key and IV, and carries the
 * ciphertext as Base64 text. Both directions turn any failure into null.
 */
package com.alvatia.motie.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求与返回数据的加解密：AES/CBC/PKCS5Padding，Base64 文本
 */
public class AesEncryptionUtil {
    private static final String KEY = "a7Lw2Qe9Xz4Rt6Yb";
    private static final String IV = "M3k8Pq1Vn5Hs0Jd2";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String data) {
        try {
            // Base64.NO_WRAP keeps the output on one line with no inserted line breaks.
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** 解密失败返回 null */
    public static String decrypt(String data) {
        try {
            // trim removes surrounding whitespace and newlines before Base64 decoding. Non-Base64
            // input, a key mismatch or bad padding ends in the catch and returns null.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data.trim(), Base64.DEFAULT)), UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A new Cipher is created for each call because a Cipher object holds state and is not meant
     * to be shared between threads.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF8), "AES"), new IvParameterSpec(IV.getBytes(UTF8)));
        return cipher;
    }
}
