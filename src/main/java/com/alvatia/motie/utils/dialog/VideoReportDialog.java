/*
 * Two static builders each make a new centered modal dialog 300dp wide that ignores outside
 * touches. videoReportDialogShow shows a name and, depending on str, either a reason spinner or a
 * free-text field. It reports each spinner selection by position and passes the trimmed field text
 * on confirm. calcelBlackDialogShow shows a name with confirm and cancel, and only confirm calls
 * the listener. Neither keeps state between calls.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alvatia.motie.R;
import com.alvatia.motie.model.VideoReportBean;
import com.alvatia.motie.utils.DisplayUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 视频的弹窗
 */

public class VideoReportDialog {

    public static void videoReportDialogShow(String nameStr, List<VideoReportBean> list, final Context context, boolean str,final VideoReportListener videoReportListener){
        View v = View.inflate(context, R.layout.dialog_voice_report, null);
        final EditText exit = (EditText) v.findViewById(R.id.dialog_why_edittext);
        final RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.spinner_rela);
        Spinner spinner = (Spinner) v.findViewById(R.id.spinner);
        TextView tvName = (TextView) v.findViewById(R.id.dialog_name_content);
        TextView leftTv = (TextView) v.findViewById(R.id.dialog_left_btn);
        TextView riightTv = (TextView) v.findViewById(R.id.dialog_right_btn);
        tvName.setText(nameStr);
        // true shows the spinner and hides the text field; false hides the spinner's container and
        // shows the text field.
        if(str==true){
            exit.setVisibility(View.GONE);
        }else{
            relativeLayout.setVisibility(View.GONE);
        }

        final Dialog updateDialog = new Dialog(context, R.style.dialog);
        AutoUtils.autoSize(v);
        updateDialog.setContentView(v);
        updateDialog.setCanceledOnTouchOutside(false);

        // The spinner shows each bean's getWhere text in list order, so the reported position is
        // the index into list.
        if ( list != null) {
            ArrayAdapter<String > adapter = new ArrayAdapter<String>(context, R.layout.stylespinner, R.id.contentTextView);
            for (int i = 0; i < list.size() ; i++) {
                adapter.add(list.get(i).getWhere());
            }
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected( AdapterView<?> adapterView, View v,   int position, long id) {
                    videoReportListener.videoReportListener(position);
                }
                @Override
                public void onNothingSelected( AdapterView<?> adapterView) {
                }
            });

        }

        riightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is passed even when it is empty, and no check is made here.
                String trim = exit.getText().toString().trim();
                videoReportListener.videoReportOk(trim);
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
        // Same sizing as the report dialog: 300dp converted to pixels on the window attributes.
        params.width = (int) DisplayUtil.dip2px(context, 300);
        window.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            updateDialog.create();
        }
        updateDialog.show();
    }


    /**
     * 解除拉黑弹窗
     * @param nameStr
     * @param context
     * @param cancelBlackListener
     */
    public static void calcelBlackDialogShow(String nameStr,Context context,final CancelBlackListener cancelBlackListener){
        View v = View.inflate(context, R.layout.dialog_cancelblack, null);
        TextView tvName = (TextView) v.findViewById(R.id.dialog_name_content);
        TextView leftTv = (TextView) v.findViewById(R.id.dialog_left_btn);
        TextView riightTv = (TextView) v.findViewById(R.id.dialog_right_btn);
        tvName.setText(nameStr);

        final Dialog updateDialog = new Dialog(context, R.style.dialog);
        AutoUtils.autoSize(v);
        updateDialog.setContentView(v);
        updateDialog.setCanceledOnTouchOutside(false);

        // The listener is called before the dialog closes. The left button closes it without
        // calling the listener.
        riightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelBlackListener.setCancelBlackListener();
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
        params.width = (int) DisplayUtil.dip2px(context, 300);
        window.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            updateDialog.create();
        }
        updateDialog.show();
    }


    /**
     * The position comes from spinner selection and the message from confirm, so the caller pairs
     * them.
     */
    public interface VideoReportListener {
        void videoReportListener(int position);
        void videoReportOk(String msg);
    }

    public interface CancelBlackListener {
        void setCancelBlackListener();
    }




}
