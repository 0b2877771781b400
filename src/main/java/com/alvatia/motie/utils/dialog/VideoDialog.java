/*
 * popWindow opens a drop-down menu under an anchor image with report and blacklist entries. When
 * isWhere is 1, it also adds an authority-settings entry and a delete entry. Each entry calls its
 * listener method and then closes the popup. Two separate static helpers follow: moreIntent starts
 * an activity by class, and getTotalHeightofListView sets a ListView tall enough to show every
 * row.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvatia.motie.R;

/**
 * 视频的弹窗
 */

public class VideoDialog {
    /**
     *  弹窗
     */
    public static void popWindow(final Activity context, final VideoDialogListener videoDialogListener, ImageView moreJump, int isWhere){

        //初始化弹出布局
        View viewpop = View.inflate(context, R.layout.video_popwindow, null);
        LinearLayout linearReport = (LinearLayout) viewpop.findViewById(R.id.linear_report);
        LinearLayout linearBlack = (LinearLayout) viewpop.findViewById(R.id.linear_black);

        View inAuthority = (View) viewpop.findViewById(R.id.view_authority);
        LinearLayout linearAuthority = (LinearLayout) viewpop.findViewById(R.id.linear_authority);

        View vDelete = (View) viewpop.findViewById(R.id.vDelete);
        LinearLayout llDelete = (LinearLayout) viewpop.findViewById(R.id.llDelete);

        // With any other isWhere value, these views keep the visibility set in the layout.
        if(isWhere==1){
            inAuthority.setVisibility(View.VISIBLE);
            linearAuthority.setVisibility(View.VISIBLE);
            vDelete.setVisibility(View.VISIBLE);
            llDelete.setVisibility(View.VISIBLE);
        }

        // The popup wraps its content. A new popup is created on every call.
        final PopupWindow window = new PopupWindow(viewpop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        //点击空白取消
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        //刷新状态
        window.update();

        //弹出显示的位置 第一个参数为锚点控件   后两个为偏移量
        window.showAsDropDown(moreJump,0,0);

        linearReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               videoDialogListener.reportListenre();
               window.dismiss();
            }
        });

        linearBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoDialogListener.toBlackListener();
                window.dismiss();
            }
        });

        // Click handlers are added only when the extra entries were made visible above.
        if(isWhere==1){
            linearAuthority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoDialogListener.toSettingListener();
                    window.dismiss();
                }
            });

            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoDialogListener.deleteListener();
                    window.dismiss();
                }
            });
        }
    }

    public interface VideoDialogListener {
        void reportListenre();
        void toBlackListener();
        void toSettingListener();
        void deleteListener();
    }

    /**
     * Starts the given activity class with a plain intent and no extras or flags.
     */
    public static void moreIntent(Context context, Class cla){
        Intent intent = new Intent(context,cla);
        context.startActivity(intent);
    }

    /**
     * 动态设置ListView的高度
     *
     * @param listView
     * @return
     */
    public static int getTotalHeightofListView(ListView listView) {
        // With no adapter, the method returns 0 and leaves the layout unchanged.
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int ToTalheight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter build a new row for each position, so
            // every row is measured.
            View mView = mAdapter.getView(i, null, listView);
            // UNSPECIFIED specs let each row report its natural height with no parent limit.
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            ToTalheight += mView.getMeasuredHeight();
        }
                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    // Adds one divider between each pair of rows. For example, 3 rows of 100px
                    // with a 2px divider give 300 + 2×2 = 304. Math.max keeps an empty adapter at
                    // 0 dividers instead of -1.
                    params.height = ToTalheight
                            + (listView.getDividerHeight() * Math.max(0, mAdapter
                            .getCount() - 1));
                    listView.setLayoutParams(params);
                    listView.requestLayout();
                    // The return value leaves out the dividers: the example above returns 300
                    // while the list is set to 304.
                    return ToTalheight;
            }



}
