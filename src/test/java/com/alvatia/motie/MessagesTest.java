/*
 * Robolectric tests for screens reached from the Me tab's rows: messages, rewards, monthly
 * tickets, my works and writing a story. Each test makes a new signed-in user with newUser, seeds
 * lists in SERVER.store with add, reaches the screen through fromMe, then checks the shown texts
 * and the records in the store. The helpers find fragments by class, views by class, list rows by
 * their text and the editor's text blocks, and answer the photo picker with real PNG files.
 * Writing tests that send files wait with await instead of a single settle.
 */
package com.alvatia.motie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.AdmireActivity;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.AudioInfoActivity;
import com.alvatia.motie.activity.AuditOpinionActivity;
import com.alvatia.motie.activity.CopyRightMessageActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.MessageActivity;
import com.alvatia.motie.activity.MonthlyActivity;
import com.alvatia.motie.activity.MyWorksActivity;
import com.alvatia.motie.activity.WriteStoryActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.AdmireToMeFragment;
import com.alvatia.motie.fragment.AdmireToOtherFragment;
import com.alvatia.motie.fragment.AnnoncementFragment;
import com.alvatia.motie.fragment.MonthlyFragment;
import com.alvatia.motie.fragment.NotificationFragment;
import com.alvatia.motie.fragment.PraiseZaFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.InAudioBean;
import com.alvatia.motie.view.RichTextEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.PhotoPicker;

/** Messages, rewards, monthly tickets, my works and writing a story, from the Me tab's rows. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends Stand {

    @Test
    public void likesAndCommentsOnMyThingsShowAndOpenWhatTheyAreAbout() {
        // Each test starts with a fresh user, so its own seeded rows are the only likes, comments
        // and works addressed to it.
        String me = newUser();
        String art = SERVER.store.newId(), voice = SERVER.store.newId();
        add("articles", "article_id", art, "user_id", me, "title", "灯塔", "state", "1", "create_time", "1600000000");
        add("voices", "voice_id", voice, "user_id", me, "content", "海边的声音", "img_url", new JSONArray(),
                "create_time", "1600000000", "status", "3", "forward", "0", "zhuanid", "", "firstid", "", "isdelete", 0);
        // A like by user 2 on the article and a comment by user 3 on the voice, both on things the
        // new user owns.
        add("likes", "user_id", "2", "type", "article", "tid", art);
        add("comments", "comment_id", SERVER.store.newId(), "user_id", "3", "t_type", "3", "tid", voice, "content", "好听",
                "create_time", "1700000000", "give_num", "0");
        add("notices", "user_id", me, "title", "欢迎", "content", "欢迎来写故事", "create_time", "1700000000");
        MessageActivity a = fromMe(R.id.message, MessageActivity.class);
        List<String> zan = texts(fragment(a, PraiseZaFragment.class).getView());
        // Each praise row must show who acted, what they did, the comment text if there is one,
        // and the title of the item acted on.
        assertTrue(zan.toString(), zan.containsAll(asList("微信书友", "评论了你的声音", "好听", "海边的声音", "南风", "赞了你的文章", "灯塔")));
        assertTrue(texts(fragment(a, NotificationFragment.class).getView()).containsAll(asList("欢迎", "欢迎来写故事")));
        assertTrue(texts(fragment(a, AnnoncementFragment.class).getView()).containsAll(asList("新书上架", "月票规则调整")));

        // The article row starts ArticleDetailsActivity with its id as sid and a type extra of 2.
        row(fragment(a, PraiseZaFragment.class).getView(), "灯塔").performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(art, i.getStringExtra("sid"));
        assertEquals(2, i.getIntExtra("type", 0));
        // The voice row starts AudioInfoActivity with an InAudioBean parcel whose voice_id is the
        // seeded voice.
        row(fragment(a, PraiseZaFragment.class).getView(), "海边的声音").performClick();
        settle();
        i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(voice, ((InAudioBean) i.getParcelableExtra("bean")).my.voice_id);
    }

    @Test
    public void rewardsShowWhatWasPaidToMeWithTheTotalAndWhatIGave() {
        String me = newUser();
        String art = SERVER.store.newId();
        add("articles", "article_id", art, "user_id", me, "title", "潮汐", "state", "1", "create_time", "1600000000");
        // Two rewards paid to the user's article: one with paid "1" for 3.00 and one with paid "0"
        // for 9.00.
        add("orders", "order_on", "T" + art + "a", "user_id", "2", "kind", "reward", "tid", art, "money", "3.00", "pay", "1", "paid", "1", "create_time", "1700000000");
        add("orders", "order_on", "T" + art + "b", "user_id", "3", "kind", "reward", "tid", art, "money", "9.00", "pay", "2", "paid", "0", "create_time", "1700000100");
        // A reward the user gave to user 2, which carries the receiver and the item title in
        // to_uid and or_name.
        add("orders", "order_on", "T" + art + "c", "user_id", me, "kind", "reward", "tid", SERVER.store.newId(), "to_uid", "2",
                "or_name", "夏天的站台", "money", "1.50", "pay", "1", "paid", "1", "create_time", "1700000200");
        AdmireActivity a = fromMe(R.id.admire, AdmireActivity.class);
        assertTrue(texts(fragment(a, AdmireToOtherFragment.class).getView()).containsAll(asList("南风", "夏天的站台", "¥1.50")));
        View toMe = fragment(a, AdmireToMeFragment.class).getView();
        // The total counts only the paid order: 3.00 shows, and the unpaid 9.00 is left out of
        // both the total and the list.
        assertEquals("3.00", ((TextView) toMe.findViewById(R.id.all_money)).getText().toString());
        assertTrue(texts(toMe).containsAll(asList("南风", "潮汐", "¥3.00")));
        assertFalse(texts(toMe).contains("¥9.00"));
    }

    @Test
    public void monthlyTicketsPageAndTheRulesPageOpens() {
        String me = newUser();
        // The ticket count is kept as a string, as the store's other fields are.
        SERVER.store.user(me).put("ticket_num", "11");
        add("votes", "user_id", me, "type", "1", "tid", SERVER.store.newId(), "number", "1", "time", "1700000000"); // 投出去的一张
        MonthlyActivity a = fromMe(R.id.monthly_ticket, MonthlyActivity.class);
        MonthlyFragment f = fragment(a, MonthlyFragment.class);
        Calendar c = Calendar.getInstance();
        // The expiry shown is the last day of the current month: the calendar is set to that
        // month's actual maximum day, e.g. the 30th in a 30-day month, then formatted as
        // yyyy-MM-dd.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertTrue(texts(f.getView()).containsAll(asList("有效期至" + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime()), "当月可用")));
        // 第一页 10 张，列表底部一露出就要第二页
        assertEquals(12, f.getMList().size());
        assertEquals(2, f.getMList().get(11).state);

        a.findViewById(R.id.tv_right).performClick();
        CopyRightMessageActivity rules = next(CopyRightMessageActivity.class);
        assertTrue(texts(rules.getWindow().getDecorView()).contains("使用规则"));
        // The rules screen's WebView is found by class, and its last loaded URL must be
        // HttpMethod.MONTHLY_DETAIL_URL.
        assertEquals(HttpMethod.MONTHLY_DETAIL_URL, shadowOf((android.webkit.WebView) find(rules.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void myWorksShowTheirReviewStateOpenTheAuditOpinionAndDelete() {
        String me = newUser();
        String ok = SERVER.store.newId(), no = SERVER.store.newId(), wait = SERVER.store.newId();
        // States "1", "2" and "0" must show as 审核通过, 审核未通过 and 等待审核; the rejected one carries the
        // audit text.
        add("articles", "article_id", ok, "user_id", me, "title", "已发的", "content", "<p>一</p>", "state", "1", "create_time", "1600000003");
        add("articles", "article_id", no, "user_id", me, "title", "退回的", "content", "<p>二</p>", "state", "2", "audit", "请修改结尾", "create_time", "1600000002");
        add("articles", "article_id", wait, "user_id", me, "title", "在审的", "content", "<p>三</p>", "state", "0", "create_time", "1600000001");
        MyWorksActivity a = fromMe(R.id.ll_voice, MyWorksActivity.class);
        View root = a.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(asList("已发的", "审核通过", "退回的", "审核未通过", "在审的", "等待审核")));

        // A rejected work opens the audit opinion screen showing the stored audit text.
        row(root, "退回的").performClick();
        AuditOpinionActivity audit = next(AuditOpinionActivity.class);
        assertEquals("请修改结尾", ((TextView) audit.findViewById(R.id.tv_content)).getText().toString());
        // A work still under review opens nothing and only shows a toast.
        row(root, "在审的").performClick();
        assertEquals("您的作品正在审核中", toast());

        // Delete sits on the row itself; the dialog's right button confirms, which removes the
        // article from the store and the row from the list.
        row(root, "退回的").findViewById(R.id.delete_works).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        settle();
        assertEquals("删除成功", toast());
        assertNull(SERVER.store.find("articles", "article_id", no));
        assertFalse(texts(root).contains("退回的"));

        // The right button of the works screen opens the story editor.
        a.findViewById(R.id.right_LL).performClick();
        next(WriteStoryActivity.class);
    }

    @Test
    public void aStoryWithImagesUploadsThemFirstThenPublishesAndShowsInMyWorks() throws Exception {
        String me = newUser();
        WriteStoryActivity w = fromMe(R.id.ll_write_story, WriteStoryActivity.class);
        ((EditText) w.findViewById(R.id.tv_story_title)).setText("海雾");
        // Inserting an image puts a new text block after it, so the second paragraph is text block
        // 1 and not a child index.
        para(w, 0).setText("第一段");
        w.findViewById(R.id.tvInstallPhoto).performClick();
        pick(w, image("a.png", 0xff336699));
        para(w, 1).setText("第二段");
        w.findViewById(R.id.tvInstallPhoto).performClick();
        pick(w, image("b.png", 0xff993366));
        w.findViewById(R.id.tv_release).performClick();
        await(w::isFinishing); // 图片先在子线程里压缩再上传
        assertEquals(w.getString(R.string.success), toast());
        JSONObject story = mine(me, "海雾");
        // A newly published story is stored with state "0" and shows as 等待审核 in my works.
        assertEquals("0", story.getString("state"));
        // An uploaded image address is SERVER.url() + "/img/" then "up", digits and "_", followed
        // by the original file name.
        String img = Pattern.quote(SERVER.url() + "/img/") + "up\\d+_";
        // The stored content must keep the editor's order exactly: paragraph, image, paragraph,
        // image.
        assertTrue(story.getString("content"), story.getString("content").matches(
                "<p>第一段</p><img src=\"" + img + "a\\.png\"><p>第二段</p><img src=\"" + img + "b\\.png\">"));

        MyWorksActivity works = fromMe(R.id.ll_voice, MyWorksActivity.class);
        assertTrue(texts(works.getWindow().getDecorView()).containsAll(asList("海雾", "第一段", "等待审核")));
    }

    @Test
    public void writingRules_emptyTitleOrBodyRefused_draftSaved_uploadedImagesKept() {
        String me = newUser();
        WriteStoryActivity w = fromMe(R.id.ll_write_story, WriteStoryActivity.class);
        // Saving a draft checks the title before the body, so an empty screen gets the title toast
        // first.
        w.findViewById(R.id.tv_draft).performClick();
        settle();
        assertEquals("标题不能为空", toast());
        ((EditText) w.findViewById(R.id.tv_story_title)).setText("无题");
        w.findViewById(R.id.tv_draft).performClick();
        settle();
        assertEquals("内容不能为空", toast());
        // A refused draft leaves nothing in the store.
        assertNull(mine(me, "无题"));
        para(w, 0).setText("先存着");
        w.findViewById(R.id.tv_draft).performClick();
        settle();
        // A saved draft is stored with state "3" and listed in my works as 草稿.
        assertEquals("3", mine(me, "无题").getString("state"));
        assertTrue(texts(fromMe(R.id.ll_voice, MyWorksActivity.class).getWindow().getDecorView()).containsAll(asList("无题", "草稿")));

        // 已上传的图片（地址以 HttpMethod.IMG_IP 开头）不再上传
        String url = SERVER.url() + "/img/old.png";
        // Opens the editor on existing content whose image already has an address under
        // SERVER.url() + "/img/".
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), WriteStoryActivity.class)
                .putExtra("title", "旧稿").putExtra("content", "<p>旧的</p><img src=\"" + url + "\">");
        w = Robolectric.buildActivity(WriteStoryActivity.class, edit).setup().get();
        // Advances the main looper by 500 ms before publishing, giving delayed work on the screen
        // time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        w.findViewById(R.id.tv_release).performClick();
        settle();
        // The content is stored unchanged, so the image address was not replaced by a new upload.
        assertEquals("<p>旧的</p><img src=\"" + url + "\">", mine(me, "旧稿").getString("content"));
    }

    // ---- helpers ----

    static String newUser() {
        // The phone is "135" plus 8 digits from the current microsecond count modulo 100000000; a
        // nanoTime of 123456789012345 gives 123456789012 microseconds, then 56789012, so the phone
        // is "13556789012". Users get no name, and the new user is also logged in.
        String phone = "135" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        String id = SERVER.store.newUser(phone, null, null).getString("user_id");
        login(id);
        return id;
    }

    /** Settles until done holds: requests with files start from a thread of their own. */
    static void await(java.util.function.BooleanSupplier done) {
        // Up to 200 rounds of settle, stopping early once done holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) settle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static JSONObject add(String list, Object... kv) {
        // new JSONObject(true) is fastjson's ordered form, so keys keep the order given. Arguments
        // alternate key and value; keys must be Strings, and an odd count fails with
        // ArrayIndexOutOfBoundsException.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        SERVER.store.list(list).add(o);
        return o;
    }

    /** Starts the main screen signed in, opens the Me tab, taps a row and returns the screen it opens. */
    static <T extends Activity> T fromMe(int rowId, Class<T> c) {
        UserInfoCache.init().setFirst(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Started activities are cleared before the tab switch, so the only intent left for next()
        // is the one from the row.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.rb_me).performClick();
        settle();
        main.getSupportFragmentManager().findFragmentByTag("me").getView().findViewById(rowId).performClick();
        settle();
        T a = next(c);
        // Advances the looper by 100 ms and settles again, so delayed loading on the opened screen
        // has run before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        return a;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        // Returns the first attached fragment of class c or a subclass; fails with an
        // AssertionError that names the class if none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return (T) f;
        throw new AssertionError("no " + c.getSimpleName());
    }

    static View find(View v, Class<?> c) {
        // Depth-first, pre-order; unlike a text search it also returns hidden views, and a
        // subclass of c matches too.
        if (c.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), c);
                if (f != null) return f;
            }
        return null;
    }

    static RecyclerView recycler(View v) {
        // The first RecyclerView in the tree; null if there is none.
        return (RecyclerView) find(v, RecyclerView.class);
    }

    /** The list row (a RecyclerView child) that shows the text. */
    static View row(View root, String text) {
        // Only the children laid out at the moment are searched, so a row scrolled out of view is
        // not found; the text must equal one of the row's texts exactly.
        RecyclerView rv = recycler(root);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row with " + text + " in " + texts(root));
    }

    static JSONObject mine(String userId, String title) {
        for (Object o : SERVER.store.list("articles"))
            if (userId.equals(((JSONObject) o).getString("user_id")) && title.equals(((JSONObject) o).getString("title"))) return (JSONObject) o;
        return null;
    }

    /** The n-th text block of the story editor. */
    static EditText para(Activity w, int n) {
        // The editor's first child holds the blocks; only EditText children are counted, so image
        // blocks in between are skipped. Asking past the last text block fails with
        // IndexOutOfBoundsException.
        ViewGroup blocks = (ViewGroup) ((RichTextEditor) w.findViewById(R.id.etContent)).getChildAt(0);
        List<EditText> out = new ArrayList<>();
        for (int i = 0; i < blocks.getChildCount(); i++) if (blocks.getChildAt(i) instanceof EditText) out.add((EditText) blocks.getChildAt(i));
        return out.get(n);
    }

    /** A real PNG file in the app's cache dir, as the picker would hand back. */
    static String image(String name, int color) throws Exception {
        // Files go in the app's cache dir, so a second call with the same name overwrites the
        // first.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40x30 bitmap filled with the given colour, written at full quality as PNG.
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(color);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Answers the photo picker the screen opened (request 233) with the given files. */
    static void pick(Activity a, String... paths) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The next intent started for a result must carry the picker's request code, otherwise the
        // test fails here.
        assertEquals(PhotoPicker.REQUEST_CODE, r.requestCode);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(asList(paths))));
        settle();
    }
}
