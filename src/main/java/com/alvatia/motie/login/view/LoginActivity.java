/*
 * Hosts the login and register tabs in one container. The login fragment is added at start, and
 * tapping either tab's label or underline swaps which fragment is shown and recolors the headers.
 * initFragment creates each fragment at most once and wires the login fragment to a LoginPresonter
 * over the shared LoginNetTask. Requests made in that fragment therefore flow from the net task to
 * the presenter and back to the fragment. On resume the login fields are refreshed, and activity
 * results are forwarded to UMShareAPI.
 */
package com.alvatia.motie.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvatia.motie.R;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.login.net.LoginNetTask;
import com.alvatia.motie.login.presenter.LoginPresonter;
import com.alvatia.motie.utils.ActivityUtil;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity
{

    @BindView(R.id.fl_content)
    FrameLayout  flContent;
    @BindView(R.id.line_login)
    View         lineLogin;
    @BindView(R.id.line_register)
    View         lineRegister;
    private LoginFragment   loginFragment;
    private FragmentManager manager;
    private RegisterFragment registerFragment;
    @BindView(R.id.tv_login)
    TextView     tvLogin;
    @BindView(R.id.tv_register)
    TextView     tvRegister;

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_login);
        // The login tab is highlighted before the fragments exist, because it is the one added
        // below.
        setLoginView(0);
        manager = getSupportFragmentManager();
        initFragment();
        // Only the login fragment is placed in fl_content at start.
        ActivityUtil.addFragmentToActivity(manager, loginFragment, R.id.fl_content);

    }

    @OnClick({R.id.line_login, R.id.tv_register, R.id.tv_login, R.id.line_register})
    public void onClick(View view)
    {
        // Called again here so that both fragment references are set before showLoginFragment uses
        // them; it does nothing once both exist.
        initFragment();
        switch (view.getId())
        {
            case R.id.line_login:
            case R.id.tv_login:
                showLoginFragment(0);
                break;
            case R.id.line_register:
            case R.id.tv_register:
                showLoginFragment(1);
                break;
        }
    }

    private void initFragment()
    {
        if(registerFragment==null)
        {
            registerFragment = new RegisterFragment();
        }
        if(loginFragment==null)
        {
            loginFragment = new LoginFragment();

            LoginNetTask netTask = LoginNetTask.getInstance();

            // The fragment becomes the presenter's view and receives the presenter back, closing
            // the two-way link that getData and the callbacks depend on.
            LoginPresonter loginPresonter = new LoginPresonter(netTask, loginFragment);

            loginFragment.setPresenter(loginPresonter);
        }
    }

    private void setLoginView(int type)
    {
        // Type 0 colors login with e12929 and leaves register plain; any other value does the
        // reverse.
        if(type==0)
        {
            tvLogin.setTextColor(getResources().getColor(R.color.e12929));
            lineLogin.setBackgroundColor(getResources().getColor(R.color.e12929));
            tvRegister.setTextColor(getResources().getColor(R.color.login_text));
            lineRegister.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
        }else
        {
            tvLogin.setTextColor(getResources().getColor(R.color.login_text));
            lineLogin.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
            tvRegister.setTextColor(getResources().getColor(R.color.e12929));
            lineRegister.setBackgroundColor(getResources().getColor(R.color.e12929));
        }
    }

    @Override
    protected void initData()
    {

    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Depends on initView having created loginFragment; it refreshes the fields from the
        // stored user each time the activity returns to the foreground.
        loginFragment.updateNameAndPwd();
    }
    public void showLoginFragment(int type)
    {
        if(type==0)
        {
            setLoginView(0);
            // The two fragments swap argument order between the branches, so the chosen tab's
            // fragment is the one shown.
            ActivityUtil.showFragmentOrHide(manager,registerFragment, loginFragment, R.id.fl_content);
        }else
        {
            setLoginView(1);
            ActivityUtil.showFragmentOrHide(manager,loginFragment, registerFragment, R.id.fl_content);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that UMShareAPI receives the activity result of the UmengUtils sign-in
        // started in LoginFragment.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



}
