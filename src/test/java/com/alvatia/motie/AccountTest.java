/*
 * Drives the settings and account screens under Robolectric against SERVER, each test signing in a
 * fresh account where it needs one. Screens are opened through open, inputs go through
 * SignInTest's type and tap, and SMS codes are read back with StandInServer.lastCode. Assertions
 * check both the UI (toasts, texts, finishing) and the account record the server changed.
 */
package com.alvatia.motie;

import static com.alvatia.motie.SignInTest.account;
import static com.alvatia.motie.SignInTest.freshPhone;
import static com.alvatia.motie.SignInTest.logIn;
import static com.alvatia.motie.SignInTest.tap;
import static com.alvatia.motie.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.AboutMyActivity;
import com.alvatia.motie.activity.BindPhoneActivity;
import com.alvatia.motie.activity.CallMyActivity;
import com.alvatia.motie.activity.ClearAllDataActivity;
import com.alvatia.motie.activity.CopyRightMessageActivity;
import com.alvatia.motie.activity.EditMobileActivity;
import com.alvatia.motie.activity.LaunchActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.NewMessageNotificationActivity;
import com.alvatia.motie.activity.PersenMessageActivity;
import com.alvatia.motie.activity.SettingActivity;
import com.alvatia.motie.activity.SettingEmailActivity;
import com.alvatia.motie.activity.SettingPasswordActivity;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.server.StandInServer;
import com.alvatia.motie.utils.ACache;
import com.alvatia.motie.utils.JChineseConvertorUtils;
import com.alvatia.motie.view.MeItemCheckedView;
import com.alvatia.motie.view.WaitWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;

/** Settings and the account: the settings rows, cache, notifications, password, phone and email. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Stand {

    /**
     * setup() takes the activity through create, start and resume to visible; settle is called
     * before returning, so callers assert on the screen as settle leaves it.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    private static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    private static View root(Activity a) {
        // The decor view covers the whole window, so findViewById also reaches views outside the
        // content layout.
        return a.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        // The id must belong to a TextView or a subclass such as EditText, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view of the dialog shown last. */
    private static void tapDialog(int id) {
        // Only the most recently shown dialog is searched, so this must follow the tap that opened
        // it.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        settle();
    }

    /** A fresh account with a phone and a password, signed in. */
    private static JSONObject signedIn() {
        // The returned object is read after later taps to see what the server stored for the
        // account.
        JSONObject u = account("abc123");
        login(u.getString("user_id"));
        return u;
    }

    @Test
    public void settingsRows() {
        SettingActivity s = open(SettingActivity.class);
        assertEquals("V1.25", text(root(s), R.id.version_code));
        // the three pages load the server's H5 pages
        int[] rows = {R.id.my, R.id.call_my, R.id.copyright_message};
        Class<?>[] pages = {AboutMyActivity.class, CallMyActivity.class, CopyRightMessageActivity.class};
        String[] paths = {"gywm", "lxwm", "bqxx"};
        // rows[i], pages[i] and paths[i] form one case: tapping the row must start that page,
        // whose web view last loaded the server URL ending in that path.
        for (int i = 0; i < 3; i++) {
            tap(root(s), rows[i]);
            Activity p = next((Class<? extends Activity>) pages[i]);
            String url = shadowOf(((WaitWebView) p.findViewById(R.id.web_view)).getWebView()).getLastLoadedUrl();
            assertEquals(SERVER.url() + "/index.php/Portal/H5/" + paths[i], url);
        }
        // streamline mode: App's flag, kept for the next visit
        ((MeItemCheckedView) s.findViewById(R.id.rl_firstpage)).getCbCheckView().performClick();
        // The flag lives in App, and a newly opened SettingActivity shows it checked.
        assertTrue(App.getInstance().isStreamline());
        assertTrue(((MeItemCheckedView) open(SettingActivity.class).findViewById(R.id.rl_firstpage)).getCbCheck());
        // language: traditional converts the texts and restarts at LaunchActivity
        tap(root(s), R.id.voice_setting);
        // not_easy is the dialog choice that switches to traditional; the test then checks
        // conversion, that the process was killed and that LaunchActivity was started.
        tapDialog(R.id.not_easy);
        assertFalse(App.isSimplified());
        assertEquals("簡體書", JChineseConvertorUtils.formatText("简体书"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutFromTheMeTab() {
        signedIn();
        UserInfoCache.init().setFirst(false);
        MainActivity main = open(MainActivity.class);
        tap(root(main), R.id.rb_me);
        tap(root(main), R.id.setting);
        SettingActivity s = next(SettingActivity.class);
        tap(root(s), R.id.go_out_login_btn);
        tapDialog(R.id.dialog_right_btn);
        assertEquals(0, UserInfoCache.init().isLogin());
        assertTrue(s.isFinishing());
        // main is still alive after SettingActivity finishes, and its Me tab now shows the
        // signed-out label.
        assertEquals(main.getString(R.string.down_this_login), text(root(main), R.id.tv_name));
    }

    @Test
    public void clearCacheEmptiesItAndResetsTheCachedLists() throws Exception {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("serial_data1", "[{\"id\":\"1\"}]");
        // Writes 50 × 1024 bytes into the cache directory, so the shown size should begin with 50.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img"))) {
            out.write(new byte[50 * 1024]);
        }
        ClearAllDataActivity c = open(ClearAllDataActivity.class);
        // The size text itself is the assertion message, so a failure shows what was displayed.
        assertTrue(text(root(c), R.id.app_size), text(root(c), R.id.app_size).startsWith("50."));
        tap(root(c), R.id.clear_app);
        tapDialog(R.id.txt_report);
        assertEquals("0KB", text(root(c), R.id.app_size));
        // Each key must read [] afterwards, including keys never written here, so the screen is
        // expected to store empty lists under them rather than leave them missing.
        for (String k : new String[]{"serial_data1", "serial_data2", "goorm_data0", "choice_data",
                "http://www.audio-stories.example:80/api/Voice/lists2"})
            assertEquals(k, "[]", cache.getAsString(k));
    }

    @Test
    public void notificationSwitchesAreSavedForTheNextVisit() {
        JSONObject u = signedIn();
        NewMessageNotificationActivity n = open(NewMessageNotificationActivity.class);
        int[] rows = {R.id.rl_zan, R.id.rl_speak, R.id.rl_goback, R.id.rl_lookme, R.id.rl_a, R.id.rl_havevoice};
        // All six switches start on for a fresh account.
        for (int r : rows) assertTrue(((MeItemCheckedView) n.findViewById(r)).getCbCheck());
        ((MeItemCheckedView) n.findViewById(R.id.rl_zan)).getCbCheckView().performClick();
        ((MeItemCheckedView) n.findViewById(R.id.rl_a)).getCbCheckView().performClick();
        // settle runs before the stored settings are checked, so both toggles have been handled.
        settle();
        // The zan row maps to settings key type1 and the a row to type5; turned off they are
        // stored as 0.
        assertEquals("0", u.getJSONObject("settings").getString("type1"));
        assertEquals("0", u.getJSONObject("settings").getString("type5"));
        n = open(NewMessageNotificationActivity.class);
        // A reopened screen must show exactly the two toggled rows off, so the state comes back
        // from storage.
        for (int r : rows)
            assertEquals(r != R.id.rl_zan && r != R.id.rl_a, ((MeItemCheckedView) n.findViewById(r)).getCbCheck());
    }

    @Test
    public void changeThePasswordBySmsThenLogIn() {
        JSONObject u = signedIn();
        SettingPasswordActivity p = open(SettingPasswordActivity.class);
        View v = root(p);
        type(v, R.id.update_password_phone, u.getString("mobile"));
        tap(v, R.id.update_password_phonecode);
        // The code field takes the last code the server issued for this number after the request
        // above.
        type(v, R.id.update_password_insertcode, StandInServer.lastCode(u.getString("mobile")));
        type(v, R.id.update_password_one, "chg789");
        type(v, R.id.update_password_tow, "chg789");
        tap(v, R.id.btn_update_password);
        assertEquals(p.getString(R.string.update_success_okpsw), toast());
        assertTrue(p.isFinishing());
        // Clearing the cached user makes the following logIn a real sign-in that must succeed with
        // the new password.
        UserInfoCache.init().clearUser();
        logIn(u.getString("mobile"), "chg789");
        assertEquals(u.getString("user_id"), UserInfoCache.init().getUserId());
    }

    /**
     * isno 1 binds a number to an account without one, 0 changes the bound one; the old number is
     * typed either way and the code is requested only after both numbers are filled.
     */
    private static BindPhoneActivity bindPhone(int isno, String old, String phone) {
        BindPhoneActivity b = open(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindPhoneActivity.class).putExtra("isnoBindPhone", isno));
        View v = root(b);
        type(v, R.id.bindphone_one, old);
        type(v, R.id.bindphone_tow, phone);
        tap(v, R.id.get_bindphone_code);
        type(v, R.id.insert_bindphone_code, StandInServer.lastCode(phone));
        tap(v, R.id.btn_bindphone);
        return b;
    }

    @Test
    public void bindAPhoneThenChangeIt() {
        JSONObject u = signedIn();
        // An empty mobile puts the account in the state without a phone before the first bind.
        u.put("mobile", "");
        String first = freshPhone(), second = freshPhone(), third = freshPhone();
        bindPhone(1, "", first);
        assertEquals("设置成功", toast());
        assertEquals(first, u.getString("mobile"));
        // change mode sends its request too (type 4)
        bindPhone(0, first, second);
        assertEquals(second, u.getString("mobile"));
        // EditMobileActivity: the codes of the old and the new number
        login(u.getString("user_id"));
        EditMobileActivity e = open(EditMobileActivity.class);
        View v = root(e);
        assertEquals(second, text(v, R.id.update_password_phone));
        tap(v, R.id.update_password_phonecode);
        type(v, R.id.update_password_insertcode, StandInServer.lastCode(second));
        type(v, R.id.update_password_one, third);
        // A second code is requested for the new number; both codes must be entered before
        // submitting.
        tap(v, R.id.update_password_phonecode2);
        type(v, R.id.update_password_insertcode2, StandInServer.lastCode(third));
        tap(v, R.id.btn_update_password);
        assertTrue(e.isFinishing());
        assertEquals(third, u.getString("mobile"));
        // The change must reach both the server record and the cached user.
        assertEquals(third, UserInfoCache.init().getUser().getMobile());
    }

    /**
     * The code is requested before the addresses are typed; with no phone the fixed code 000000 is
     * typed, since there is no code to read back.
     */
    private static void email(int isno, String phone, String old, String email) {
        SettingEmailActivity s = open(SettingEmailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingEmailActivity.class).putExtra("isnoBindEmail", isno).putExtra("nowPhone", phone));
        View v = root(s);
        tap(v, R.id.update_email_code);
        type(v, R.id.old_email, old);
        type(v, R.id.new_email, email);
        type(v, R.id.update_email_insertcode, phone.isEmpty() ? "000000" : StandInServer.lastCode(phone));
        tap(v, R.id.btn_update_email);
    }

    @Test
    public void bindAnEmailThenChangeIt() {
        JSONObject u = signedIn();
        String phone = u.getString("mobile");
        email(1, phone, "", "me@example.com");
        assertEquals("绑定邮箱完成!", toast());
        assertEquals("me@example.com", u.getString("email"));
        email(0, phone, "me@example.com", "new@example.com");
        assertEquals("修改邮箱完成!", toast());
        assertEquals("new@example.com", u.getString("email"));
        // no phone bound: the server's inner resultCode is not 0000
        u.put("mobile", "");
        email(1, "", "", "xy@example.com");
        assertEquals("绑定邮箱失败,可能您未绑定手机号!", toast());
        assertEquals("new@example.com", u.getString("email"));
    }

    @Test
    public void bindAndUnbindAThirdPartyAccount() {
        JSONObject u = signedIn();
        // Prepares the third-party identity under key 2 that the tap on wei_chat picks up.
        SignInTest.identity("2", "local-weixin", null);
        PersenMessageActivity p = open(PersenMessageActivity.class);
        tap(root(p), R.id.wei_chat);
        // A bound account keeps the openid under the same key and shows the third-party name in
        // the row.
        assertEquals("local-weixin", u.getJSONObject("openid").getString("2"));
        assertTrue(texts(p.findViewById(R.id.wei_chat)).contains("WEIXIN user"));
        // Tapping the bound row again asks to unbind; confirming removes the key and empties
        // wx_name.
        tap(root(p), R.id.wei_chat);
        tapDialog(R.id.dialog_right_btn);
        assertNull(u.getJSONObject("openid").getString("2"));
        assertEquals("", u.getString("wx_name"));
    }
}
