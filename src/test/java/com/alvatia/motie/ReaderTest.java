/*
 * Robolectric tests that drive ArticleDetailsActivity and its dialogs by clicks and taps, then
 * check both the screen and the JSON lists of the in-memory server store ST (articles, comments,
 * replies, follows, collections, reports, orders, history). Most tests start from fresh(), which
 * adds a private copy of article "3", so counters such as give_num and share_num start at zero.
 * open() rebuilds the reader through a Robolectric controller kept in ctl, and settle() is called
 * between an action and the check that reads its result. find(), reply(), body(), background() and
 * tapRow() are the shared probes and gestures.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.CommentDetailActivity;
import com.alvatia.motie.activity.LookBigActivity;
import com.alvatia.motie.activity.ReportActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.home.ChoiceFragment;
import com.alvatia.motie.model.HistoryBean;
import com.alvatia.motie.server.Store;
import com.alvatia.motie.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The reader: an article or chapter, its settings, comments and replies, likes, share, report, reward, tickets. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends Stand {
    /**
     * Same store object for every test here; tests both seed it directly and read it to see what
     * the app sent.
     */
    private static final Store ST = SERVER.store;
    /**
     * Controller of the most recently opened reader; each open(Intent) replaces it, so ctl.get()
     * returns the last activity opened, not necessarily the local variable a.
     */
    private ActivityController<ArticleDetailsActivity> ctl;

    /**
     * Opening from the home list must bump read_num on the server, show header, tags and comments,
     * and on leaving write both a local and a server history row.
     */
    @Test
    public void readFromHomeCountsTheReadShowsTheWorkAndKeepsHistory() {
        login("2");
        // Seeded article "雨夜来信" has id "1"; the intent's type extra 2 is the article reading type
        // used by every open(...) call in this file.
        HomeTest.tap(HomeTest.frag(HomeTest.main().getSupportFragmentManager(), ChoiceFragment.class).getView(), "雨夜来信");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, i.getIntExtra("type", 0));
        // Read count is taken before opening, so the check below holds whatever earlier tests did
        // to article "1".
        int reads = article("1").getIntValue("read_num");
        ArticleDetailsActivity a = open(i);
        assertEquals(reads + 1, article("1").getIntValue("read_num"));
        List<String> t = texts(a.findViewById(R.id.top));
        int comments = 0;
        // Counts the store's comments on article "1" of t_type "1" directly, so the "(n)" label is
        // compared against whatever the seeds contain rather than a fixed number.
        for (Object o : ST.list("comments")) comments += "1".equals(((JSONObject) o).getString("tid")) && "1".equals(((JSONObject) o).getString("t_type")) ? 1 : 0;
        assertTrue(t.toString(), t.containsAll(java.util.Arrays.asList("雨夜来信", "林间", "推理", "民国", "钟楼", "(" + comments + ")")));
        assertEquals("+关注", t.get(t.indexOf("林间") + 1));
        // Line two after the author name is the stats line; its read count must already include
        // this open, e.g. 41 before gives "阅读42".
        assertTrue(t.toString(), t.get(t.indexOf("林间") + 2).startsWith("18字   ·   阅读" + (reads + 1) + "   ·   20"));
        assertTrue(t.toString(), t.contains("下一章") && !t.contains("上一章"));
        assertTrue(texts(a.findViewById(R.id.comment_list)).containsAll(java.util.Arrays.asList("结尾写得真好。", "谢谢喜欢。")));
        // 正文里的图：点开看大图
        ImageView img = a.findViewById(R.id.ll_content).findViewWithTag(0);
        // Images in the body are tagged by index, so tag 0 is the first image; its click must open
        // LookBigActivity with that image's full server URL.
        img.performClick();
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(LookBigActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(ST.url("/img/article_1_1.png"), big.getStringArrayListExtra("image_list").get(0));
        // 读完离开：本地历史（带位置）和服务器的阅读记录
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // History is written on the way out, so the full pause, stop, destroy sequence is driven
        // before reading the DAO.
        ctl.pause().stop().destroy();
        settle();
        HistoryBean h = App.dao.getHistoryBeanDao().loadAll().get(0);
        // Joins four fields into one string; the type field "2#0" carries the reading type and,
        // after '#', the saved position.
        assertEquals("1/2/雨夜来信/2#0", h.id + "/" + h.uid + "/" + h.title + "/" + h.type);
        assertNotNull(find("history", "user_id", "2", "or_id", "1"));
    }

    /**
     * A VIP article shows only the VIP bar to non-members; serial chapters hide "previous" on the
     * first chapter and open the next one in a new reader.
     */
    @Test
    public void vipWorksAreWalledForNonMembersAndChaptersLinkTheirNeighbours() {
        // 非会员：VIP 文章只见 VIP 栏，不见正文；会员（只能由测试设）才见正文
        String id = fresh("1", "1");
        ArticleDetailsActivity a = open(id, null, 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_info).getVisibility());
        assertTrue(texts(a.findViewById(R.id.ll_content)).isEmpty());
        login("3");
        // Membership is switched on only around the open and reset in finally, so user "3" stays a
        // non-member for any later test even if open fails.
        ST.setMember("3", true);
        try {
            a = open(id, null, 2);
        } finally {
            ST.setMember("3", false);
        }
        assertEquals(View.GONE, a.findViewById(R.id.ll_vip).getVisibility());
        assertEquals("七点十分的车，她总坐在第三节车厢。\n", texts(a.findViewById(R.id.ll_content)).get(0));
        // 章节：下一章是 VIP 章，正文不给；目录回到连载
        a = open("11", "1", 1);
        assertTrue(texts(a.findViewById(R.id.ll_content)).get(0).startsWith("城门口"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_up).getVisibility());
        // The next-chapter button finishes this reader and starts another one; next() picks up
        // that new activity.
        a.findViewById(R.id.tv_down).performClick();
        assertTrue(a.isFinishing());
        a = next(ArticleDetailsActivity.class);
        assertEquals("第二章 当铺", ((TextView) a.findViewById(R.id.tv_detali_title)).getText().toString());
        // Second chapter is VIP, so its body is empty for this non-member.
        assertTrue(texts(a.findViewById(R.id.ll_content)).isEmpty());
        a.findViewById(R.id.tv_mulu).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(SerializationCatalogueActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("1", c.getStringExtra("id"));
    }

    /**
     * Text size, line spacing and background colour chosen in the settings dialog apply at once,
     * persist in SPUtil and are reapplied on the next open.
     */
    @Test
    public void settingsPersistAndTheReaderAppliesThem() {
        String id = fresh("2", "0");
        ArticleDetailsActivity a = open(id, null, 2);
        a.findViewById(R.id.right_LL).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        SeekBar size = d.findViewById(R.id.seekbar_tvsize), spacing = d.findViewById(R.id.seekbar_spacing);
        // Defaults: size bar max 4 at step 1, spacing bar max 6 at step 3.
        assertEquals("4/6/1/3", size.getMax() + "/" + spacing.getMax() + "/" + size.getProgress() + "/" + spacing.getProgress());
        settle();
        // Size step 4 must give 24px text and spacing step 6 a 1.5 multiplier, read from the body
        // TextView.
        size.setProgress(4);
        spacing.setProgress(6);
        assertEquals(24f, body(a).getTextSize(), 0.01);
        assertEquals(1.5f, body(a).getLineSpacingMultiplier(), 0.01);
        // 白天选一种底色；夜间只有一种，选它；回到白天还是白天的那一种
        tapRow(d.findViewById(R.id.rv), 2);
        assertEquals("#cfebeb", SPUtil.readString(a, "article_setting", "bgColor", ""));
        a.findViewById(R.id.right_LL).performClick();
        settle();
        d.findViewById(R.id.iv_pattern).performClick();
        settle();
        assertTrue(UserInfoCache.init().isNight());
        // Night mode paints the header 0xff202020, and picking row 0 while night saves it under a
        // separate key, bgNightColor.
        assertEquals(0xff202020, background(a));
        a.findViewById(R.id.right_LL).performClick();
        settle();
        tapRow(d.findViewById(R.id.rv), 0);
        assertEquals("#202020", SPUtil.readString(a, "article_setting", "bgNightColor", ""));
        a.findViewById(R.id.right_LL).performClick();
        settle();
        d.findViewById(R.id.iv_pattern).performClick();
        settle();
        // Switching night off restores the day colour saved earlier, not the night one.
        assertEquals(0xffcfebeb, background(a));
        // 再打开：字号、行距、底色都照存下的
        a = open(id, null, 2);
        assertEquals(0xffcfebeb, background(a));
        assertEquals(24f, body(a).getTextSize(), 0.01);
        assertEquals(1.5f, body(a).getLineSpacingMultiplier(), 0.01);
    }

    /**
     * The cache button stores the article as an InfoBean, and a reader opened with that JSON shows
     * the stored text even after the server copy changes.
     */
    @Test
    public void offlineCacheKeepsTheArticleForReadingWithoutTheServer() {
        String id = fresh("2", "0");
        ArticleDetailsActivity a = open(id, null, 2);
        a.findViewById(R.id.right_LL).performClick();
        settle();
        TextView cache = ShadowDialog.getLatestDialog().findViewById(R.id.tv_cache);
        cache.performClick();
        settle();
        assertEquals(a.getString(R.string.yihuancun), cache.getText().toString());
        com.alvatia.motie.model.InfoBean info = App.dao.getInfoBeanDao().loadAll().get(0);
        // Server content is changed after caching, so the assertion below can only pass if the
        // body comes from historyJson.
        article(id).put("content", "<p>改过了</p>");
        a = open(new Intent(a, ArticleDetailsActivity.class).putExtra("sid", id).putExtra("type", 2).putExtra("historyJson", info.json));
        assertEquals("七点十分的车，她总坐在第三节车厢。\n", texts(a.findViewById(R.id.ll_content)).get(0));
    }

    /**
     * Posting a comment rejects empty text, updates the count and list, toggles a like on the
     * comment, and threads replies to a comment and to a reply.
     */
    @Test
    public void commentsPostLikeAndReply() {
        login("3");
        String id = fresh("2", "0");
        ArticleDetailsActivity a = open(id, null, 2);
        View list = a.findViewById(R.id.comment_list);
        assertTrue(texts(list).contains("暂无评论，快来抢沙发吧"));
        a.findViewById(R.id.tv_pinglun).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_send).performClick();
        settle();
        // Send with empty text must stay in the dialog and only toast.
        assertEquals("评论内容不能为空", toast());
        ((EditText) d.findViewById(R.id.ed_content)).setText("好看");
        d.findViewById(R.id.tv_send).performClick();
        settle();
        assertFalse(d.isShowing());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_comment)).getText().toString());
        RecyclerView rc = list.findViewById(R.id.rc);
        View row = rc.getChildAt(0);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("微信书友", "好看")));
        JSONObject c = find("comments", "tid", id, "t_type", "1");
        // 赞，再取消
        TextView zan = row.findViewById(R.id.tv_zan_count);
        zan.performClick();
        settle();
        assertEquals("1/true/1", c.getString("give_num") + "/" + zan.isSelected() + "/" + zan.getText());
        // Row views are looked up again after each change because the adapter rebinds rows; the
        // old zan reference is not trusted for the second click.
        rc.getChildAt(0).findViewById(R.id.tv_zan_count).performClick();
        settle();
        zan = rc.getChildAt(0).findViewById(R.id.tv_zan_count);
        assertEquals("0/false/0", c.getString("give_num") + "/" + zan.isSelected() + "/" + zan.getText());
        // 回复这条评论，再回复那条回复
        rc.getChildAt(0).findViewById(R.id.tv_content).performClick();
        reply("我也觉得");
        assertTrue(texts(rc.getChildAt(0)).contains("微信书友: 我也觉得"));
        ((ListView) rc.getChildAt(0).findViewById(R.id.listview)).getChildAt(0).performClick();
        reply("谢谢");
        JSONObject r = find("replies", "content", "谢谢", "comment_id", c.getString("comment_id"));
        assertEquals(find("replies", "content", "我也觉得", "user_id", "3").getString("id"), r.getString("pid"));
        // Count label now covers both replies.
        assertEquals("2", ((TextView) rc.getChildAt(0).findViewById(R.id.tv_comment_count)).getText().toString());
    }

    /**
     * The comment detail page pages through 12 replies, takes a like, and a reply to a reply is
     * stored with that reply's author as to_uid.
     */
    @Test
    public void commentDetailPagesItsRepliesAndTakesLikesAndReplies() {
        login("3");
        String id = fresh("2", "0");
        // Ordered fastjson object, keeping keys in insertion order.
        JSONObject c = new JSONObject(true);
        c.put("comment_id", ST.newId());
        c.put("user_id", "1");
        c.put("tid", id);
        c.put("t_type", "1");
        c.put("content", "第一条");
        c.put("create_time", "1700000000");
        c.put("give_num", "0");
        ST.list("comments").add(c);
        // Twelve direct replies (pid "0") from user "2" to user "1", with rising times, e.g. i = 1
        // gives "1700010001" and i = 12 gives "1700010012".
        for (int i = 1; i <= 12; i++)
            ST.list("replies").add(JSON.parseObject("{\"id\":\"" + ST.newId() + "\",\"comment_id\":\"" + c.getString("comment_id")
                    + "\",\"pid\":\"0\",\"user_id\":\"2\",\"to_uid\":\"1\",\"content\":\"回复" + i + "\",\"create_time\":\"17000" + (10000 + i) + "\"}"));
        ArticleDetailsActivity a = open(id, null, 2);
        TextView more = a.findViewById(R.id.comment_list).findViewById(R.id.tv_replace_more);
        // Reader shows a "view all" link with the reply total rather than all replies inline.
        assertEquals("查看全部12条回复", more.getText().toString());
        more.performClick();
        CommentDetailActivity d = next(CommentDetailActivity.class);
        RecyclerView rc = d.findViewById(R.id.rc);
        TextView zan = d.findViewById(R.id.tv_zan);
        // scrollAll collects texts across all pages; "没有更多了" is the end-of-list footer, so seeing
        // it proves paging finished.
        List<String> t = HomeTest.scrollAll(rc);
        assertTrue(t.toString(), t.contains("第一条") && t.contains("回复1") && t.contains("回复12") && t.contains("没有更多了"));
        // 赞这条评论
        zan.performClick();
        settle();
        assertEquals("1/true", zan.getText() + "/" + zan.isSelected());
        // 回复第二条回复：列表从头重载，新回复在末页，显示为 "回复 南风: ..."
        rc.scrollToPosition(2);
        settle();
        rc.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_content).performClick();
        reply("顶");
        JSONObject r = find("replies", "content", "顶", "comment_id", c.getString("comment_id"));
        assertEquals("2", r.getString("to_uid"));
        t = HomeTest.scrollAll(rc);
        assertTrue(t.toString(), t.contains("回复 南风: 顶"));
        // a tap on a direct reply's row, beside its text, answers that reply
        rc.scrollToPosition(1);
        settle();
        String first = ((TextView) rc.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString();
        tapRow(rc, 1);
        reply("同感");
        assertEquals(find("replies", "content", first, "comment_id", c.getString("comment_id")).getString("id"),
                find("replies", "content", "同感", "comment_id", c.getString("comment_id")).getString("pid"));
    }

    /**
     * Like, follow and collect each toggle both the view state and the server row, and a reopened
     * reader takes all three states from the server.
     */
    @Test
    public void likeCollectAndFollowShowTheirStateAndTheServerCounts() {
        login("3");
        // A new author per run, so no follow row from an earlier run exists; the number is built
        // from nanoTime modulo 10^8.
        JSONObject author = ST.newUser("139" + System.nanoTime() % 100000000, null, null);
        String id = fresh(author.getString("user_id"), "0");
        ArticleDetailsActivity a = open(id, null, 2);
        TextView zan = a.findViewById(R.id.tv_zan), follow = a.findViewById(R.id.tv_follow);
        zan.performClick();
        settle();
        assertEquals("true/1", zan.isSelected() + "/" + article(id).getString("give_num"));
        zan.performClick();
        settle();
        assertEquals("false/0", zan.isSelected() + "/" + article(id).getString("give_num"));
        follow.performClick();
        settle();
        assertEquals(a.getString(R.string.cancel_follow), follow.getText().toString());
        assertNotNull(find("follows", "user_id", "3", "to_id", author.getString("user_id")));
        follow.performClick();
        settle();
        assertEquals("+关注", follow.getText().toString());
        assertNull(find("follows", "user_id", "3", "to_id", author.getString("user_id")));
        a.findViewById(R.id.right_LL).performClick();
        settle();
        TextView coll = ShadowDialog.getLatestDialog().findViewById(R.id.tv_collection);
        coll.performClick();
        settle();
        assertEquals(a.getString(R.string.quxiaoshoucang), coll.getText().toString());
        assertNotNull(find("collections", "user_id", "3", "tid", id));
        // 再打开：赞、收藏、关注的状态都从服务器来
        follow.performClick();
        settle();
        zan.performClick();
        settle();
        a = open(id, null, 2);
        assertTrue(((TextView) a.findViewById(R.id.tv_zan)).isSelected());
        assertEquals(a.getString(R.string.cancel_follow), ((TextView) a.findViewById(R.id.tv_follow)).getText().toString());
        a.findViewById(R.id.right_LL).performClick();
        settle();
        assertEquals(a.getString(R.string.quxiaoshoucang), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_collection)).getText().toString());
    }

    /**
     * Sharing to WeChat counts on the server; reports from the first four reasons are stored at
     * once, the fifth goes through ReportActivity for a written reason.
     */
    @Test
    public void shareCountsAndReportsAreStored() {
        login("3");
        String id = fresh("2", "0");
        // Opened with type 3; the share count must show on a second open with the same type.
        ArticleDetailsActivity a = open(id, null, 3);
        a.findViewById(R.id.tv_share).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        settle();
        assertEquals("分享成功", toast());
        assertEquals("1", article(id).getString("share_num"));
        assertEquals("1", ((TextView) open(id, null, 3).findViewById(R.id.tv_share)).getText().toString());
        // 举报：前四种理由直接提交，第五种去写理由
        a = ctl.get();
        a.findViewById(R.id.right_LL).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jubao).performClick();
        settle();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        assertEquals(5, reasons.getCount());
        // Reason at position 2 is stored as type "3" with empty content, position plus one.
        reasons.performItemClick(null, 2, 2);
        settle();
        assertEquals("3/", find("reports", "tid", id, "user_id", "3").getString("type") + "/" + find("reports", "tid", id, "user_id", "3").getString("content"));
        a.findViewById(R.id.right_LL).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jubao).performClick();
        settle();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 4, 4);
        ReportActivity r = next(ReportActivity.class);
        r.findViewById(R.id.right_LL).performClick();
        settle();
        assertEquals("请输入举报原因", toast());
        ((EditText) r.findViewById(R.id.ed_content)).setText("抄袭");
        r.findViewById(R.id.right_LL).performClick();
        settle();
        assertTrue(r.isFinishing());
        JSONObject p = find("reports", "tid", id, "content", "抄袭");
        // A reason typed on ReportActivity is stored as type 5 with kind "article".
        assertEquals("5/article", p.getString("type") + "/" + p.getString("kind"));
    }

    /**
     * A reward creates an unpaid order that leaves the reward list empty; monthly tickets are
     * refused beyond the user's balance and deducted when within it.
     */
    @Test
    public void aRewardMakesAnUnpaidOrderAndTicketsAreSpent() throws InterruptedException {
        login("2");
        String id = fresh("1", "0");
        ArticleDetailsActivity a = open(id, null, 2);
        a.findViewById(R.id.tv_dashang).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_ba).performClick();
        d.findViewById(R.id.tv_reward).performClick();
        settle();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.rb_ali).performClick();
        d.findViewById(R.id.tv_submit).performClick();
        settle();
        JSONObject o = find("orders", "tid", id, "kind", "reward");
        // Order fields: payer 2, author 1, type 1, pay 1 (the Alipay button), money 8.0, paid 0.
        assertEquals("2/1/1/1/8.0/0", o.getString("user_id") + "/" + o.getString("to_uid") + "/" + o.getString("type") + "/" + o.getString("pay") + "/" + o.getString("money") + "/" + o.getString("paid"));
        // 订单交给真的支付宝 SDK：这里它答 5000（重复请求）或连不上网的 4000，不会是 9000，没有付款
        Thread.sleep(500);
        settle();
        assertNotEquals("支付成功", toast());
        // Unpaid order leaves the reward count at 0 on a fresh open.
        assertEquals("[0]", texts(open(id, null, 2).findViewById(R.id.rc_dashang)).toString());
        a = ctl.get();
        // 月票：手上 3 张，投 5 张不够，投 2 张剩 1 张
        ST.user("2").put("ticket_num", "3");
        a.findViewById(R.id.tv_yuepiao).performClick();
        settle();
        d = ShadowDialog.getLatestDialog();
        assertEquals("您还剩3张月票", ((TextView) d.findViewById(R.id.tv_num)).getText().toString());
        ((EditText) d.findViewById(R.id.et_num)).setText("5");
        d.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals("月票数量不足", toast());
        ((EditText) d.findViewById(R.id.et_num)).setText("2");
        d.findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals("1/投递月票成功", ST.user("2").getString("ticket_num") + "/" + toast());
        a = open(id, null, 2);
        assertEquals("[2]", texts(a.findViewById(R.id.rc_yuepiao)).toString());
    }

    // ---------------------------------------------------------------------------------------------

    private ArticleDetailsActivity open(String sid, String serialId, int type) {
        // The serial_id extra is added only for chapters; articles outside a serial are opened
        // without it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("sid", sid).putExtra("type", type);
        if (serialId != null) i.putExtra("serial_id", serialId);
        return open(i);
    }

    private ArticleDetailsActivity open(Intent i) {
        // setup() runs create, start and resume; the controller is kept in ctl for later lifecycle
        // calls.
        ctl = Robolectric.buildActivity(ArticleDetailsActivity.class, i).setup();
        settle();
        return ctl.get();
    }

    /** A new published article of its own (a copy of 夏天的站台), so no other test's comments or likes touch it. */
    private static String fresh(String author, String vip) {
        // A JSON round trip gives a separate copy, so edits here do not reach article "3";
        // counters are zeroed and create_time fixed.
        JSONObject a = JSON.parseObject(article("3").toJSONString());
        String id = ST.newId();
        a.put("article_id", id);
        a.put("user_id", author);
        a.put("is_vip", vip);
        a.put("create_time", "1600000000");
        a.put("share_num", "0");
        a.put("give_num", "0");
        ST.list("articles").add(a);
        return id;
    }

    private static JSONObject article(String id) {
        return ST.find("articles", "article_id", id);
    }

    /** The first item of a server collection whose two keys have these values, or null. */
    private static JSONObject find(String list, String k1, String v1, String k2, String v2) {
        for (Object o : ST.list(list)) {
            JSONObject x = (JSONObject) o;
            // Compared as v1.equals(...), so a key the item lacks never matches; both values must
            // be non-null.
            if (v1.equals(x.getString(k1)) && v2.equals(x.getString(k2))) return x;
        }
        return null;
    }

    /** Sends a reply through the ReplyDialog that is showing. */
    private static void reply(String text) {
        // Settles first so the reply dialog opened by the preceding click is the latest dialog.
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_content)).setText(text);
        d.findViewById(R.id.tv_send).performClick();
        settle();
    }

    private static TextView body(ArticleDetailsActivity a) {
        // First child of the first child of ll_content: the body TextView whose size and spacing
        // the settings change.
        return (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_content)).getChildAt(0)).getChildAt(0);
    }

    private static int background(ArticleDetailsActivity a) {
        // Header colour stands for the page background; a non-colour background would fail the
        // cast.
        return ((ColorDrawable) a.findViewById(R.id.HeaderView).getBackground()).getColor();
    }

    /** Taps (touch down and up) a row of a list whose items take taps through OnItemClickListener. */
    private static void tapRow(RecyclerView rv, int position) {
        // Returns null if the row is not laid out, so callers scroll it into view first.
        View c = rv.getLayoutManager().findViewByPosition(position);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the row's centre, 10 ms apart, so the list's touch handling sees a tap
        // rather than a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }
}
