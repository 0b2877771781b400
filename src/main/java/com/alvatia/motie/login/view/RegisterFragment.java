/*
 * Drives the registration screen: initWidget builds the code-button countdown, initData sets field
 * titles, input types and the two-colour agreement text, and onClick sends taps to validation, the
 * code request or the agreement page. Both network calls pass this fragment as the callback, so
 * their results return through onhttpSuccess, keyed by the request constant. A successful code
 * request starts the countdown, and a successful registration caches the submitted credentials and
 * switches the host to the login fragment. initWidget must run before a code response arrives,
 * because timeCount is null until then.
 */
package com.alvatia.motie.login.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.activity.AgreementActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.utils.NumberUtil;
import com.alvatia.motie.utils.TextUtil;
import com.alvatia.motie.utils.TimeCount;
import com.alvatia.motie.view.LoginItem;

import org.jetbrains.annotations.NotNull;

/**
 * 注册fragment
 */
public class RegisterFragment extends BaseFragment {

    /**
     * Countdown for the verification-code button; it is started only from onhttpSuccess for the
     * code request, so a request that never succeeds does not begin it.
     */
    private TimeCount timeCount;

    /**
     * Mobile and password sent with the latest register request; checkRegisterParams writes them
     * and onhttpSuccess reads them.
     */
    private String registerMobile;
    private String registerPwd;

    @Override
    public int getViewId() {
        return R.layout.login_fragment_register;
    }

    @BindView(R.id.mobile)
    LoginItem mobile;
    @BindView(R.id.pwd)
    LoginItem pwd;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.et_identifing_code)
    EditText etIdentifingCode;
    @BindView(R.id.pwd_sure)
    LoginItem pwdSure;
    @BindView(R.id.tv_protocol_des)
    TextView tvProtocolDes;

    @Override
    public void initWidget(View fragmentRootView) {
        // 60000 ms in 1000 ms steps gives a 60-second countdown in one-second ticks, bound to
        // tvVerificationCode.
        timeCount = new TimeCount(60000, 1000, tvVerificationCode);
    }

    @Override
    public void initData() {
        mobile.setTvTitle(getStrings(R.string.mobile));
        // Numeric keyboard only; isMobileNO still checks the value when the user submits or asks
        // for a code.
        mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Starts ticked, so the read_protocol toast appears only if the user unticks the box.
        cbProtocol.setChecked(true);
        pwd.setTvTitle(getStrings(R.string.pwd));
        // The password variation takes effect only when combined with TYPE_CLASS_TEXT, which masks
        // the typed characters.
        pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        pwdSure.setTvTitle(getStrings(R.string.pwd_sure));
        pwdSure.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // Shows the register title and description in two colours in one TextView; tapping that
        // view opens the agreement page through onClick.
        TextUtil.textViewShowTwoColor(tvProtocolDes, getStrings(R.string.title_register),
                getStrings(R.string.register_des), getStrings(R.string.protocol_title_color),
                getStrings(R.string.protocol_des_color));
    }

    /**
     * Shortcut for getResources().getString; getResources needs the fragment to be attached to its
     * host.
     */
    @NotNull
    public String getStrings(int id) {
        return getResources().getString(id);
    }

    @OnClick({R.id.btn_login, R.id.tv_verification_code, R.id.tv_protocol_des})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                checkRegisterParams();
                break;
            case R.id.tv_verification_code:
                getVerificationCode();
                break;
            case R.id.tv_protocol_des:
                Bundle bundle = new Bundle();
                // AgreementActivity receives selector 0 under the key whatAgreement; this screen
                // always sends 0.
                bundle.putInt("whatAgreement", 0);
                jump(AgreementActivity.class,bundle);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String mobilestr = mobile.getInputText();
        // A number that fails isMobileNO gets a toast and no request is made.
        if (!NumberUtil.isMobileNO(mobilestr)) {
            toast(getStrings(R.string.correct_mobile));
        } else {
            // The last argument is always "1" on this screen; the reply returns in onhttpSuccess
            // as HTTP_VERIFICATION_CODE.
            HttpMethod.getVerificationCode(getActivity(),this, mobilestr, "1");
        }
    }

    private void checkRegisterParams() {
        String mobilestr = mobile.getInputText();
        String pwdstr = pwd.getInputText();
        // Trimmed, so a code made only of spaces counts as empty.
        String identifingCode = etIdentifingCode.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure, so only one toast shows:
        // mobile format, non-empty code, password rule, matching confirmation, then the ticked
        // agreement.
        if (!NumberUtil.isMobileNO(mobilestr)) {
            toast(getStrings(R.string.correct_mobile));
        } else if (TextUtils.isEmpty(identifingCode)) {
            toast(getStrings(R.string.correct_identifing_code));
        } else if (NumberUtil.isPwd(pwdstr)) {
            toast(getStrings(R.string.correct_pwd));
        } else if (!TextUtils.equals(pwdstr, pwdSure.getInputText())) {
            toast(getStrings(R.string.equal_pwd));
        } else if (!cbProtocol.isChecked()) {
            toast(getStrings(R.string.read_protocol));
        } else {
            registerMobile = mobilestr;
            registerPwd = pwdstr;
            // The password fills two argument slots; both carry the same value, since the match
            // was checked above.
            HttpMethod.register(getActivity(),this,mobilestr, pwdstr,pwdstr,identifingCode);
        }
    }

    @Override
    public void onhttpSuccess(String data, int which) {
        // The base handler runs first; the request constant then picks the follow-up.
        super.onhttpSuccess(data, which);
        switch (which) {
            case HttpMethod.HTTP_VERIFICATION_CODE: // verification code sent
                // The countdown begins only once the server has answered the code request
                // successfully.
                timeCount.start();
                break;
            case HttpMethod.HTTP_REGISTER: // registration done
                UserInfoCache cache = UserInfoCache.init();
                // Uses the values sent with the register request, so edits made while it was
                // pending stay out of the cache.
                cache.setUsername(registerMobile);
                cache.setPwd(registerPwd);
                toast(getResources().getString(R.string.regster_success));
                ((LoginActivity)getActivity()).showLoginFragment(0);
                break;
        }
    }
}
