/*
 * Keeps a vertical list of EditText paragraphs and ImageViews inside the scroll view, starting
 * with one empty text field. setEditData replaces the list from saved HTML, insertImage appends to
 * it, and buildEditData reads it back in order as text or image entries.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.alvatia.motie.R;
import com.alvatia.motie.model.EditData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图文编辑：文字段落与图片按顺序排列，buildEditData 依次取出
 */
public class RichTextEditor extends ScrollView {
    private LinearLayout mLayout;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mLayout);
        addText("");
    }

    /** 草稿内容：<p>文字</p> 与 <img src="..."> */
    public void setEditData(String content) {
        mLayout.removeAllViews();
        // Each match of the shared image pattern becomes one image with its path from group 1; the
        // text before it becomes a paragraph, so content without images gives a single text field.
        Matcher m = Pattern.compile(RichTextView.IMAGE_SRC_REGEX).matcher(content == null ? "" : content);
        int start = 0;
        while (m.find()) {
            addText(content.substring(start, m.start()));
            addImage(m.group(1));
            start = m.end();
        }
        // The tail after the last image is always added, so the list ends with a text field, even
        // for null or empty content.
        addText(content == null ? "" : content.substring(start));
    }

    public void insertImage(String path) {
        addImage(path);
        // An empty field follows each inserted image so the user can keep typing below it.
        addText("");
    }

    public ArrayList<EditData> buildEditData() {
        ArrayList<EditData> list = new ArrayList<>();
        for (int i = 0; i < mLayout.getChildCount(); i++) {
            if (mLayout.getChildAt(i) instanceof EditText) {
                // A lone field is kept even when empty, so an untouched editor still yields one
                // text entry.
                String s = ((EditText) mLayout.getChildAt(i)).getText().toString();
                // 图片之间的空段落不算
                if (!TextUtils.isEmpty(s) || mLayout.getChildCount() == 1) list.add(new EditData(s, null));
            } else {
                list.add(new EditData(null, (String) mLayout.getChildAt(i).getTag(R.id.etContent)));
            }
        }
        return list;
    }

    private void addText(String html) {
        EditText et = new EditText(getContext());
        // Html.fromHtml strips the paragraph markup; trim drops the whitespace around it.
        et.setText(Html.fromHtml(html).toString().trim());
        mLayout.addView(et);
    }

    private void addImage(String path) {
        ImageView iv = new ImageView(getContext());
        iv.setTag(R.id.etContent, path); // 不带 key 的 tag 归 Glide 用
        iv.setAdjustViewBounds(true);
        mLayout.addView(iv);
        Glide.with(getContext()).load(path).into(iv);
    }
}
