/*
 * Collects feedback text, an optional phone number and picked photos, and submits them through
 * HttpMethod.getVIPFeedBack with this activity as the callback. Picked photo paths arrive in
 * onActivityResult and are appended to photoList. The grid adapter was built on that same list, so
 * notifying it redraws the grid. When the HTTP_GET_VIP_FEED_BACK reply succeeds, the activity
 * returns result code 222 and closes.
 */
package com.alvatia.motie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.adapter.SelectImageAdapter;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;

import java.util.ArrayList;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SelectImageAdapter adapter;
    /**
     * Created in initView and shared with the adapter, so any change here must be followed by a
     * notify call.
     */
    ArrayList<String> photoList;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        tvTitle.setText("意见反馈");
        // Three columns per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        photoList = new ArrayList<>();
        adapter = new SelectImageAdapter(this, photoList, 4);
        rv.setAdapter(adapter);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank content stops here before any dialog or request; the phone field is not
                // checked and may be sent empty.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    toast("请输入反馈内容");
                    return;
                }
                // Holds one "img_file" entry per photo, so it always has the same length as
                // photoList, and the two lists are passed side by side.
                ArrayList<String> list = new ArrayList<>();
                for (String s : photoList) {
                    list.add("img_file");
                }
                showWaitDialog();
                HttpMethod.getVIPFeedBack(FeedBackActivity.this, etContent.getText().toString(),
                        etPhone.getText().toString(), list, photoList,
                        FeedBackActivity.this);
            }
        });
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            // Other request codes fall through and get only the base class handling.
            case HttpMethod.HTTP_GET_VIP_FEED_BACK:
                toast("成功");
                setResult(222);
                finish();
                break;
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; the null check keeps a cancelled or empty return from
        // reaching getStringArrayListExtra.
        if (resultCode == RESULT_OK && requestCode == 233 && data != null) {
            // Appends rather than replaces, so picks add up: choosing 2 photos and then 3 more
            // leaves 5 in the grid.
            photoList.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            adapter.notifyDataSetChanged();
        }
    }
}
