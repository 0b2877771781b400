/*
 * String checks and number formatting built on regular expressions and DecimalFormat. The
 * validators cover passwords, phone numbers, ID numbers and digit strings. The formatters give
 * fixed decimals, thousands grouping, or trimmed trailing zeros, using DecimalFormat's default
 * half-even rounding.
 */
package com.alvatia.motie.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {
    /**
     * Returns true when str fails the rule of 6 to 18 ASCII letters or digits. For example,
     * "abc123" gives false and "abc" gives true.
     */
    public static boolean isPwd(String str) {
        return (TextUtils.isEmpty(str) || !str.matches("[a-zA-Z0-9]{6,18}"));
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        // Requires 11 digits, a leading 1 and then 3 to 9. matches() must cover the whole string,
        // so 12 digits or a leading 2 fail.
        String telRegex = "[1][3456789]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return mobiles.matches(telRegex);
        }
    }

    /**
     * 验证身份证
     *
     * @param idCard
     * @return
     */
    public static boolean idCardNumber(String idCard) {
        try {
            // Valid only when IDCardValidate returns null or empty; any exception also means
            // invalid.
            String result = IDCard.IDCardValidate(idCard);
            return TextUtils.isEmpty(result);
        } catch (Exception e) {
            return false;
        }
    }
    public static String getTwoPointString(double num){
        // Always shows two decimals and at least one integer digit. For example, 3 becomes "3.00"
        // and 0.125 becomes "0.12" under half-even rounding.
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");
        return decimalFormat.format(num);
    }
    public static String getTwoPointString(float num){
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");
        return decimalFormat.format(num);
    }
    public static boolean isPointNumeric(String numString) {
        // Needs one or more digits, then an optional dot and optional digits. "12", "12." and
        // "12.5" pass, while ".5" and "-1" fail; null throws.
        Boolean result = numString.matches("[0-9]+\\.?[0-9]*");
        return result;
    }
    public static boolean isNumeric(String numString) {
        // "*" also matches the empty string, so "" counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(numString);
        return isNum.matches();
    }

    public static String isDecimal1(Double i) {
        DecimalFormat format = new DecimalFormat("0.0");
        return format.format(i);
    }
    public static String doubleTo2(double num){
        return new DecimalFormat("0.00").format(num);
    }
    public static String doubleTo4(double num){
        return new DecimalFormat("0.0000").format(num);
    }
    public static String isDecimal(int i) {
        // Groups thousands, so 1234567 becomes "1,234,567". The grouping separator follows the
        // default locale.
        DecimalFormat format = new DecimalFormat(",##0");
        return format.format(i);
    }
    public static String isDecimal(double i) {
        // Rounds to a whole number half-even, so 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat format = new DecimalFormat(",##0");
        return format.format(i);
    }
    public static String isDecimalMonty(double i) {
        DecimalFormat format = new DecimalFormat(",##0.00");
        return format.format(i);
    }
    public static String isDecimalMonty4(double i) {
        DecimalFormat format = new DecimalFormat(",##0.0000");
        return format.format(i);
    }
    public static String isDecimalMonty4_(String ii) {
        try{
            // Drops trailing zeros, so "1.50000" becomes "1.5" and "2.0" becomes "2". Input that
            // cannot be parsed comes back unchanged.
            DecimalFormat format = new DecimalFormat("0.####");
            return format.format(Double.valueOf(ii));
        }catch (Exception e){

        }
        return ii;
    }
}
