/*
 * Robolectric tests that drive the Me tab and the screens it opens against the in-memory store
 * behind SERVER. Each test seeds users and rows into SERVER.store, logs in, builds an activity,
 * clicks views and then checks both the widgets and the records left in the store. The helpers
 * create numbered users, append follow and blacklist rows, find views by id or by shown text, read
 * the latest dialog and take the next started activity. Each click goes through click() or tap(),
 * which call settle() before any assertion runs. Because the store outlives a single test, several
 * checks count or clear existing records instead of assuming fixed numbers.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.*;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.AttentionFragment;
import com.alvatia.motie.fragment.FocusFragment;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.model.FansBean;
import com.alvatia.motie.model.PullBlackListBean;
import com.alvatia.motie.view.ItemPersenMessage;
import com.alvatia.motie.view.WaitWebView;
import com.lt.ltviews.lt_recyclerview.LTRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The Me tab, profile editing, home pages, following and fans, blacklist. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends Stand {
    /**
     * Static, so users made by different tests in one run get different phone numbers; only user()
     * changes it.
     */
    private static int phones;

    /** A new user of the stand-in server, by name. */
    private static String user(String name) {
        // Pre-increments, so the first call formats 1 as "0001" and the phone is "15800120001";
        // the third call gives "15800120003". Past 9999 calls the number grows to five digits. The
        // new record's user_id is returned, not the record itself.
        return SERVER.store.newUser("1580012" + String.format("%04d", ++phones), name, null).getString("user_id");
    }

    /**
     * Every row gets the same fixed time string, so tests never rely on the order of times. The
     * row is appended to the live list in SERVER.store and returned, so callers could still change
     * it.
     */
    private static JSONObject row(String list, String k1, String v1, String k2, String v2) {
        JSONObject o = new JSONObject();
        o.put(k1, v1);
        o.put(k2, v2);
        o.put("time", "1700000000");
        SERVER.store.list(list).add(o);
        return o;
    }

    /**
     * Adds a follows row with user_id as the follower and to_id as the one followed; duplicates
     * are not checked, so calling it twice adds two rows.
     */
    private static void follow(String from, String to) {
        row("follows", "user_id", from, "to_id", to);
    }

    /**
     * Linear scan of the store, not of any screen, so assertions see what the app's requests
     * actually wrote; true as soon as any one row matches both ids.
     */
    private static boolean follows(String from, String to) {
        for (Object o : SERVER.store.list("follows"))
            if (from.equals(((JSONObject) o).getString("user_id")) && to.equals(((JSONObject) o).getString("to_id"))) return true;
        return false;
    }

    /**
     * Resolves a string resource so assertions compare against whatever text the app's resources
     * hold.
     */
    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The id must name a TextView under v; another view type fails with ClassCastException and a
     * missing id with NullPointerException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The row view must be an ItemPersenMessage; its detail text is what the profile screen shows
     * for that field.
     */
    private static String detail(Activity a, int row) {
        return ((ItemPersenMessage) a.findViewById(row)).getDetailMessageText();
    }

    /**
     * Uses the most recent dialog of the whole application, so callers must open the dialog they
     * mean just before calling this; with no dialog ever shown it throws NullPointerException.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void click(View v, int id) {
        v.findViewById(id).performClick();
        settle();
    }

    /** Taps the shown view whose text is the given one. */
    private static void tap(View v, String text) {
        // Searches by exact text, so a string that differs only in spaces or case is not found.
        View f = find(v, text);
        assertNotNull("nothing shows " + text, f);
        f.performClick();
        settle();
    }

    private static View find(View v, String text) {
        // Depth-first, pre-order search; an INVISIBLE or GONE view is skipped together with its
        // whole subtree, so text in a hidden branch never matches. The first match in child order
        // wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof test is part of the loop condition, so a leaf view runs zero iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static String opened() {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next one
        // started; null when none is queued.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass replaces any component already set on the given intent, so callers pass a bare
        // Intent with only extras. setup() runs the activity through its lifecycle up to resumed
        // before settle().
        T a = Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
        settle();
        return a;
    }

    private static View meTab() {
        // The flag is set to false before MainActivity is built, so the main screen starts with
        // that state already in place.
        UserInfoCache.init().setFirst(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), R.id.rb_me);
        // Clearing here means opened() later sees only intents started by the rows a test clicks,
        // not those from launch or the tab switch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Returns the root view of the live fragment tagged "me", so later reads of its texts show
        // updates made on other screens without rebuilding the tab.
        return main.getSupportFragmentManager().findFragmentByTag("me").getView();
    }

    /** Picks an image from the album in the app's picker, crops it and hands the crop back; waits for u's key to change. */
    private static void pickAndCrop(Activity a, JSONObject u, String key) throws Exception {
        // The old value is kept so the wait below can tell when the upload has changed the record;
        // u must be the record object held by SERVER.store for that to work.
        String old = u.getString(key);
        // The caller must have opened the photo dialog first; this taps its album entry.
        tap(dialog(), "从相册选择");
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        // The first intent started for a result must be the album pick; the crop intent is only
        // queued after the pick result comes back.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        // The crop intent names the file it writes to; the test writes an 8x8 PNG to that path so
        // a real image exists when the crop result arrives with no data.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        sa.receiveResult(crop, Activity.RESULT_OK, null);
        // Settles up to 50 times, stopping once the key's value differs from the old one; if it
        // never changes the loop ends quietly and the caller's assertions fail instead.
        for (int i = 0; i < 50 && old.equals(u.getString(key)); i++) settle();
        // One more settle after the change, so the screen updates that follow the upload also run.
        settle();
    }

    /**
     * Seeds a bio, membership, two follows by the user and one follow of the user, then expects
     * the counters to read 2 following, 1 fan and 0 voices.
     */
    @Test
    public void meTabShowsTheUserAndEveryRowOpensItsScreen() {
        String me = user("夜航");
        SERVER.store.user(me).put("user_auto", "只读夜里的书");
        SERVER.store.setMember(me, true);
        follow(me, "1");
        follow(me, "2");
        follow("2", me);
        login(me);
        View v = meTab();
        assertEquals("夜航", text(v, R.id.tv_name));
        assertEquals("只读夜里的书", text(v, R.id.tv_sign));
        assertEquals(View.VISIBLE, v.findViewById(R.id.isMember).getVisibility());
        assertEquals("2", text(v, R.id.tv_focus));
        assertEquals("1", text(v, R.id.tv_fans));
        assertEquals("0", text(v, R.id.tv_voice));
        // Each pair is a clicked view id and the activity class it must start. opened() takes one
        // intent per click, so a row that starts nothing fails at once, and a row that starts two
        // would shift every later check.
        Object[][] rows = {{R.id.ll_persen_message, PersenMessageActivity.class}, {R.id.iv_photo, PersenMessageActivity.class},
                {R.id.ll_focus, FocusActivity.class}, {R.id.ll_fans, FansListActivity.class}, {R.id.ll_audio, VoiceActivity.class},
                {R.id.ll_write_story, WriteStoryActivity.class}, {R.id.ll_voice, MyWorksActivity.class},
                {R.id.message, MessageActivity.class},
                {R.id.collection, CollectionActivity.class}, {R.id.read_ago, History2Activity.class},
                {R.id.admire, AdmireActivity.class}, {R.id.monthly_ticket, MonthlyActivity.class},
                {R.id.main_pager, NewMyMainPageActivity.class}, {R.id.member, NewVipActivity.class},
                {R.id.label, InterestLabelActivity.class}, {R.id.sjmx, DetailedActivity.class},
                {R.id.active, ActivitysActivity.class}, {R.id.off_line_list, CacheListActivity.class},
                {R.id.setting, SettingActivity.class}, {R.id.feedback, VIPCommonProblemActivity.class},
                {R.id.black, PullBlackListActivity.class}};
        for (Object[] row : rows) {
            click(v, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), opened());
        }
        // The submission row opens the in-app web screen; the asserted URL is SERVER.url()
        // followed by a fixed path and query.
        click(v, R.id.ll_submission);
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(SERVER.url() + "/index.php?g=Portal&m=Comput&0a=index", shadowOf(((WaitWebView) web.findViewById(R.id.web_view)).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void loggedOutTheHeaderOpensLoginAndTheGatedRowsAskToLogIn() {
        // No login call, so the tab shows the signed-out header text.
        View v = meTab();
        assertEquals(s(R.string.down_this_login), text(v, R.id.tv_name));
        // Each of these four rows, tapped while signed out, must start LoginActivity instead of
        // its own screen.
        for (int id : new int[]{R.id.ll_persen_message, R.id.ll_focus, R.id.message, R.id.black}) {
            click(v, id);
            assertEquals(LoginActivity.class.getName(), opened());
        }
        // Reading history stays open when signed out but starts HistoryActivity, while a signed-in
        // tap starts History2Activity.
        click(v, R.id.read_ago);
        assertEquals(HistoryActivity.class.getName(), opened());
    }

    @Test
    public void theAppIsSharedAndTheNightSwitchRecoloursTheScreens() {
        login("1");
        View v = meTab();
        click(v, R.id.share);
        // Choosing the tv_wx target in the share dialog must end with the success toast.
        click(dialog(), R.id.tv_wx);
        assertEquals("分享成功", toast());
        click(v, R.id.cb_switch_night);
        assertTrue(UserInfoCache.init().isNight());
        // Built after night mode is on, so the nick row must carry the asserted opaque night
        // background colour.
        PersenMessageActivity p = start(PersenMessageActivity.class, new Intent());
        assertEquals(0xFF222222, ((ColorDrawable) p.findViewById(R.id.nick).getBackground()).getColor());
        // A second tap turns night mode back off, so later tests do not start in night mode.
        click(v, R.id.cb_switch_night);
        assertFalse(UserInfoCache.init().isNight());
    }

    @Test
    public void profileEditsShowAfterSavingAndOnTheMeTab() throws Exception {
        String me = user("青灯");
        JSONObject u = SERVER.store.user(me);
        u.put("user_auto", "旧签名");
        // Sex is seeded as 1, which the profile shows as 男; after picking woman the store holds 2.
        u.put("sex", 1);
        u.put("birthday", "1991-2-3");
        login(me);
        View tab = meTab();
        click(tab, R.id.ll_persen_message);
        PersenMessageActivity p = next(PersenMessageActivity.class);
        // All fields are joined with "|" so one assertion shows every value when it fails; an
        // existing phone shows the aerlybind string.
        assertEquals("青灯|男|1991-2-3|旧签名|" + s(R.string.aerlybind), detail(p, R.id.nick) + "|" + detail(p, R.id.sex) + "|"
                + detail(p, R.id.birthday) + "|" + detail(p, R.id.sign) + "|" + detail(p, R.id.bind_mobile));

        click(p.getWindow().getDecorView(), R.id.nick);
        SettingNickActivity nick = next(SettingNickActivity.class);
        EditText et = nick.findViewById(R.id.et_nick);
        assertEquals("青灯", et.getText().toString());
        et.setText("白露");
        click(nick.getWindow().getDecorView(), R.id.tv_right);
        // A valid nickname closes the nick editor after saving.
        assertTrue(nick.isFinishing());

        click(p.getWindow().getDecorView(), R.id.sign);
        SettingSignActivity sign = next(SettingSignActivity.class);
        ((EditText) sign.findViewById(R.id.et_sign)).setText("新签名");
        click(sign.getWindow().getDecorView(), R.id.tv_right);

        click(p.getWindow().getDecorView(), R.id.sex);
        tap(dialog(), s(R.string.woman));
        click(p.getWindow().getDecorView(), R.id.birthday);
        // The birthday picker is a PopupWindow, not a dialog, so it is read from the latest popup;
        // confirming without turning the wheels stores 1990-1-1.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        assertEquals("白露|女|1990-1-1|新签名", detail(p, R.id.nick) + "|" + detail(p, R.id.sex) + "|"
                + detail(p, R.id.birthday) + "|" + detail(p, R.id.sign));
        // The store record must hold the same edits, with sex as the value 2 instead of text.
        assertEquals("白露|2|1990-1-1|新签名", u.getString("nickname") + "|" + u.get("sex") + "|"
                + u.getString("birthday") + "|" + u.getString("user_auto"));
        // The tab view from before the edits must already show the new name and sign, with no
        // rebuild of the tab.
        assertEquals("白露", text(tab, R.id.tv_name));
        assertEquals("新签名", text(tab, R.id.tv_sign));

        // Granted up front so tapping the photo row goes straight to the dialog instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(p.getWindow().getDecorView(), R.id.rl_photo);
        pickAndCrop(p, u, "head_img");
        // Uploaded images get an address under SERVER.url() + "/img/up", and the cached user must
        // take the same value.
        assertTrue(u.getString("head_img").startsWith(SERVER.url() + "/img/up"));
        assertEquals(u.getString("head_img"), UserInfoCache.init().getUser().head_img);
    }

    @Test
    public void anEmptyNicknameIsRefusedAndThePhoneRowBindsOrChanges() {
        String me = user("空名");
        JSONObject u = SERVER.store.user(me);
        String phone = u.getString("mobile");
        // Emptying the mobile field makes the account look unbound for the phone row below; the
        // real number is kept to restore later.
        u.put("mobile", "");
        login(me);
        SettingNickActivity nick = start(SettingNickActivity.class, new Intent().putExtra("oldName", "空名"));
        ((EditText) nick.findViewById(R.id.et_nick)).setText("  ");
        click(nick.getWindow().getDecorView(), R.id.tv_right);
        assertEquals(s(R.string.no_rule), toast());
        assertFalse(nick.isFinishing());
        assertEquals("空名", u.getString("nickname"));

        // Built after the mobile was emptied, so the phone row shows notbound and opens the
        // binding screen titled 绑定手机号.
        PersenMessageActivity p = start(PersenMessageActivity.class, new Intent());
        assertEquals(s(R.string.notbound), detail(p, R.id.bind_mobile));
        click(p.getWindow().getDecorView(), R.id.bind_mobile);
        assertEquals("绑定手机号", text(next(BindPhoneActivity.class).getWindow().getDecorView(), R.id.tv_title));
        u.put("mobile", phone);
        // A fresh screen is built after restoring the number, so the phone row now opens
        // EditMobileActivity instead.
        p = start(PersenMessageActivity.class, new Intent());
        click(p.getWindow().getDecorView(), R.id.bind_mobile);
        assertEquals(EditMobileActivity.class.getName(), opened());
    }

    @Test
    public void weiboIsBoundAndUnboundOnTheProfile() {
        String me = user("绑定者");
        // the stand-in sign-in gives every account the same Weibo id: free it from other tests' users
        for (Object o : SERVER.store.list("users")) ((JSONObject) o).getJSONObject("openid").remove("3");
        login(me);
        PersenMessageActivity p = start(PersenMessageActivity.class, new Intent());
        assertEquals(s(R.string.notbound), detail(p, R.id.sina));
        // Tapping the unbound row binds at once with no dialog, and the row shows the returned
        // name.
        click(p.getWindow().getDecorView(), R.id.sina);
        assertEquals("SINA user", detail(p, R.id.sina));
        // A rebuilt screen still shows the binding, so it was kept in the store and not only on
        // the screen.
        p = start(PersenMessageActivity.class, new Intent());
        assertEquals("SINA user", detail(p, R.id.sina));
        click(p.getWindow().getDecorView(), R.id.sina);
        // Tapping a bound row asks first; confirming with ok unbinds, clears the row and removes
        // the openid entry from the store.
        tap(dialog(), s(R.string.ok));
        assertEquals(s(R.string.notbound), detail(p, R.id.sina));
        assertNull(SERVER.store.user(me).getJSONObject("openid").get("3"));
    }

    @Test
    public void anotherUsersHomePageFollowsReportsAndListsTheirWorks() {
        String me = user("访客");
        login(me);
        NewMyMainPageActivity a = start(NewMyMainPageActivity.class, new Intent().putExtra("otherUserId", "2"));
        View v = a.getWindow().getDecorView();
        assertEquals("南风", text(v, R.id.mymain_tv_title));
        int fans = 0;
        // The fan count is taken from the store at this point, so follows of user 2 added by other
        // tests do not break the check.
        for (Object o : SERVER.store.list("follows")) if ("2".equals(((JSONObject) o).getString("to_id"))) fans++;
        assertEquals(String.valueOf(fans), text(v, R.id.fans_num));
        List<String> tabs = texts(v.findViewById(R.id.mymain_viewpager));
        // The works list must include these two titles and leave out the third.
        assertTrue(tabs.toString(), tabs.contains("星海来客") && tabs.contains("夏天的站台") && !tabs.contains("最后一颗卫星"));

        // The follow control toggles: the first tap adds the follow and shows cancel_follow, the
        // second removes it and shows jiaguanzhu.
        click(v, R.id.mymain_relative_see);
        assertTrue(follows(me, "2"));
        assertEquals(s(R.string.cancel_follow), text(v, R.id.mymain_iv_right));
        click(v, R.id.mymain_relative_see);
        assertFalse(follows(me, "2"));
        assertEquals(s(R.string.jiaguanzhu), text(v, R.id.mymain_iv_right));

        click(v, R.id.mymain_relative_report);
        // Picking other_tv2 in the report dialog opens the report form; submitting text closes it.
        click(dialog(), R.id.other_tv2);
        ReportMessageActivity r = next(ReportMessageActivity.class);
        ((EditText) r.findViewById(R.id.insert_report_edt)).setText("冒充他人");
        click(r.getWindow().getDecorView(), R.id.tv_right);
        assertTrue(r.isFinishing());
        JSONArray reports = SERVER.store.list("reports");
        // The newest report is compared as its exact JSON string, so field order, the type "2"
        // from that choice and every value being a string all matter.
        assertEquals("{\"user_id\":\"" + me + "\",\"kind\":\"user\",\"tid\":\"2\",\"type\":\"2\",\"content\":\"冒充他人\"}",
                reports.getJSONObject(reports.size() - 1).toJSONString());
    }

    @Test
    public void myHomePageListsWhoIFollowAndMyFansAndTakesANewBackground() throws Exception {
        String me = user("主人"), idol = user("偶像"), fan = user("粉丝甲");
        follow(me, idol);
        follow(fan, me);
        login(me);
        NewMyMainPageActivity a = start(NewMyMainPageActivity.class, new Intent());
        View v = a.getWindow().getDecorView();
        // One follow out and one in, so both counters read 1.
        assertEquals("1|1", text(v, R.id.attention_num) + "|" + text(v, R.id.fans_num));
        List<String> tabs = texts(v.findViewById(R.id.mymain_viewpager));
        assertTrue(tabs.toString(), tabs.contains("偶像") && tabs.contains("粉丝甲"));
        click(v, R.id.mymain_bg);
        // Tapping the background asks for permissions first, and the album dialog must not be up
        // before they are granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertFalse(ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("从相册选择"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array holds only zeros, which equals PackageManager.PERMISSION_GRANTED, so
        // every requested permission is reported as granted.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        pickAndCrop(a, SERVER.store.user(me), "bg_img");
        assertTrue(SERVER.store.user(me).getString("bg_img").startsWith(SERVER.url() + "/img/up"));

        // the 关注 tab's sheet unfollows
        for (Object o : a.getSupportFragmentManager().getFragments())
            if (o instanceof AttentionFragment)
                click(((RecyclerView) ((AttentionFragment) o).getView().findViewById(R.id.attention_recyc)).getChildAt(0), R.id.attentionitem_add_img);
        // The third dialog button confirms the unfollow, which must remove the follows row from
        // the store.
        click(dialog(), R.id.tvDialogButton3);
        assertFalse(follows(me, idol));
    }

    @Test
    public void followingListsAuthorsAndReadersAndFansCanBeFollowedBack() {
        String me = user("追随者"), reader = user("读者乙"), fan = user("粉丝丙");
        follow(me, "1");
        follow(me, reader);
        follow(fan, me);
        login(me);
        View tab = meTab();
        // One author and one reader followed, one fan, so the tab reads 2|1.
        assertEquals("2|1", text(tab, R.id.tv_focus) + "|" + text(tab, R.id.tv_fans));
        FocusActivity f = start(FocusActivity.class, new Intent());
        FocusFragment authors = null, readers = null;
        for (Object o : f.getSupportFragmentManager().getFragments()) {
            if (!(o instanceof FocusFragment)) continue;
            // A fragment of type "1" lists authors; any other FocusFragment becomes readers, so
            // with more than two the last non-"1" one wins.
            if ("1".equals(((FocusFragment) o).getType())) authors = (FocusFragment) o;
            else readers = (FocusFragment) o;
        }
        // Only user 1 is an author here, so the author list holds exactly one entry.
        assertEquals("林间", authors.getList().get(0).nickname);
        assertEquals(1, authors.getList().size());
        assertEquals("读者乙", readers.getList().get(0).nickname);
        View row = ((LTRecyclerView) authors.getView().findViewById(R.id.rv_focus)).getRecyclerView().getChildAt(0);
        click(row, R.id.iv_add_or_delete);
        click(dialog(), R.id.tvDialogButton3);
        assertFalse(follows(me, "1"));
        // Confirming unfollow empties the author list in place and lowers the Me tab's following
        // count to 1 without reopening it.
        assertTrue(authors.getList().isEmpty());
        assertEquals("1", text(tab, R.id.tv_focus));

        // the screen the system builds again keeps each tab's list
        Set<String> kept = new HashSet<>();
        // recreate() destroys and rebuilds the activity; the types are collected into a set, so
        // this checks which types exist, not how many fragments there are.
        for (Object o : Robolectric.buildActivity(FocusActivity.class).setup().recreate().get().getSupportFragmentManager().getFragments())
            if (o instanceof FocusFragment) kept.add(((FocusFragment) o).getType());
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), kept);

        FansListActivity fans = start(FansListActivity.class, new Intent());
        FansBean b = fans.getList().get(0);
        // The fan does not yet have a follow back, so mutual is 0.
        assertEquals("粉丝丙|0", b.nickname + "|" + b.mutual);
        click(((LTRecyclerView) fans.findViewById(R.id.rv)).getRecyclerView().getChildAt(0), R.id.iv_add_or_delete);
        click(dialog(), R.id.tvDialogButton3);
        assertTrue(follows(me, fan));
        // Following back changes the same bean object to mutual 1 and raises the tab's following
        // count back to 2.
        assertEquals(1, b.mutual);
        assertEquals("2", text(tab, R.id.tv_focus));
    }

    @Test
    public void theBlacklistPagesAndCancellingReloadsFromTheFirstPage() {
        String me = user("拉黑者"), first = null;
        // Eleven blocked users, one more than a page of 10; the first one made is kept to check
        // its removal.
        for (int i = 1; i <= 11; i++) {
            String b = user("黑" + i);
            if (first == null) first = b;
            row("blacklist", "user_id", me, "black_id", b);
        }
        login(me);
        PullBlackListActivity a = start(PullBlackListActivity.class, new Intent());
        // Only the first 10 of the 11 rows load on opening.
        assertEquals(10, a.getMList().size());
        a.up();
        settle();
        assertEquals(11, a.getMList().size());
        View row = ((LTRecyclerView) a.findViewById(R.id.rv)).getRecyclerView().getChildAt(0);
        assertEquals("黑1", text(row, R.id.name));
        // The block time must show as a date and time to the minute in the form yyyy-MM-dd HH:mm.
        assertTrue(text(row, R.id.time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        click(row, R.id.delete_black);
        click(dialog(), R.id.dialog_right_btn);
        // After confirming the removal the list holds 10 rows, and neither the list nor the store
        // still has the removed user.
        assertEquals(10, a.getMList().size());
        for (PullBlackListBean b : a.getMList()) assertFalse(first.equals(b.black_id));
        for (Object o : SERVER.store.list("blacklist")) assertFalse(first.equals(((JSONObject) o).getString("black_id")));
    }
}
