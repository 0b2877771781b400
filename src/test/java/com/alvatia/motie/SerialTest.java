/*
 * Robolectric tests for the serial and series catalogue pages, the DownloadSCService offline
 * download, the offline cache list, local and server reading history, and the collections page.
 * Each test drives a page by clicks and row taps, then checks its views, the app's greenDAO tables
 * through App.dao and the JSON lists in SERVER.store. The static helpers at the top wrap building
 * an activity, clicking and settling, and polling with until() where results arrive from
 * background threads. Row taps, started-intent checks, full-list scrolling and test users come
 * from HomeTest.
 */
package com.alvatia.motie;

import static com.alvatia.motie.HomeTest.byText;
import static com.alvatia.motie.HomeTest.someone;
import static com.alvatia.motie.HomeTest.reader;
import static com.alvatia.motie.HomeTest.scrollAll;
import static com.alvatia.motie.HomeTest.started;
import static com.alvatia.motie.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.CacheListActivity;
import com.alvatia.motie.activity.CollectionActivity;
import com.alvatia.motie.activity.History2Activity;
import com.alvatia.motie.activity.HistoryActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.activity.SeriesCatalogActivity;
import com.alvatia.motie.app.App;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.eventbus.LoginEvent;
import com.alvatia.motie.greendao.InfoBeanDao;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.model.ChapterBean;
import com.alvatia.motie.model.HistoryBean;
import com.alvatia.motie.model.InfoBean;
import com.alvatia.motie.model.SerializationCatalogueBean;
import com.alvatia.motie.service.DownloadSCService;
import com.alvatia.motie.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Serial and series pages, offline download and the offline list, reading history, collections. */
@RunWith(RobolectricTestRunner.class)
public class SerialTest extends Stand {

    /**
     * Builds and sets up an activity whose intent carries one string extra under key, then settles
     * so its first load is shown.
     */
    static <T extends Activity> T open(Class<T> c, String key, String id) {
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, id)).setup().get();
        settle();
        return a;
    }

    /**
     * Whole window, used when texts must be collected from every view on screen.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        settle();
    }

    /** waits for the app's background threads (database work) */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * First collection row of this user with this type and tid, or null. Serials use type "3" and
     * series type "2" in the tests below. The loop holds the store's lock because other threads
     * can touch the lists while it runs.
     */
    static JSONObject collection(JSONObject u, String type, String tid) {
        synchronized (SERVER.store) {
            for (Object o : SERVER.store.list("collections")) {
                JSONObject c = (JSONObject) o;
                if (u.getString("user_id").equals(c.getString("user_id")) && type.equals(c.getString("type")) && tid.equals(c.getString("tid")))
                    return c;
            }
        }
        return null;
    }

    /**
     * Header views such as ivDdd and tvFollowAuthor belong to the first row, so the list is
     * scrolled back to it before they are clicked.
     */
    static void top(Activity a, int list) {
        HomeTest.rv(a.findViewById(list)).scrollToPosition(0);
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Serial page: chapter order toggle, opening and continuing a chapter, collect with push
     * prompt, the two "more" dialogs, following the author and sharing.
     */
    @Test
    public void serialPageReadsContinuesCollectsPushesFollowsAndShares() {
        JSONObject u = someone("连载读者");
        login(u.getString("user_id"));
        SerializationCatalogueActivity a = open(SerializationCatalogueActivity.class, "id", "1");
        List<String> shown = texts(a.findViewById(R.id.rv));
        for (String s : new String[]{"旧城纪事", "林间", "一座旧城里的七个案子。", "300", "悬疑", "民国"}) assertTrue(s, shown.contains(s));
        // Default order is newest chapter first; tvZhengXu switches to ascending.
        assertTrue(shown.indexOf("第二章 当铺") < shown.indexOf("第一章 城门"));
        click(a, R.id.tvZhengXu);
        shown = texts(a.findViewById(R.id.rv));
        assertTrue(shown.indexOf("第一章 城门") < shown.indexOf("第二章 当铺"));

        // a chapter opens the reader; "continue reading" then opens the last chapter read
        tap(a.findViewById(R.id.rv), "第一章 城门");
        Intent read = started(ArticleDetailsActivity.class);
        assertEquals("11", read.getStringExtra("sid"));
        assertEquals("1", read.getStringExtra("serial_id"));
        assertEquals(1, read.getIntExtra("type", 0));
        // After a chapter was opened, continue reading must start that same chapter, "11".
        click(a, R.id.tvKeepOnRead);
        assertEquals("11", started(ArticleDetailsActivity.class).getStringExtra("sid"));

        // collect, then yes to push
        int foll = SERVER.store.find("serials", "serial_id", "1").getIntValue("foll_num");
        click(a, R.id.tvAddFollow);
        assertEquals("已收藏 (" + (foll + 1) + ")", text(a, R.id.tvAddFollow));
        assertEquals("0", collection(u, "3", "1").getString("is_push"));
        // Collecting opens a push prompt with push still "0"; its right button turns push on.
        click(ShadowDialog.getLatestDialog(), R.id.dialog_right_btn);
        assertEquals("1", collection(u, "3", "1").getString("is_push"));
        // the "more" dialog: push off, then uncollect, then collect again
        click(a, R.id.ivADdd);
        Dialog more = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.cancel_push), ((TextView) more.findViewById(R.id.tvDialogButton2)).getText().toString());
        click(more, R.id.tvDialogButton2);
        assertEquals("0", collection(u, "3", "1").getString("is_push"));
        click(a, R.id.ivADdd);
        click(ShadowDialog.getLatestDialog(), R.id.tvDialogButton3);
        assertNull(collection(u, "3", "1"));
        assertEquals("加收藏 (" + foll + ")", text(a, R.id.tvAddFollow));
        top(a, R.id.rv);
        // When not collected, the header's dialog hides the push button and its third button
        // collects again.
        click(a, R.id.ivDdd);
        more = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, more.findViewById(R.id.tvDialogButton2).getVisibility());
        click(more, R.id.tvDialogButton3);
        assertTrue(collection(u, "3", "1") != null);

        // follow the author (the reader helper's route), then share
        top(a, R.id.rv);
        click(a, R.id.tvFollowAuthor);
        assertEquals(a.getString(R.string.cancel_follow), text(a, R.id.tvFollowAuthor));
        // Serial "1"'s author has user id "1", so the follow row must point there.
        assertTrue(SERVER.store.list("follows").stream().anyMatch(f -> u.getString("user_id").equals(((JSONObject) f).getString("user_id")) && "1".equals(((JSONObject) f).getString("to_id"))));
        click(a, R.id.ivAShear);
        click(ShadowDialog.getLatestDialog(), R.id.tv_wx);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** Downloads the serial through svc as the page starts it; waits until the page shows it done. */
    private static String download(String name, DownloadSCService svc) throws InterruptedException {
        String id = SERVER.store.find("serials", "serial_name", name).getString("serial_id");
        SerializationCatalogueActivity a = open(SerializationCatalogueActivity.class, "id", id);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent in = new Intent(app, DownloadSCService.class).putExtra("id", id);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadSCService.class), svc.onBind(in));
        // Clears earlier service starts so getNextStartedService returns the one this click makes.
        shadowOf(app).clearStartedServices();
        click(a, R.id.ivDown);
        // Progress view cp is shown while downloading and hidden when finished, which until()
        // waits for.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cp).getVisibility());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(id, start.getStringExtra("id"));
        svc.onStartCommand(start, 0, 1);
        until(() -> a.findViewById(R.id.cp).getVisibility() == View.GONE);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(a.getString(R.string.lzxzwc)));
        // Every chapter in the page's list must be marked downloaded once it reports completion.
        for (ChapterBean c : a.getList()) assertTrue(c.isDown);
        return id;
    }

    @Test
    public void aDownloadedSerialReadsOfflineAndRemovingItDeletesIt() throws InterruptedException {
        String id = download("雾港", Robolectric.buildService(DownloadSCService.class).create().get());
        // Chapters are written on a background thread, so the count is polled; the seeded serial
        // has two.
        until(() -> App.dao.getChapterBeanDao().count() == 2);
        SerializationCatalogueBean b = App.dao.getSerializationCatalogueBeanDao().loadAll().get(0);
        assertEquals("雾港", b.serial_name);
        assertEquals("夜航船", App.dao.getAuthorBeanDao().load(b.authorId).name);
        List<InfoBean> chapters = App.dao.getInfoBeanDao().queryBuilder().where(InfoBeanDao.Properties.Type.eq("3")).list();
        assertEquals(2, chapters.size());

        // no server now: the page and its chapters come from the phone
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the page load its serial, author and chapters from the phone.
        shadowOf(cm).setActiveNetworkInfo(null);
        SerializationCatalogueActivity a = open(SerializationCatalogueActivity.class, "id", id);
        List<String> shown = texts(a.findViewById(R.id.rv));
        assertTrue(shown.contains("雾港") && shown.contains("夜航船") && shown.contains("第二章 承"));
        tap(a.findViewById(R.id.rv), "第二章 承");
        Intent read = started(ArticleDetailsActivity.class);
        String json = read.getStringExtra("historyJson");
        // The reader intent carries the stored chapter JSON, so the reader can show it without the
        // server.
        assertEquals(chapters.get(0).json, json);
        ArticleDetailsActivity article = Robolectric.buildActivity(ArticleDetailsActivity.class, read).setup().get();
        settle();
        assertTrue(texts(root(article)).contains(JSON.parseObject(json).getString("title")));

        // the delete icon removes the download
        top(a, R.id.rv);
        // Once downloaded, ivDown removes the download; both the serial row and its chapter rows
        // must go.
        click(a, R.id.ivDown);
        until(() -> App.dao.getSerializationCatalogueBeanDao().count() == 0);
        until(() -> App.dao.getInfoBeanDao().count() == 0);
    }

    /**
     * One service instance handles two serials in turn; each download() asserts that every chapter
     * of its serial ends up downloaded.
     */
    @Test
    public void oneServiceDownloadsSerialAfterSerialEachFromItsFirstChapter() throws InterruptedException {
        DownloadSCService svc = Robolectric.buildService(DownloadSCService.class).create().get();
        download("雾港", svc);
        download("星海来客", svc);
    }

    @Test
    public void theOfflineListOpensCachedItemsAndDeletesTheChecked() {
        SerializationCatalogueBean s = new SerializationCatalogueBean();
        s.serial_id = "2";
        s.serial_name = "星海来客";
        s.content = "飞船在星海里漂了三百年。";
        s.downTime = System.currentTimeMillis();
        App.dao.getSerializationCatalogueBeanDao().insert(s);
        String json = "{\"title\":\"夏天的站台\",\"content\":\"<p>七点十分的车。</p>\"}";
        App.dao.getInfoBeanDao().insert(new InfoBean(null, System.currentTimeMillis(), "2", "3", json, "她每天坐同一班车。"));
        CacheListActivity a = Robolectric.buildActivity(CacheListActivity.class).setup().get();
        settle();
        List<String> shown = texts(a.findViewById(R.id.rv));
        assertTrue(shown.contains("星海来客") && shown.contains("夏天的站台"));
        tap(a.findViewById(R.id.rv), "星海来客");
        assertEquals("2", started(SerializationCatalogueActivity.class).getStringExtra("id"));
        tap(a.findViewById(R.id.rv), "夏天的站台");
        Intent read = started(ArticleDetailsActivity.class);
        assertEquals("3", read.getStringExtra("sid"));
        assertEquals(json, read.getStringExtra("historyJson"));

        // right_LL enters edit mode, where a row tap checks it and the delete button shows the
        // checked count.
        click(a, R.id.right_LL);
        tap(a.findViewById(R.id.rv), "夏天的站台");
        tap(a.findViewById(R.id.dtv), a.getString(R.string.delete) + "(1)");
        assertEquals(0, App.dao.getInfoBeanDao().count());
        // Deleting the checked article leaves the serial row alone.
        assertEquals(1, App.dao.getSerializationCatalogueBeanDao().count());
        assertFalse(texts(a.findViewById(R.id.rv)).contains("夏天的站台"));
    }

    @Test
    public void seriesPageCollectsPushesAndRefreshesAfterALogin() {
        JSONObject u = someone("系列读者");
        login(u.getString("user_id"));
        SeriesCatalogActivity a = open(SeriesCatalogActivity.class, "sid", "1");
        List<String> shown = texts(a.findViewById(R.id.rc));
        for (String s : new String[]{"夜行录", "推理", "深夜里发生的几件小事。", "雨夜来信", "钟楼"}) assertTrue(s, shown.contains(s));
        click(a, R.id.tv_follow);
        assertEquals(a.getString(R.string.cancel_collection), text(a, R.id.tv_follow));
        click(ShadowDialog.getLatestDialog(), R.id.dialog_right_btn);
        assertEquals("1", collection(u, "2", "1").getString("is_push"));
        click(a, R.id.tv_follow);
        assertNull(collection(u, "2", "1"));
        click(a, R.id.tv_follow);
        // Collected again; the push prompt is dismissed without an answer.
        ShadowDialog.getLatestDialog().dismiss();
        tap(a.findViewById(R.id.rc), "钟楼");
        assertEquals("2", started(ArticleDetailsActivity.class).getStringExtra("sid"));

        // logged out the page knows nothing of it; collecting asks for a login, after which the page reloads
        UserInfoCache.init().clearUser();
        SeriesCatalogActivity b = open(SeriesCatalogActivity.class, "sid", "1");
        assertEquals(b.getString(R.string.jiashoucang), text(b, R.id.tv_follow));
        click(b, R.id.tv_follow);
        started(LoginActivity.class);
        login(u.getString("user_id"));
        // The page reloads on this event, not on resume, so it is posted by hand after logging in.
        EventBus.getDefault().post(new LoginEvent(true));
        settle();
        assertEquals(b.getString(R.string.cancel_collection), text(b, R.id.tv_follow));
        assertEquals(1, ((android.view.ViewGroup) b.findViewById(R.id.flowlayout)).getChildCount());
    }

    @Test
    public void historyIsKeptOnThePhoneThenUploadedAndPagedAndDeletedOnTheServer() throws InterruptedException {
        long now = System.currentTimeMillis();
        App.dao.getHistoryBeanDao().insert(new HistoryBean(null, "3", "", "夏天的站台", "她每天坐同一班车。", "2#0", now - 60000, null));
        // Newer by 60 s, so it must list first; its last field, serial id "1", is passed on as
        // serial_id.
        App.dao.getHistoryBeanDao().insert(new HistoryBean(null, "11", "", "第一章 城门", "民国年间。", "1#120", now, "1"));
        HistoryActivity local = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        settle();
        List<String> shown = texts(local.findViewById(R.id.rv));
        assertTrue(shown.indexOf("第一章 城门") < shown.indexOf("夏天的站台"));
        tap(local.findViewById(R.id.rv), "第一章 城门");
        Intent read = started(ArticleDetailsActivity.class);
        assertEquals("11", read.getStringExtra("sid"));
        assertEquals(1, read.getIntExtra("type", 0));
        assertEquals("1", read.getStringExtra("serial_id"));

        // logged in, the next start uploads it once
        JSONObject u = someone("历史读者");
        login(u.getString("user_id"));
        // Starting the main screen while logged in triggers the upload that until() waits for: two
        // rows for this user.
        HomeTest.main();
        List<Object> mine = new ArrayList<>();
        until(() -> {
            mine.clear();
            synchronized (SERVER.store) {
                for (Object o : SERVER.store.list("history")) if (u.getString("user_id").equals(((JSONObject) o).getString("user_id"))) mine.add(o);
            }
            return mine.size() == 2;
        });
        // Read as false once the upload has run.
        assertFalse(SPUtil.readBoolean("fist", "isLow", true));
        History2Activity h = Robolectric.buildActivity(History2Activity.class).setup().get();
        settle();
        shown = texts(h.findViewById(R.id.rv));
        // Server history shows a chapter under its serial name followed by the chapter title.
        assertTrue(shown.indexOf("旧城纪事 第一章 城门") < shown.indexOf("夏天的站台"));
        click(h, R.id.right_LL);
        tap(h.findViewById(R.id.rv), "夏天的站台");
        tap(h.findViewById(R.id.dtv), h.getString(R.string.delete) + "(1)");
        // Deleting one checked item drops it both locally and on the server to one row each.
        until(() -> App.dao.getHistoryBeanDao().count() == 1);
        assertEquals(1, SERVER.store.list("history").stream().filter(o -> u.getString("user_id").equals(((JSONObject) o).getString("user_id"))).count());
        assertFalse(texts(h.findViewById(R.id.rv)).contains("夏天的站台"));

        // the reader's eleven: ten a page
        login(reader().getString("user_id"));
        h = Robolectric.buildActivity(History2Activity.class).setup().get();
        settle();
        // Both titles must appear across the pages of the reader's history, with 纸船 first.
        shown = scrollAll(h.findViewById(R.id.rv));
        for (String t : new String[]{"纸船", "灯塔"}) assertTrue(t, shown.contains(t));
        assertTrue(shown.indexOf("纸船") < shown.indexOf("灯塔"));
    }

    @Test
    public void collectionsPageOpenWhatTheyNameAndDeleteTheChecked() {
        login(reader().getString("user_id"));
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        settle();
        List<String> shown = scrollAll(a.findViewById(R.id.rv));
        assertTrue(shown.indexOf("灯塔") < shown.indexOf("小镇怪谈"));
        assertTrue(shown.indexOf("小镇怪谈") < shown.indexOf("旧梦"));
        assertTrue(shown.indexOf("旧梦") < shown.indexOf("旧城纪事"));
        tap(a.findViewById(R.id.rv), "灯塔");
        Intent i = started(ArticleDetailsActivity.class);
        assertEquals(SERVER.store.find("articles", "title", "灯塔").getString("article_id"), i.getStringExtra("sid"));
        assertEquals(2, i.getIntExtra("type", 0));
        tap(a.findViewById(R.id.rv), "小镇怪谈");
        // A series collection opens SeriesCatalogActivity with the series id under "sid".
        assertEquals(SERVER.store.find("series", "series_name", "小镇怪谈").getString("series_id"), started(SeriesCatalogActivity.class).getStringExtra("sid"));
        tap(a.findViewById(R.id.rv), "旧城纪事");
        assertEquals("1", started(SerializationCatalogueActivity.class).getStringExtra("id"));

        // a new user's two collections: check one, delete it
        JSONObject u = someone("收藏读者");
        login(u.getString("user_id"));
        SerializationCatalogueActivity s = open(SerializationCatalogueActivity.class, "id", "2");
        // The new user collects serial "2" and series "1", so the list holds exactly these two.
        click(s, R.id.tvAddFollow);
        SeriesCatalogActivity series = open(SeriesCatalogActivity.class, "sid", "1");
        click(series, R.id.tv_follow);
        a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        settle();
        assertTrue(texts(a.findViewById(R.id.rv)).containsAll(java.util.Arrays.asList("夜行录", "星海来客")));
        click(a, R.id.right_LL);
        tap(a.findViewById(R.id.rv), "星海来客");
        tap(a.findViewById(R.id.dtv), a.getString(R.string.delete) + "(1)");
        // Only the checked serial collection is removed; the series one stays.
        assertNull(collection(u, "3", "2"));
        assertTrue(collection(u, "2", "1") != null);
    }
}
