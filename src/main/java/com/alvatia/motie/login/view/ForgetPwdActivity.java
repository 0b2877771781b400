/*
 * Password-reset screen: the user enters a mobile number, requests a verification code, then types
 * the code and a new password twice. Each request goes through HttpMethod with this activity as
 * the listener, and results come back to onhttpSuccess keyed by method code. A successful code
 * request starts the resend countdown. A successful reset stores the number and the new password
 * in UserInfoCache and closes the screen.
 */
package com.alvatia.motie.login.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.utils.NumberUtil;
import com.alvatia.motie.utils.TimeCount;
import com.alvatia.motie.view.LoginItem;

import org.jetbrains.annotations.NotNull;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.et_identifing_code)
    EditText etIdentifingCode;
    @BindView(R.id.mobile)
    LoginItem mobile;
    @BindView(R.id.pwd)
    LoginItem pwd;
    @BindView(R.id.pwd_sure)
    LoginItem pwdSure;
    private TimeCount timeCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_pwd);
        Resources resources = getResources();
        tvTitle.setText(resources.getString(R.string._forget_pwd));
        mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The countdown is built with 60 * 1000 and 1 * 1000 and drives the code button text; it
        // starts only from onhttpSuccess, after a code request succeeds.
        timeCount = new TimeCount(60 * 1000, 1 * 1000, tvVerificationCode);
        pwd.setTvTitle(resources.getString(R.string.pwd));
        pwd.setEditTextBackground( R.drawable.bg_pwd);
        // Both password rows mask their input, while the mobile row accepts digits only.
        pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdSure.setTvTitle(resources.getString(R.string.pwd_sure));
        pwdSure.setEditTextBackground( R.drawable.bg_pwd);
        pwdSure.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_sure_update, R.id.left, R.id.tv_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure_update://确定更新
                checkParams();
                break;
            case R.id.left:
                finish();
                break;
            case R.id.tv_verification_code:
                getVerificationCode();
                break;
        }
    }

    /** 获取手机验证码 */
    private void getVerificationCode() {

        String mobiles = mobile.getInputText();

        // A code is requested only for numbers that NumberUtil.isMobileNO accepts; the "2"
        // argument is passed through to HttpMethod unchanged.
        if (!NumberUtil.isMobileNO(mobiles)) {
            toast(getStrings(R.string.correct_mobile));
            return;
        }
        HttpMethod.getVerificationCode(this, ForgetPwdActivity.this, mobiles, "2");
    }
    @NotNull
    public String getStrings(int res){
       return getResources().getString(res);
    }

    /** 检查参数 */
    private void checkParams() {

        String userName = mobile.getInputText();
        // This local pwd shadows the pwd field, so the row itself must be reached as this.pwd.
        String pwd = this.pwd.getInputText();
        String identifingCode = etIdentifingCode.getText().toString().trim();

        // The checks run in order and stop at the first failure: mobile format, a non-empty code,
        // the password rule, then a match with the confirmation row.
        if (!NumberUtil.isMobileNO(userName)) {
            toast(getStrings(R.string.correct_mobile));
            return;
        }
        if (TextUtils.isEmpty(identifingCode)) {
            toast(getStrings(R.string.correct_identifing_code));
            return;
        }
        // A true result from NumberUtil.isPwd rejects the password here, which is the same test
        // LoginFragment applies.
        if (NumberUtil.isPwd(pwd)) {
            toast(getStrings(R.string.correct_pwd));
            return;
        }
        if (!TextUtils.equals(pwd, pwdSure.getInputText())) {
            toast(getStrings(R.string.equal_pwd));
            return;
        }
        // The new password is passed twice, once for each password argument.
        HttpMethod.forgetPwd(this, ForgetPwdActivity.this,userName,pwd,pwd,identifingCode);
    }

    @Override
    public void onhttpSuccess(String data, int method) {
        super.onhttpSuccess(data, method);
        switch (method) {
            case HttpMethod.HTTP_VERIFICATION_CODE:
                // The countdown starts only after the server accepts the code request, so a failed
                // request does not start it.
                timeCount.start();
                break;
            case HttpMethod.HTTP_FORGET_PWD:
                UserInfoCache infoCache=UserInfoCache.init();
                // The values are read back from the input rows at response time, not from what
                // checkParams validated.
                infoCache.setUsername(mobile.getInputText());
                infoCache.setPwd(pwd.getInputText());
                toast(getResources().getString(R.string.setting_psw_ok));
                finish();
                break;
        }
    }

}
