/*
 * The login form and the view side of its presenter. A phone login is validated locally, then sent
 * through the presenter with user_name and password. A QQ, Sina or WeChat login first gets a
 * nickname, avatar URL and openid from Umeng, then sends the openid to the server for
 * verification. Both replies return to onSuccess, told apart by method code: user JSON signs the
 * user in, while "4004" or "4011" leads to a toast or another screen. A sign-in parses the user,
 * sets the push alias, records analytics, stores the login state, posts LoginEvent and finishes
 * the activity.
 */
package com.alvatia.motie.login.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.activity.AgreementActivity;
import com.alvatia.motie.activity.SettingPWDActivity;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.User;
import com.alvatia.motie.base.BaseFragment;
import com.alvatia.motie.eventbus.LoginEvent;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.login.presenter.LoginContract;
import com.alvatia.motie.utils.NumberUtil;
import com.alvatia.motie.utils.TextUtil;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.utils.UmengUtils;
import com.alvatia.motie.view.LoginItem;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class LoginFragment extends BaseFragment implements LoginContract.View<String>
{
    @BindView(R.id.cb_protocol)
    CheckBox      cbProtocol;
    @BindView(R.id.et_text)
    EditText      etMobile;
    /**
     * headimgurl, nickname, openid and platform hold the last third-party profile, so that
     * setThirdPartyData can hand it to SettingMobileActivity.
     */
    private String headimgurl;
    @BindView(R.id.mobile)
    LoginItem     mobile;
    public String nickname;
    private String openid;
    private SHARE_MEDIA platform;
    private LoginContract.Presenter presenter;
    @BindView(R.id.pwd)
    LoginItem     pwd;
    @BindView(R.id.tv_protocol_des)
    TextView      tvProtocolDes;
    /**
     * Set to 3 just before a Sina login, and reset to 1 when the Umeng callback reports success,
     * error or cancel.
     */
    private int whereThree =1;

    public LoginFragment()
    {
    }

    @Override
    public int getViewId()
    {
        return R.layout.fragment_login;
    }

    @Override
    public void initWidget(View parent)
    {
        findView(parent);
    }

    @Override
    public void initData()
    {
        // The agreement box starts checked, and both rows are prefilled from the stored user.
        cbProtocol.setChecked(true);
        Resources resources = getResources();
        mobile.setTvTitle(resources.getString(R.string.mobile));
        mobile.setEtMobileText(getMUser().getUsername());
        mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        pwd.setTvTitle(resources.getString(R.string.pwd));
        pwd.setEtMobileText(getMUser().getPwd());
        pwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Shows the title and description strings in their two colors within one TextView.
        TextUtil.textViewShowTwoColor(
                                tvProtocolDes,
                                resources.getString(R.string.title_protocol),
                                resources.getString(R.string.protocol_des),
                                resources.getString(R.string.protocol_title_color),
                                resources.getString(R.string.protocol_des_color)
                                    );
    }
    @OnClick({R.id.tv_forget_pwd, R.id.iv_qq, R.id.iv_sina, R.id.btn_login, R.id.iv_we_chat,R.id.tv_protocol_des})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_forget_pwd:

                jump(ForgetPwdActivity.class);
                break;
            case R.id.iv_qq:

                loginByThirdParty(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_sina:
                whereThree = 3;
                loginByThirdParty(SHARE_MEDIA.SINA);
                break;
            case R.id.btn_login:
                checkLoginParams();
                break;
            case R.id.iv_we_chat:
                loginByThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_protocol_des:
                Bundle bundle = new Bundle();
                bundle.putInt("whatAgreement", 0);
                jump(AgreementActivity.class,bundle);
                break;
        }
    }

    private void loginByThirdParty(SHARE_MEDIA _platform)
    {
        // The profile is stored in fields before thirdPartyCheck runs, because the server reply
        // handled in setThirdPartyData carries only a code or user JSON.
        UmengUtils.UmengLogin(_platform, getActivity(), new UmengUtils.OnGetUser()
        {
            @Override
            public void onGetUser(String _nickname
                    , String _headimgurl, String _openid)
            {
                nickname = _nickname;
                headimgurl = _headimgurl;
                openid = _openid;
                headimgurl = _headimgurl;
                platform = _platform;
                thirdPartyCheck(_openid,_platform);
                whereThree =1;
            }
            @Override
            public void onErrorr()
            {
                // Errors and cancels show the same message.
                toast(""+getResources().getString(R.string.login_errorr));
                whereThree =1;
            }
            @Override
            public void onCannel()
            {
                toast(getResources().getString(R.string.login_errorr));
                whereThree =1;
            }
        });
    }
    private void thirdPartyCheck(String openid,SHARE_MEDIA platform)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("openid", openid);
        params.put("type", getPlatform(platform));
        // Sends the openid and platform type; the reply comes back to onSuccess under
        // HTTP_THIRD_PARTY_VERIFICATION.
        presenter.getData(params, HttpMethod.THIRD_PARTY_VERIFICATION, HttpMethod.HTTP_THIRD_PARTY_VERIFICATION);
    }
    private String getPlatform(SHARE_MEDIA platform)
    {
        // QQ gives "1", WEIXIN gives "2", and any other platform, Sina included, gives "3".
        return platform == SHARE_MEDIA.QQ?"1":(platform== SHARE_MEDIA.WEIXIN?"2":"3");
    }
    /**
     * 登录
     */
    private void checkLoginParams()
    {
        String mobiles = mobile.getInputText();
        String pwd = this.pwd.getInputText();
        // Stops at the first failure: mobile format, then the password rule (rejected when isPwd
        // returns true), then the agreement box.
        if(!NumberUtil.isMobileNO(mobiles))
        {
            toast(getStrings(R.string.correct_mobile));
            return;
        }
        if(NumberUtil.isPwd(pwd))
        {
            toast(getStrings(R.string.correct_pwd));
            return;
        }
        if(!cbProtocol.isChecked())
        {
            toast(getStrings(R.string.read_protocol));
            return;
        }
        login(mobiles, pwd);
    }
    private void login(String mobiles,String pwd)
    {
        HashMap<String, String> params   = new HashMap<>();
        params.put("user_name", mobiles);
        params.put("password", pwd);
        // LoginNetTask.encryption encrypts user_name and password together before sending.
        presenter.getData(params, HttpMethod.LOGIN, HttpMethod.HTTP_LOGIN);
    }
    @NotNull
    public String getStrings(int res){
        return getResources().getString(res);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if(!hidden)
        {
            // Runs when LoginActivity switches back to this tab, so credentials stored in the
            // meantime appear.
            updateNameAndPwd();
        }
    }
    public void updateNameAndPwd()
    {
        String username = getMUser().getUsername();
        String pwd = getMUser().getPwd();
        // The rows are overwritten only when both stored values are non-empty; otherwise whatever
        // has been typed is kept.
        if(!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(pwd))
        {
            mobile.setEtMobileText(username);
            this.pwd.setEtMobileText(pwd);
        }
    }
    @Override
    public void setPresenter(LoginContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onLoading()
    {
        // The dialog opened here is closed by onSuccess, onErrorr or onFinish.
        showWaitDialog();
    }

    @Override
    public void onSuccess(String data, int methedName)
    {
        dismissWaitDialog();
        switch (methedName)
        {
            case HttpMethod.HTTP_LOGIN:
                // LoginNetTask passes "4004" as the data itself, and this shows a failed-login
                // toast; any other value goes on to be parsed as user JSON.
                if(!data.toString().trim().equals("4004"))
                {
                    settingOnLoginSuccess(data);
                }
                else
                    {
                        ToastUtil.showToast(getResources().getString(R.string.userloginnotrue));
                    }
                break;
            case HttpMethod.HTTP_THIRD_PARTY_VERIFICATION:
                setThirdPartyData(data);
                break;
        }
    }

    private void setThirdPartyData(String data)
    {
        Log.e("第三方登录回调",data);
        // "4004" sends the stored profile to SettingMobileActivity with the platform spelled out
        // as qq, weixin or otherwise sina. "4011" opens SettingPWDActivity. Any other reply is
        // treated as the user JSON of a completed sign-in.
        if("4004".equals(data))
        {
            Bundle bundle = new Bundle();
            bundle.putString("openid",openid);
            bundle.putString("nickname",nickname);
            bundle.putString("headimgurl",headimgurl);
            if(platform == SHARE_MEDIA.QQ)
            {
                bundle.putString("platform","qq");
            } else if(platform == SHARE_MEDIA.WEIXIN)
                    {
                        bundle.putString("platform","weixin");
                    }else
                        {
                            bundle.putString("platform","sina");
                        }
            jump(SettingMobileActivity.class,bundle);
        } else if("4011".equals(data))
                {
                    jump(SettingPWDActivity.class);
                }
                else
                    {
                        setSeccussData(data);
                    }
    }


    private void settingOnLoginSuccess(String dataList) {
        // A parse or sign-in exception is printed and leaves the activity open, because finish is
        // the last step of setSeccussData.
        try{
            setSeccussData(dataList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loginJiGuang(String id)
    {
        // Registers the user id as the JPush alias with no tags; result code 0 ends without
        // further action.
        JPushInterface.setAliasAndTags(App.getInstance(), id, null, new TagAliasCallback()
        {
            @Override
            public void gotResult(int code, String s, Set<String> set)
            {
                switch (code)
                {
                    case 0:
                        break;
                    case 6002:
                        // retry on timeout
                        loginJiGuang(id);
                        break;
                    default:
                        String logs = "Failed with errorCode = " + code;
                }
            }
        });
    }
    private void setSeccussData(String dataList)
    {
        // The order matters: the push alias and the analytics sign-in need the parsed user id. The
        // stored state takes the password now in the pwd row, not one from the reply, together
        // with the reply's mobile. LoginEvent is posted before the activity closes.
        User user = JSONObject.parseObject(dataList, User.class);
        loginJiGuang(user.getUser_id());
        MobclickAgent.onProfileSignIn(user.getUser_id());
        getMUser().setLoginStatus(user, pwd.getInputText(), user.getMobile());
        EventBus.getDefault().post(new LoginEvent(true));
        getActivity().finish();
    }
    @Override
    public void onErrorr(String msg)
    {
        dismissWaitDialog();
        toast(msg);
    }
    @Override
    public void onFinish()
    {
        dismissWaitDialog();
    }
    @Override
    public boolean isActive()
    {
        // The presenter drops callbacks once the fragment is no longer added to an activity.
        return isAdded();
    }
}
