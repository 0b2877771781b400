/*
 * Tests the Audio tab's voice feeds, a voice's detail page, posting, forwarding, and the voice's
 * pop-up menu. Helpers seed SERVER.store directly, always while holding the store's monitor. user,
 * voice, like and add write records; has and stored read them back. Each test logs a user in and
 * builds fresh activities so the feeds fetch again, then checks both the fragments' bean lists and
 * the store. feed finds an InAudioFragment by type, in the activity or inside AudioFragment's
 * children: 0 is newest, 1 hot, 2 following, and 3 a user's own voices in VoiceActivity. row
 * scrolls a position into view first, so that its view holder exists.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.AudioInfoActivity;
import com.alvatia.motie.activity.ForwardAudioActivity;
import com.alvatia.motie.activity.LookBigActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.MessageActivity;
import com.alvatia.motie.activity.SendAudioActivity;
import com.alvatia.motie.activity.VoiceActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.AudioFragment;
import com.alvatia.motie.fragment.InAudioFragment;
import com.alvatia.motie.fragment.PraiseZaFragment;
import com.alvatia.motie.model.CommentBean;
import com.alvatia.motie.model.InAudioBean;
import com.alvatia.motie.model.PraiseZanBean;
import com.alvatia.motie.utils.ACache;
import com.lt.ltviews.lt_recyclerview.LTRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Audio tab's feeds, a voice's page, posting and forwarding, the voice's menu. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends Stand {
    /**
     * A static counter that keeps phone numbers unique for the life of the class. The first call
     * builds "17710000001", the second "17710000002".
     */
    private static int phones;

    static String user(String nick) {
        // Every read or write of SERVER.store in this class locks on the store, so seeding never
        // interleaves with other code that holds the same monitor.
        synchronized (SERVER.store) {
            return SERVER.store.newUser(String.format("1771%07d", ++phones), nick, null).getString("user_id");
        }
    }

    static JSONObject o(Object... kv) {
        // new JSONObject(true) keeps insertion order. kv alternates key and value, and keys must
        // be Strings. An odd-length kv throws when it reads past the end, and a repeated key keeps
        // its last value.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static void add(String list, JSONObject o) {
        synchronized (SERVER.store) {
            SERVER.store.list(list).add(o);
        }
    }

    static JSONObject stored(String id) {
        synchronized (SERVER.store) {
            return SERVER.store.find("voices", "voice_id", id);
        }
    }

    /** A voice posted now by userId; of: the voice it forwards, or null. */
    static String voice(String userId, String content, String of, String... imgs) {
        JSONArray img = new JSONArray();
        for (String i : imgs) img.add(SERVER.url() + "/img/" + i);
        // firstid points to the root of a forward chain. If A is an original and B forwards A, B
        // gets firstid A. If C forwards B, then B's forward is "1", so C copies B's firstid, A. An
        // original gets "". `of` must be a stored voice id.
        String first = of == null ? "" : "1".equals(stored(of).getString("forward")) ? stored(of).getString("firstid") : of;
        String id;
        synchronized (SERVER.store) {
            id = SERVER.store.newId();
        }
        // create_time is in epoch seconds, so voices made in the same second share a timestamp.
        // isdelete is stored as a number; the other fields are strings.
        add("voices", o("voice_id", id, "user_id", userId, "content", content, "img_url", img,
                "create_time", String.valueOf(System.currentTimeMillis() / 1000), "status", "1",
                "forward", of == null ? "0" : "1", "zhuanid", of == null ? "" : of, "firstid", first, "isdelete", 0));
        return id;
    }

    /** Whether the server's collection holds an item with these keys and values. */
    static boolean has(String list, Object... kv) {
        synchronized (SERVER.store) {
            // An item matches when its entries include every given pair. Values are compared with
            // equals, so "1" and 1 do not match.
            return SERVER.store.list(list).stream().anyMatch(x -> ((JSONObject) x).entrySet().containsAll(o(kv).entrySet()));
        }
    }

    static void like(String userId, String type, String tid) {
        add("likes", o("user_id", userId, "type", type, "tid", tid));
    }

    static MainActivity audioTab() {
        // Builds a new MainActivity on each call, so every call loads the feeds from the server
        // again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_audio).performClick();
        settle();
        return main;
    }

    static InAudioFragment feed(FragmentActivity a, int type) {
        // Collects the top-level fragments plus the children of each AudioFragment, then returns
        // the first InAudioFragment of the wanted type.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof AudioFragment) all.addAll(f.getChildFragmentManager().getFragments());
        for (Fragment f : all)
            if (f instanceof InAudioFragment && ((InAudioFragment) f).getType() == type) return (InAudioFragment) f;
        throw new AssertionError("no feed " + type);
    }

    static List<String> ids(InAudioFragment f) {
        List<String> ids = new ArrayList<>();
        // b.my is the voice itself; ids follow the fragment's list order.
        for (InAudioBean b : f.getList()) ids.add(b.my.voice_id);
        return ids;
    }

    static RecyclerView rv(View v) {
        // LTRecyclerView wraps the RecyclerView that holds the rows.
        return ((LTRecyclerView) v.findViewById(R.id.rv)).getRecyclerView();
    }

    /** The row at an adapter position, scrolled into sight and laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // After the scroll, idling and settling let layout bind the holder. Without this, an
        // off-screen position returns null and the assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    /** The feed row of a voice. */
    static View row(InAudioFragment f, String id) {
        assertTrue(id + " in " + ids(f), ids(f).contains(id));
        // The voice's index in getList is used as its adapter position.
        return row(rv(f.getView()), ids(f).indexOf(id));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int icon(ImageView v) {
        // Returns the resource id the image's drawable was created from, so icons can be compared
        // with R.drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static void click(View v, int id) {
        v.findViewById(id).performClick();
        settle();
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Opens a voice's page from the newest feed, as a tap on its comment count does. */
    static AudioInfoActivity page(String id) {
        // Uses the comment-count area on the newest feed's row as the way in to the detail page.
        click(row(feed(audioTab(), 0), id), R.id.ll_msg);
        return next(AudioInfoActivity.class);
    }

    static View menuItem(int id) {
        // The menu is the most recent PopupWindow the app showed; items are found inside its
        // content view.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    static void choose(Dialog d, int position) {
        ((Spinner) d.findViewById(R.id.spinner)).setSelection(position);
        settle();
        d.findViewById(R.id.dialog_right_btn).performClick();
        settle();
    }

    @Test
    public void feedsShowNewestHotAndMineWithAuthorTextImagesForwardsAndCounts() {
        // Seeds the feed: the viewer follows friend, all three users like hot, his has one image,
        // fw forwards his, and last has two images.
        String me = user("听众"), friend = user("好友"), other = user("路人");
        add("follows", o("user_id", me, "to_id", friend, "time", "1"));
        String hot = voice(other, "热门的一条", null);
        for (String u : new String[]{me, friend, other}) like(u, "voice", hot);
        String his = voice(friend, "好友的声音", null, "a.png");
        String fw = voice(other, "转给大家", his);
        String last = voice(other, "最新的一条", null, "b.png", "c.png");
        login(me);
        MainActivity main = audioTab();
        InAudioFragment newest = feed(main, 0);
        // The newest feed lists the four voices in reverse creation order.
        assertEquals(Arrays.asList(last, fw, his, hot), ids(newest).subList(0, 4));

        View r = row(newest, last);
        assertEquals("路人", text(r, R.id.tv_name));
        assertEquals("最新的一条", text(r, R.id.tv_content));
        // The three counters are forwards (tvShear), comments (tv_msg) and likes (tv_good), and
        // all start at "0".
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(text(r, R.id.tvShear), text(r, R.id.tv_msg), text(r, R.id.tv_good)));
        // Tapping image 1 of last starts LookBigActivity with the whole image list and index 1.
        // peekNextStartedActivity leaves the intent queued so next() can still take it.
        row((RecyclerView) r.findViewById(R.id.rv), 1).performClick();
        Intent big = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(Arrays.asList(SERVER.url() + "/img/b.png", SERVER.url() + "/img/c.png"), big.getStringArrayListExtra("image_list"));
        assertEquals(1, big.getIntExtra("i", -1));
        next(LookBigActivity.class);

        r = row(newest, fw);
        assertEquals(View.VISIBLE, r.findViewById(R.id.inLL).getVisibility());
        // A forward shows the forwarded voice in its inner block, as "@" plus the author's
        // nickname, ": ", and the content. his then counts one forward.
        assertEquals("@好友: 好友的声音", text(r, R.id.inTvContent));
        assertEquals("1", text(row(newest, his), R.id.tvShear));

        click(main, R.id.fl_hot);
        InAudioFragment hotTab = feed(main, 1);
        int h = ids(hotTab).indexOf(hot), l = ids(hotTab).indexOf(last);
        // hot, with three likes, ranks ahead of last on the hot feed, or last is absent there.
        assertTrue(h >= 0 && (l < 0 || h < l));
        r = row(hotTab, hot);
        assertEquals("3", text(r, R.id.tv_good));
        // The viewer is one of hot's likers, so the filled icon dianzan shows.
        assertEquals(R.drawable.dianzan, icon((ImageView) r.findViewById(R.id.ivZan)));

        click(main, R.id.fl_follow);
        // The following feed holds only the followed user's own voice, not the forward that
        // another user made of it.
        assertEquals(Collections.singletonList(his), ids(feed(main, 2)));
        click(main, R.id.fl_new);
        assertEquals(last, ids(feed(main, 0)).get(0));
    }

    @Test
    public void aUsersVoicesComePagedAndTheFeedIsCachedForAnOfflineStart() {
        String me = user("十二条");
        // Twelve voices by one user fill more than the first page.
        for (int i = 1; i <= 12; i++) voice(me, "第" + i + "条", null);
        login(me);
        InAudioFragment mine = feed(Robolectric.buildActivity(VoiceActivity.class).setup().get(), 3);
        settle();
        // The first page holds 10 voices, newest first. Scrolling to position 10 loads the rest,
        // so the list grows to 12 with the oldest last.
        assertEquals(10, mine.getList().size());
        assertEquals("第12条", mine.getList().get(0).my.content);
        row(rv(mine.getView()), 10);
        assertEquals(12, mine.getList().size());
        assertEquals("第1条", mine.getList().get(11).my.content);

        // Logged out, the following feed shows the login toast and stays empty.
        UserInfoCache.init().clearUser();
        MainActivity main = audioTab();
        click(main, R.id.fl_follow);
        assertEquals("请先登录", toast());
        assertTrue(feed(main, 2).getList().isEmpty());
        login(me);
        List<String> seen = ids(feed(audioTab(), 0));
        // The newest feed's response is cached in ACache under its request URL, with the feed type
        // 0 appended.
        assertTrue(ACache.get(RuntimeEnvironment.getApplication())
                .getAsString("http://www.audio-stories.example:80/api/Voice/lists0").contains("第12条"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a fresh newest feed must show the same ids, loaded from that
        // cache.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(seen, ids(feed(audioTab(), 0)));
    }

    @Test
    public void aVoiceIsLikedFromTheFeedAndUnlikedOnItsPage() {
        String me = user("点赞人"), other = user("被赞人");
        String v = voice(other, "点个赞吧", null);
        login(me);
        InAudioFragment newest = feed(audioTab(), 0);
        View r = row(newest, v);
        // A like from the feed row updates the count and the icon at once, and adds a likes record
        // of type "voice".
        click(r, R.id.ll_good);
        assertEquals("1", text(r, R.id.tv_good));
        assertEquals(R.drawable.dianzan, icon((ImageView) r.findViewById(R.id.ivZan)));
        assertTrue(has("likes", "user_id", me, "type", "voice", "tid", v));

        click(r, R.id.ll_msg);
        AudioInfoActivity a = next(AudioInfoActivity.class);
        assertEquals("1", text(a.headView, R.id.tv_good));
        // tvZan on the page undoes the like: the count returns to "0", the icon goes back to
        // dianzan_moren, and the record is removed. A newly loaded feed then reports is_zan 0.
        click(a, R.id.tvZan);
        assertEquals("0", text(a.headView, R.id.tv_good));
        assertEquals(R.drawable.dianzan_moren, icon((ImageView) a.headView.findViewById(R.id.ivZan)));
        assertFalse(has("likes", "user_id", me, "type", "voice", "tid", v));
        InAudioFragment again = feed(audioTab(), 0);
        assertEquals(0, again.getList().get(ids(again).indexOf(v)).my.is_zan);
    }

    @Test
    public void aVoicesPageShowsItsCommentsPagedWithTheTotalAndTakesCommentsLikesAndReplies() {
        String me = user("评论人"), other = user("声音作者");
        String v = voice(other, "有评论的声音", null);
        // Seeds 11 comments with t_type "3" and rising create_time, one more than a page of 10.
        for (int i = 1; i <= 11; i++) {
            String cid;
            synchronized (SERVER.store) {
                cid = SERVER.store.newId();
            }
            add("comments", o("comment_id", cid, "user_id", other, "tid", v, "t_type", "3", "content", "旧评论" + i,
                    "create_time", String.valueOf(1700000000 + i), "give_num", "0"));
        }
        login(me);
        AudioInfoActivity a = page(v);
        // The header shows the stored total even though only the first page has loaded.
        assertEquals("11", text(a.headView, R.id.tv_msg));
        RecyclerView outer = rv(a.getWindow().getDecorView());
        // Scrolling to the last adapter item loads page 2, so getPage1 becomes 2 and all 11
        // comments are held.
        row(outer, outer.getAdapter().getItemCount() - 1);
        assertEquals(2, a.getPage1());
        assertEquals(11, a.getList1().size());

        click(a, R.id.tvComment);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_content)).setText("我的评论");
        click(d.getWindow().getDecorView(), R.id.tv_send);
        assertEquals("评论成功", toast());
        // Posting a comment raises the total to 12 and reloads the list from the first page, 10
        // items, including the new comment at index k.
        assertEquals("12", text(a.headView, R.id.tv_msg));
        int k = contents(a).indexOf("我的评论");
        assertTrue(contents(a).toString(), k >= 0);
        assertEquals(10, a.getList1().size());

        View c = row(a.getRecyclerv(), k);
        // Liking the comment sets its give_num to "1" and is_zan to 1, and stores a likes record
        // of type "comment".
        click(c, R.id.tv_zan_count);
        assertEquals("1", a.getList1().get(k).getGive_num());
        assertEquals(1, a.getList1().get(k).getIs_zan());
        assertTrue(has("likes", "user_id", me, "type", "comment", "tid", a.getList1().get(k).getComment_id()));

        click(c, R.id.tv_content);
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_content)).setText("回复一句");
        click(d.getWindow().getDecorView(), R.id.tv_send);
        // The comment's index is looked up again after the reply, because the reply reloads the
        // list.
        CommentBean mine = a.getList1().get(contents(a).indexOf("我的评论"));
        assertEquals("1", mine.getReply_count());
        assertEquals("回复一句", mine.getReply().get(0).getContent());
    }

    private static List<String> contents(AudioInfoActivity a) {
        List<String> out = new ArrayList<>();
        for (CommentBean c : a.getList1()) out.add(c.getContent());
        return out;
    }

    @Test
    public void aVoicesPageListsItsForwardsAndLikers() {
        String me = user("旁观者"), fwd = user("转发者"), fan = user("赞过的人"), au = user("原作者");
        String v = voice(au, "被转发的声音", null);
        voice(fwd, "说得好", v);
        like(fan, "voice", v);
        login(me);
        AudioInfoActivity a = page(v);
        // llShear switches the page's list to forwards. Each row shows the forwarder's nickname
        // and "//@" plus the forwarded voice's author, then ":" and the forward text.
        click(a.headView, R.id.llShear);
        assertEquals("1", text(a.headView, R.id.tvShear));
        View r = row(a.getRecyclerv(), 0);
        assertEquals("转发者", text(r, R.id.tvTitle));
        assertEquals("//@原作者:说得好", text(r, R.id.tvContent));

        // ll_good switches the list to likers; the single liker's nickname fills the first row.
        click(a.headView, R.id.ll_good);
        assertEquals("1", text(a.headView, R.id.tv_good));
        assertEquals("赞过的人", text(row(a.getRecyclerv(), 0), R.id.tvTitleInZan));
    }

    @Test
    public void aVoiceOpensFromALikeMessage() {
        String me = user("收到赞"), fan = user("送赞人");
        String v = voice(me, "被赞的声音", null);
        like(fan, "voice", v);
        login(me);
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        settle();
        PraiseZaFragment p = null;
        // If no PraiseZaFragment or no matching item is found, p stays null or k stays -1, and the
        // following calls throw.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof PraiseZaFragment) p = (PraiseZaFragment) f;
        int k = -1;
        for (int i = 0; i < p.getMList().size(); i++) if (v.equals(p.getMList().get(i).content_id)) k = i;
        PraiseZanBean b = p.getMList().get(k);
        // A like on a voice arrives as a message with chapter_type "3". Tapping it opens that
        // voice's page.
        assertEquals("3", b.chapter_type);
        row(rv(p.getView()), k).performClick();
        settle();
        AudioInfoActivity a = next(AudioInfoActivity.class);
        assertEquals("被赞的声音", text(a.headView, R.id.tv_content));
        assertEquals("1", text(a.headView, R.id.tv_good));
    }

    static void pick(SendAudioActivity s, int n) throws Exception {
        // Writes an 8x8 PNG to the cache dir and taps grid slot n. The picker must be started with
        // request code 233, and the result is sent back with SELECTED_PHOTOS set to that one
        // file's path.
        File f = new File(s.getCacheDir(), "pick" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        row((RecyclerView) s.findViewById(R.id.rv), n).performClick();
        ShadowActivity.IntentForResult r = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(233, r.requestCode);
        shadowOf(s).receiveResult(r.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(f.getPath()))));
        settle();
    }

    @Test
    public void aNewVoiceWithImagesHeadsMine() throws Exception {
        String me = user("发布者");
        login(me);
        MainActivity main = audioTab();
        click(main, R.id.iv_audio);
        SendAudioActivity s = next(SendAudioActivity.class);
        pick(s, 0);
        pick(s, 1);
        ((EditText) s.findViewById(R.id.et)).setText("带图的新声音");
        s.findViewById(R.id.right_LL).performClick();
        // The post uploads images before it finishes, so the test settles up to 50 times waiting
        // for the screen to close.
        for (int i = 0; i < 50 && !s.isFinishing(); i++) settle();
        assertTrue(s.isFinishing());
        assertEquals("发布成功", toast());

        click(main, R.id.fl_follow);
        // The new voice heads the following feed. Its two images now point at server URLs under
        // /img/up.
        InAudioBean top = feed(main, 2).getList().get(0);
        assertEquals("带图的新声音", top.my.content);
        assertEquals(2, top.my.img_url.size());
        assertTrue(top.my.img_url.get(0).startsWith(SERVER.url() + "/img/up"));
    }

    @Test
    public void aVoiceIsForwardedWithMyOwnWordsAndHeadsMine() {
        String me = user("转一下"), au = user("原作");
        String v = voice(au, "值得一转", null, "d.png");
        login(me);
        MainActivity main = audioTab();
        click(row(feed(main, 0), v), R.id.llShear);
        ForwardAudioActivity f = next(ForwardAudioActivity.class);
        // The forward screen shows the original author as "@nickname:" above the original text.
        assertEquals("@原作:", text(f.getWindow().getDecorView(), R.id.tvName));
        assertEquals("值得一转", text(f.getWindow().getDecorView(), R.id.tvContent));
        ((EditText) f.findViewById(R.id.etContent)).setText("我也这么想");
        click(f, R.id.tv_right);
        assertTrue(f.isFinishing());

        click(main, R.id.fl_follow);
        InAudioBean top = feed(main, 2).getList().get(0);
        assertEquals("我也这么想", top.my.content);
        // Because v is an original, the forward records "1", and both zhuanid and first point at
        // v.
        assertEquals(Arrays.asList("1", v, v), Arrays.asList(top.forward, top.my.zhuanid, top.first.voice_id));
        assertEquals("@原作: 值得一转", text(row(feed(main, 2), top.my.voice_id), R.id.inTvContent));
    }

    @Test
    public void emptyPostsAndForwardsAreRefusedByTheirScreens() {
        String me = user("空白");
        String v = voice(user("有人"), "别转空的", null);
        login(me);
        int before = SERVER.store.list("voices").size();
        SendAudioActivity s = Robolectric.buildActivity(SendAudioActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.et)).setText("   ");
        click(s, R.id.right_LL);
        assertFalse(s.isFinishing());

        click(row(feed(audioTab(), 0), v), R.id.llShear);
        ForwardAudioActivity f = next(ForwardAudioActivity.class);
        click(f, R.id.tv_right);
        // An empty forward is refused with a toast, and the voices count in the store does not
        // change.
        assertEquals("请输入内容", toast());
        assertFalse(f.isFinishing());
        assertEquals(before, SERVER.store.list("voices").size());
    }

    @Test
    public void aVoiceIsReportedWithAReasonFromTheList() {
        String au = user("被举报");
        String v = voice(au, "不当内容", null);
        login(user("举报人"));
        AudioInfoActivity a = page(v);
        click(a.headView, R.id.report);
        // On another user's voice, the menu hides the delete item.
        assertEquals(View.GONE, menuItem(R.id.llDelete).getVisibility());
        menuItem(R.id.linear_report).performClick();
        settle();
        choose(ShadowDialog.getLatestDialog(), 2);
        assertEquals("举报成功", toast());
        // Reason 2 is stored as content "广告骚扰" with type "1". tid holds the author's user id.
        assertTrue(has("reports", "kind", "voice", "tid", au, "type", "1", "content", "广告骚扰"));
    }

    @Test
    public void blacklistingFromTheFeedLeavesTheAuthorOutOfMyFeeds() {
        String me = user("拉黑人"), au = user("讨厌的人");
        String v = voice(au, "不想再看到", null);
        login(me);
        MainActivity main = audioTab();
        click(row(feed(main, 0), v), R.id.report);
        menuItem(R.id.linear_black).performClick();
        settle();
        // Blacklisting writes the record at once, then asks whether to refresh. Confirming reloads
        // the feeds without that author's voices.
        assertTrue(has("blacklist", "user_id", me, "black_id", au));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否刷新声音列表?", text(d.getWindow().getDecorView(), R.id.dialog_content));
        click(d.getWindow().getDecorView(), R.id.dialog_right_btn);
        assertFalse(ids(feed(main, 0)).contains(v));
        assertFalse(ids(feed(main, 1)).contains(v));
    }

    @Test
    public void myVoiceIsHiddenFromOthersThenDeleted() {
        String me = user("我自己"), v = voice(me, "只给自己看", null);
        login(me);
        AudioInfoActivity a = page(v);
        click(a.headView, R.id.report);
        menuItem(R.id.linear_black).performClick();
        settle();
        // Blacklisting oneself is refused with a toast, and no record is written.
        assertEquals("不能拉黑自己", toast());
        assertFalse(has("blacklist", "user_id", me, "black_id", me));
        click(a.headView, R.id.report);
        menuItem(R.id.linear_authority).performClick();
        settle();
        // Choice 2 in the visibility dialog stores status "3". After that, another logged-in
        // user's newest feed no longer lists the voice.
        choose(ShadowDialog.getLatestDialog(), 2);
        assertEquals("设置成功", toast());
        assertEquals("3", stored(v).getString("status"));
        login(user("别人"));
        assertFalse(ids(feed(audioTab(), 0)).contains(v));

        login(me);
        a = page(v);
        click(a.headView, R.id.report);
        menuItem(R.id.llDelete).performClick();
        settle();
        // Confirming the delete closes the page and marks isdelete 1. The voice then leaves even
        // its owner's newest feed.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_right_btn);
        assertTrue(a.isFinishing());
        assertEquals(1, stored(v).getIntValue("isdelete"));
        assertFalse(ids(feed(audioTab(), 0)).contains(v));
    }
}
