/*
 * A static helper builds a new centered modal dialog on each call. The dialog has a spinner of
 * options and confirm and cancel buttons. Each spinner selection is reported to the listener by
 * position, and confirm calls videoAtSettOk without a position, so the caller has to keep the last
 * position it received. Touches outside do not close the dialog, and nothing is kept between
 * calls.
 */
package com.alvatia.motie.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.DisplayUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 视频的权限弹窗
 */

public class VideoAtSettDialog {

    public static void videoAtSettShow(String nameStr, List<String> list, final Context context, final VideoAtSettiListener videoReportListener){
        View v = View.inflate(context, R.layout.dialog_voice_atset, null);
        final EditText exit = (EditText) v.findViewById(R.id.dialog_why_edittext);
        final RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.spinner_rela);
        Spinner spinner = (Spinner) v.findViewById(R.id.spinner);
        TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title);
        TextView tvName = (TextView) v.findViewById(R.id.dialog_name_content);
        TextView leftTv = (TextView) v.findViewById(R.id.dialog_left_btn);
        TextView riightTv = (TextView) v.findViewById(R.id.dialog_right_btn);
        LinearLayout beiLinear = (LinearLayout) v.findViewById(R.id.bei_linear);
        // INVISIBLE hides this row but keeps its space in the layout.
        beiLinear.setVisibility(View.INVISIBLE);
        final Dialog updateDialog = new Dialog(context, R.style.dialog);
        AutoUtils.autoSize(v);
        updateDialog.setContentView(v);
        updateDialog.setCanceledOnTouchOutside(false);

        // With a null list, the spinner gets no adapter and the listener never gets a position.
        if ( list != null) {
            ArrayAdapter<String > adapter = new ArrayAdapter<String>(context, R.layout.stylespinner, R.id.contentTextView);
            for (int i = 0; i < list.size() ; i++) {
                adapter.add(list.get(i));
            }
            spinner.setAdapter(adapter);
            // Items are added in list order, so the position equals the index into list. Spinner
            // usually reports the first item once after layout, before any user touch.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected( AdapterView<?> adapterView, View v,   int position, long id) {
                    videoReportListener.videoAtSettListener(position);
                }
                @Override
                public void onNothingSelected( AdapterView<?> adapterView) {
                }
            });

        }

        // The listener runs before dismiss. Cancel closes the dialog without calling the listener.
        riightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoReportListener.videoAtSettOk();
                updateDialog.dismiss();
            }
        });

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
        Window window = updateDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Converts 300dp to pixels and writes it into the window's own attributes object.
        params.width = (int) DisplayUtil.dip2px(context, 300);
        window.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            updateDialog.create();
        }
        updateDialog.show();
    }


    /**
     * Both methods are called on the UI thread from view callbacks.
     */
    public interface VideoAtSettiListener {
        void videoAtSettListener(int position);
        void videoAtSettOk();
    }

}
