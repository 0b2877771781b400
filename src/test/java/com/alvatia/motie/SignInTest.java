package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.SettingPWDActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.login.view.ForgetPwdActivity;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.login.view.LoginFragment;
import com.alvatia.motie.login.view.RegisterFragment;
import com.alvatia.motie.login.view.SettingMobileActivity;
import com.alvatia.motie.server.StandInServer;
import com.alvatia.motie.view.LoginItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

/** Sign-in through LoginActivity: register, log in, reset the password, third-party login and its phone binding. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends Stand {

    static String freshPhone() {
        // nextInt gives 0 to 99999999 and %08d pads it to eight digits, so 4207 becomes
        // 15000004207, always 11 digits.
        return "150" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** A new account on the server with this password ("" for none). */
    static JSONObject account(String password) {
        JSONObject u = SERVER.store.newUser(freshPhone(), null, null);
        // The tests read later server changes, such as a reset password, from this same object.
        u.put("password", password);
        return u;
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Settling after every click lets the request and its answer finish before the next field
        // is typed or asserted.
        settle();
    }

    static void type(View root, int id, String text) {
        // The id must name either a LoginItem, whose inner EditText gets the text, or a plain
        // EditText; anything else fails the cast.
        View v = root.findViewById(id);
        (v instanceof LoginItem ? ((LoginItem) v).getEtText() : (EditText) v).setText(text);
    }

    static <T extends Fragment> View screen(LoginActivity a, Class<T> c) {
        // The first fragment of the class wins; when none is attached the AssertionError names the
        // class that was sought.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError(c.getName());
    }

    static LoginActivity openLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets any startup work queued by setup run before the test touches the screen.
        settle();
        return a;
    }

    /** Logs in on the login screen with the fields as filled. */
    static LoginActivity logIn(String phone, String pwd) {
        LoginActivity a = openLogin();
        View login = screen(a, LoginFragment.class);
        type(login, R.id.mobile, phone);
        type(login, R.id.pwd, pwd);
        tap(login, R.id.btn_login);
        return a;
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() {
        LoginActivity a = openLogin();
        // The register link is looked up from the whole window rather than from one fragment's
        // view.
        tap(a.getWindow().getDecorView(), R.id.tv_register);
        View reg = screen(a, RegisterFragment.class);
        String phone = freshPhone();
        type(reg, R.id.mobile, phone);
        tap(reg, R.id.tv_verification_code);
        // The code only exists on the server once the tap above has sent the request.
        type(reg, R.id.et_identifing_code, StandInServer.lastCode(phone));
        type(reg, R.id.pwd, "pass123");
        type(reg, R.id.pwd_sure, "pass123");
        tap(reg, R.id.btn_login);
        assertEquals(a.getString(R.string.regster_success), toast());

        // back on the login tab, filled with the new account
        View login = screen(a, LoginFragment.class);
        // After registering, the login tab is expected to come back with the new phone already
        // filled in.
        assertEquals(phone, ((LoginItem) login.findViewById(R.id.mobile)).getInputText());
        tap(login, R.id.btn_login);
        JSONObject u = SERVER.store.find("users", "mobile", phone);
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
        assertEquals(u.getString("token"), UserInfoCache.init().getUserToken());
        // A finishing LoginActivity shows that the login left the sign-in screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusalsKeepTheScreen() {
        // not a phone number: the screen's own check, no request (no wait dialog)
        LoginActivity a = logIn("12345", "abc123");
        assertEquals(a.getString(R.string.correct_mobile), toast());
        // With no dialog shown, the bad number was refused locally before any request.
        assertNull(ShadowDialog.getLatestDialog());
        // wrong password: the server answers 4004
        JSONObject u = account("abc123");
        a = logIn(u.getString("mobile"), "wrong1");
        assertEquals(a.getString(R.string.userloginnotrue), toast());
        assertFalse(a.isFinishing());
        assertNull(UserInfoCache.init().getUser());
        // a taken phone and a wrong code are refused with the server's message
        a = openLogin();
        tap(a.getWindow().getDecorView(), R.id.tv_register);
        View reg = screen(a, RegisterFragment.class);
        type(reg, R.id.mobile, u.getString("mobile"));
        // A code that was never requested for this phone, so only the server's checks decide.
        type(reg, R.id.et_identifing_code, "000000");
        type(reg, R.id.pwd, "pass123");
        type(reg, R.id.pwd_sure, "pass123");
        tap(reg, R.id.btn_login);
        // The taken phone is reported even though the code is also wrong.
        assertEquals("该手机号已注册", toast());
        // The same fragment is reused, so the code and passwords typed above stay in place and
        // only the phone changes.
        type(reg, R.id.mobile, freshPhone());
        tap(reg, R.id.btn_login);
        assertEquals("验证码错误", toast());
    }

    @Test
    public void resetThePasswordWithACodeThenLogIn() {
        JSONObject u = account("abc123");
        String phone = u.getString("mobile");
        LoginActivity a = openLogin();
        tap(screen(a, LoginFragment.class), R.id.tv_forget_pwd);
        ForgetPwdActivity f = next(ForgetPwdActivity.class);
        View v = f.getWindow().getDecorView();
        type(v, R.id.mobile, phone);
        tap(v, R.id.tv_verification_code);
        type(v, R.id.et_identifing_code, StandInServer.lastCode(phone));
        type(v, R.id.pwd, "new456");
        type(v, R.id.pwd_sure, "new456");
        tap(v, R.id.btn_sure_update);
        assertTrue(f.isFinishing());
        // The server wrote the new password into the stored record that u refers to.
        assertEquals("new456", u.getString("password"));

        a = logIn(phone, "new456");
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
        assertTrue(a.isFinishing());
    }

    /** No user keeps this platform's stand-in identity but u (when given). */
    static void identity(String key, String openid, JSONObject u) {
        // Every stored user needs an openid object here, or getJSONObject returns null and remove
        // throws.
        for (Object o : SERVER.store.list("users")) ((JSONObject) o).getJSONObject("openid").remove(key);
        // With u given, exactly one user holds this identity; with null, none does.
        if (u != null) u.getJSONObject("openid").put(key, openid);
    }

    @Test
    public void aKnownThirdPartyIdentityLogsIn() {
        JSONObject u = account("abc123");
        identity("1", "local-qq", u);
        LoginActivity a = openLogin();
        tap(screen(a, LoginFragment.class), R.id.iv_qq);
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
        assertTrue(a.isFinishing());
    }

    /** A new identity binds a phone on SettingMobileActivity with the code sent to it. */
    private static void bindPhone(int platform, String phone) {
        LoginActivity a = openLogin();
        tap(screen(a, LoginFragment.class), platform);
        SettingMobileActivity m = next(SettingMobileActivity.class);
        View v = m.getWindow().getDecorView();
        type(v, R.id.mobile, phone);
        tap(v, R.id.tv_verification_code);
        type(v, R.id.et_identifing_code, StandInServer.lastCode(phone));
        tap(v, R.id.btn_sure_bind);
        // The binding screen closes once the server accepts the phone and code.
        assertTrue(m.isFinishing());
    }

    @Test
    public void aNewIdentityBindsANewPhoneAndSetsAPassword() {
        // Nobody holds this identity, so the login goes to phone binding instead of logging in.
        identity("3", "local-sina", null);
        String phone = freshPhone();
        bindPhone(R.id.iv_sina, phone);
        // Binding a phone with no account creates the user and attaches the identity to it.
        JSONObject u = SERVER.store.find("users", "mobile", phone);
        assertEquals("local-sina", u.getJSONObject("openid").getString("3"));
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());

        // The new account has no password, so the app asks for one next.
        SettingPWDActivity p = next(SettingPWDActivity.class);
        View v = p.getWindow().getDecorView();
        type(v, R.id.pwd, "first1");
        type(v, R.id.pwd_again, "first1");
        tap(v, R.id.btn_sure);
        assertTrue(p.isFinishing());
        assertEquals("first1", u.getString("password"));

        // Clearing the cache means the check below can only pass through a real password login.
        UserInfoCache.init().clearUser();
        logIn(phone, "first1");
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
    }

    @Test
    public void aNewIdentityOnAPhoneWithAPasswordGoesToMain() {
        identity("2", "local-weixin", null);
        JSONObject u = account("abc123");
        // The phone already has an account with a password, so binding attaches the identity to
        // that user and the app goes straight to MainActivity.
        bindPhone(R.id.iv_we_chat, u.getString("mobile"));
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
        next(MainActivity.class);
        assertEquals("local-weixin", u.getJSONObject("openid").getString("2"));
    }
}
