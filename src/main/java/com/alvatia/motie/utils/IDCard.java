/*
 * Checks a resident ID number in three steps: format by regular expression, then birth date, then
 * the check character for 18 digits. The first failing step returns its message.
 */
package com.alvatia.motie.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证号校验
 */
public class IDCard {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODE = "10X98765432";

    /**
     * 合法返回 ""，否则返回错误说明。15 位：全数字、出生日期有效；18 位另需校验码正确
     */
    public static String IDCardValidate(String id) {
        if (id == null || !id.matches("\\d{15}|\\d{17}[0-9Xx]")) {
            return "身份证号码长度应该为15位或18位，且除18位的最后一位外都应是数字";
        }
        // A 15-digit number holds a two-digit year, taken as 19xx; an 18-digit number holds
        // yyyyMMdd at positions 6 to 13.
        String birthday = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // over.
        f.setLenient(false);
        try {
            if (f.parse(birthday).getTime() > System.currentTimeMillis()) return "身份证生日无效";
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHT[i];
            // Example: if the weighted sum modulo 11 is 2, the last character must be X; lowercase
            // x is accepted through toUpperCase.
            if (Character.toUpperCase(id.charAt(17)) != CHECK_CODE.charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
