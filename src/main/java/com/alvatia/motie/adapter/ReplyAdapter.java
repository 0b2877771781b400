/*
 * Lists the replies under a comment as single text rows of "nickname: content", with the name part
 * in red. Taps are reported by position to a listener that can be set after construction. Each row
 * is a plain TextView reused through convertView, and both name and content pass through the
 * convertor helper before display.
 */
package com.alvatia.motie.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.motie.model.CommentBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;

import java.util.List;

/**
 * 评论下的回复列表：每行 "昵称: 内容"，点一行回复该条
 */
public class ReplyAdapter extends BaseAdapter {

    private final Context context;
    private final List<CommentBean.ReplyBean> list;
    private OnItemRelpyClickListener onItemRelpyClickListener;

    public ReplyAdapter(Context context, List<CommentBean.ReplyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every row is a bare TextView, so a recycled convertView can be cast directly; styling is
        // applied only when a new view is made.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setTextSize(13);
            tv.setTextColor(0xFF424242);
            // The padding values are raw pixels.
            tv.setPadding(0, 6, 0, 6);
        }
        CommentBean.ReplyBean bean = list.get(position);
        // The colour span is measured on the converted name so it matches the shown text; for
        // example, "Amy" becomes "Amy: " and the first 5 characters turn red.
        String name = JChineseConvertorUtils.formatText(bean.getNickname() + ": ");
        SpannableString text = new SpannableString(name + JChineseConvertorUtils.formatText(bean.getContent()));
        text.setSpan(new ForegroundColorSpan(0xFFE12929), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(text);
        // The listener field is read at tap time, not at bind time, so a listener set after the
        // rows appear still receives clicks.
        tv.setOnClickListener(v -> {
            if (onItemRelpyClickListener != null) {
                onItemRelpyClickListener.OnItemRelpyClick(position);
            }
        });
        return tv;
    }

    public interface OnItemRelpyClickListener {
        void OnItemRelpyClick(int position);
    }

    public void setOnItemRelpyClickListener(OnItemRelpyClickListener onItemRelpyClickListener) {
        this.onItemRelpyClickListener = onItemRelpyClickListener;
    }
}
