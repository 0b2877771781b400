/*
 * Colours consecutive text segments in a TextView and strips unwanted characters from strings. The
 * colouring methods join the segments into one string. They then place a ForegroundColorSpan on
 * each segment's character range, with range bounds taken from the running sum of the segment
 * lengths. Colours are parsed by Color.parseColor, which throws IllegalArgumentException for a
 * string it cannot read.
 */
package com.alvatia.motie.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Text操作工具类
 */

public final class TextUtil {

    /**
     * 文字段变红色
     *
     * @param textView
     * @param one          第一段未变色文字
     * @param two          第二段变色文字
     * @param oneColorname 未变色颜色16进制
     * @param twoColorname 变色颜色16进制
     */
    public static void  textViewShowTwoColor(TextView textView,String one,String two,String oneColorname,String twoColorname){

        // Example: one = "ab" and two = "cde" give "abcde", with the first colour on 0..2 and the
        // second on 2..5 (end exclusive).
        String focus_content=one+two;
        SpannableStringBuilder builder = new SpannableStringBuilder(focus_content.toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(oneColorname));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor(twoColorname));
        builder.setSpan(redSpan, 0, one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span is inclusive at both ends, so text later inserted at its edges takes the
        // second colour, while the exclusive first span does not grow.
        builder.setSpan(whiteSpan, one.length(), focus_content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 文字段变红色
     *
     * @param textView
     * @param one          第一段未变色文字
     * @param two          第二段变色文字
     * @param oneColorname 未变色颜色16进制
     * @param twoColorname 变色颜色16进制
     */
    public static void  textViewShowTwoColor(TextView textView,String one,String two,String three,String oneColorname,String twoColorname,String threeColor){

        String focus_content=one+two+three;
        SpannableStringBuilder builder = new SpannableStringBuilder(focus_content.toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(oneColorname));
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor(twoColorname));
        ForegroundColorSpan threeSapn=new ForegroundColorSpan(Color.parseColor(threeColor));
        builder.setSpan(redSpan, 0, one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With "a", "bc" and "d" the three spans cover 0..1, 1..3 and 3..4.
        builder.setSpan(whiteSpan, one.length(), one.length()+two.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(threeSapn, one.length()+two.length(), focus_content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 过滤除了字母、数字、-和汉字以外的所有字符
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 只允许字母、数字、-和汉字
        String regEx  =  "[^a-zA-Z0-9\\-\u4E00-\u9FA5]";
        // A null str makes matcher throw NullPointerException; the pattern is compiled anew on
        // every call.
        Pattern p   =   Pattern.compile(regEx);
        Matcher m   =   p.matcher(str);
        // Every other character is deleted, e.g. "Hi, 世界-1!" becomes "Hi世界-1".
        return   m.replaceAll("").trim();
    }
}
