/*
 * Shows the review opinion for one item. It reads an id from the launching intent and requests the
 * audit text for that id. When the response tagged HTTP_GET_AUDIT arrives, it fills the content
 * view. The back icon closes the screen.
 */
package com.alvatia.motie.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.AuditOpinionBean;
import com.alvatia.motie.utils.JChineseConvertorUtils;

/**
 * 方案--审核意见
 */
public class AuditOpinionActivity extends BaseActivity {


    String id;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_audit_opinion);
        tvTitle.setText(R.string.shenheyijian);
        // The launching intent must carry an "id" extra. initData sends it to the server, so it
        // has to be read here.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected void initData() {
        showWaitDialog();
        // The wait dialog is shown before the request. The reply comes back through onhttpSuccess
        // with HTTP_GET_AUDIT as its method code.
        HttpMethod.getAudit(this, this, id);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onhttpSuccess(String t, int method) {
        super.onhttpSuccess(t, method);
        switch (method) {
            case HttpMethod.HTTP_GET_AUDIT:
                // The body is parsed as one JSON object. Only its audit field is shown, after
                // passing through formatText.
                AuditOpinionBean auditOpinionBean = JSONObject.parseObject(t, AuditOpinionBean.class);
                tvContent.setText(JChineseConvertorUtils.formatText(auditOpinionBean.getAudit()));
                break;
        }
    }
}
