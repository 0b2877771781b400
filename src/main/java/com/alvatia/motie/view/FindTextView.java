/*
 * Displays text in which every character that also occurs in a second string is wrapped in a red
 * font tag, then renders the result as HTML. A null text shows empty, and a null or empty
 * highlight string shows the text unchanged without any HTML step.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.utils.StringUtils;

import java.util.LinkedHashSet;

public class FindTextView extends AppCompatTextView {

    public FindTextView(Context context) {
        this(context, null);
    }

    public FindTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void ShowText(String showText, String needRedText) {
        if (showText == null) {
            setText("");
        } else {
            if (TextUtils.isEmpty(needRedText)) {
                setText(showText);
            } else {
                char[] chars = showText.toCharArray();
                char[] redChars = needRedText.toCharArray();
                LinkedHashSet<Integer> redIndex = new LinkedHashSet<Integer>();
                // Matching is per character, not per substring: showText "abca" with needRedText
                // "ab" marks indexes 0, 1 and 3, and the set drops repeated indexes.
                for (char s1 : redChars) {
                    for (int i = 0; i < chars.length; i++) {
                        if (StringUtils.isEquals("" + s1, "" + chars[i])) {
                            redIndex.add(i);
                        }
                    }
                }
                StringBuilder htmlTextBuilder = new StringBuilder();
                String red = "<font color=#E12929>";
                String redEnd = "</font>";
                for (int i = 0; i < chars.length; i++) {
                    if (redIndex.contains(i)) {
                        // Each character is HTML-escaped before wrapping, so characters such as <
                        // in the text display literally instead of being parsed by Html.fromHtml.
                        htmlTextBuilder.append(red).append(TextUtils.htmlEncode(String.valueOf(chars[i]))).append(redEnd);
                    } else {
                        htmlTextBuilder.append(TextUtils.htmlEncode(String.valueOf(chars[i])));
                    }
                }
                // formatText runs on the whole HTML string, font tags included, and only in this
                // highlighting branch.
                setText(Html.fromHtml(JChineseConvertorUtils.formatText(htmlTextBuilder.toString())));
            }
        }
    }
}
