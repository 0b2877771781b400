/*
 * A picker popup with three wheels built in code. The year wheel runs from 1900 to the current
 * year and the month wheel from 1 to 12. The day wheel is rebuilt on every year or month change,
 * so it has that month's number of days. Confirm passes the three selected labels, each with its
 * unit character, to the listener and then dismisses; cancel only dismisses. The year starts at
 * 1990.
 */
package com.alvatia.motie.utils.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.motie.adapter.WheelAdapter;

import java.util.Calendar;

/**
 * 选择生日：年、月、日三个滚轮，确定后把 "1990年"、"5月"、"3日" 交给 OnBirthListener
 */
public class ChangeDatePopwindow extends PopupWindow {

    private static final int FIRST_YEAR = 1900;
    private final WheelView year, month, day;
    private OnBirthListener listener;

    public ChangeDatePopwindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", Gravity.START);
        TextView sure = button(context, "确定", Gravity.END);
        bar.addView(cancel);
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        year = wheel(context, wheels);
        month = wheel(context, wheels);
        day = wheel(context, wheels);
        root.addView(wheels);

        Calendar now = Calendar.getInstance();
        // The count is the current year minus 1900 plus 1, so index 0 is 1900年 and the last index
        // is the current year.
        year.setAdapter(new Adapter(FIRST_YEAR, now.get(Calendar.YEAR) - FIRST_YEAR + 1, "年"));
        month.setAdapter(new Adapter(1, 12, "月"));
        // Index 90 is 1990. The listeners are added only afterwards, so updateDays must be called
        // explicitly once here.
        year.setCurrentItem(1990 - FIRST_YEAR);
        updateDays();
        year.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        month.addChangingListener((wheel, oldValue, newValue) -> updateDays());

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickt(text(year), text(month), text(day));
            }
            dismiss();
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Having a background plus outside-touchable lets a touch outside close the popup. Being
        // focusable lets it receive key events such as back.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView button(Context context, String text, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFFE12929);
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // 15dp is converted to pixels; at density 3 that is 45px on every side.
        int p = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        // Zero width with weight 1 gives each of the two buttons half the bar.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private static WheelView wheel(Context context, LinearLayout parent) {
        WheelView wheel = new WheelView(context, null);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** 按所选年月重算当月天数 */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // The wheel index matches Calendar's zero-based month, so index 0 is 1月 and Calendar
        // JANUARY. Day 1 makes getActualMaximum measure the chosen month itself.
        c.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        // For example, February in a leap year gives 29 items. setAdapter clamps the day index, so
        // a selected 31日 (index 30) becomes 29日 (index 28).
        day.setAdapter(new Adapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static String text(WheelView wheel) {
        // Returns the full label, for example 5月, with the unit attached rather than a bare
        // number.
        return wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.listener = listener;
    }

    public interface OnBirthListener {
        void onClickt(String year, String month, String day);
    }

    /** 从 first 起 count 个数字，各带一个单位字 */
    private static class Adapter implements WheelAdapter {
        private final int first, count;
        private final String unit;

        Adapter(int first, int count, String unit) {
            this.first = first;
            this.count = count;
            this.unit = unit;
        }

        @Override
        public String getItem(int index) {
            // For the month wheel, first is 1 and index 4 gives 5月.
            return (first + index) + unit;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public int getMaximumLength() {
            // The width is the digits of the largest value plus one for the unit character; for
            // months, 12 gives 3.
            return String.valueOf(first + count - 1).length() + 1;
        }
    }
}
