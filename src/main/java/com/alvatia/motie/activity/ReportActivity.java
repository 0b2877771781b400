/*
 * Screen where the user types a reason for a report and submits it. initView reads tid and t_type
 * from the launching intent and wires a live character counter; the submit button sends the
 * trimmed text through HttpMethod.addReport, and onhttpSuccess closes the screen once the
 * HTTP_REPORT reply arrives.
 */
package com.alvatia.motie.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.ed_content)
    EditText edContent;
    String tid;
    String t_type;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report);
        tvTitle.setText(R.string.jubaoyuanyin2);
        tvRight.setText(R.string.submit);
        // Either extra is null if the caller omits it; both are passed unchanged to addReport.
        tid = getIntent().getStringExtra("tid");
        t_type = getIntent().getStringExtra("t_type");
        initListener();
        View.inflate(this, R.layout.item_author, null);

    }

    private void initListener() {
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length after every edit, e.g. 12 characters give "12/150"; the 150 is
                // only display text here.
                int count = s.length();
                tvCount.setText(count + "/" + 150);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                // Trimming makes whitespace-only input count as empty, so it is rejected with a
                // toast before any request is made.
                String content = edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入举报原因");
                    return;
                }
                showWaitDialog();
                // The reply comes back to onhttpSuccess tagged with a method code; the "5" is
                // passed as given.
                HttpMethod.addReport(this, this, content, "5", t_type, tid);
                break;
        }
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            // Only the report reply is handled here: a success toast, then finish; other codes
            // only reach the base class.
            case HttpMethod.HTTP_REPORT:
              toast("提交成功");
                finish();
                break;

        }
    }
}
