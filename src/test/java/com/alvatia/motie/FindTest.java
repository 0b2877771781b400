/*
 * Exercises the Find and List tabs and the screens they open against the seeded data in
 * SERVER.store, adding rows where a test needs more. Each added object is recorded in added and
 * removed again in takeOut after the test, so the seeded data is the same for every test. Views
 * are found by their shown text, rows are collected by scrolling lists item by item, and paging is
 * triggered by scrolling to the end.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.ActivitysActivity;
import com.alvatia.motie.activity.AllLabelActivity;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.Class2Activity;
import com.alvatia.motie.activity.ClassInfoActivity;
import com.alvatia.motie.activity.HotArticleActivity;
import com.alvatia.motie.activity.HotAuthorActivity;
import com.alvatia.motie.activity.InterestLabelActivity;
import com.alvatia.motie.activity.ListActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.NewMyMainPageActivity;
import com.alvatia.motie.activity.SearchActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.activity.WebViewActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.fragment.ListFragment;
import com.lt.ltviews.lt_recyclerview.LTRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The Find and List tabs, categories, interest labels, events and search. */
@RunWith(RobolectricTestRunner.class)
public class FindTest extends Stand {
    /** what a test put into the server's store, taken out again after it */
    private final List<Object[]> added = new ArrayList<>();

    /**
     * Single quotes are turned into double quotes so JSON can be written inline; values therefore
     * cannot contain a single quote.
     */
    private JSONObject add(String list, String json) {
        JSONObject o = JSON.parseObject(json.replace('\'', '"'));
        // Store access is locked on the store object, as everywhere in this class.
        synchronized (SERVER.store) {
            SERVER.store.list(list).add(o);
        }
        // The list name is kept with the object so takeOut removes it from the right list.
        added.add(new Object[]{list, o});
        return o;
    }

    @After
    public void takeOut() {
        synchronized (SERVER.store) {
            // Runs after every test, including a failed one.
            for (Object[] a : added) SERVER.store.list((String) a[0]).remove(a[1]);
        }
    }

    private JSONObject newUser(String nickname) {
        JSONObject u;
        synchronized (SERVER.store) {
            // The phone is built from a fresh store id between 139 and 00.
            u = SERVER.store.newUser("139" + SERVER.store.newId() + "00", nickname, null);
        }
        // Recorded under users, so takeOut removes the new account again.
        added.add(new Object[]{"users", u});
        return u;
    }

    private MainActivity main;

    /** MainActivity with its Find or List tab chosen: that fragment's view */
    private View tab(int button, String tag) {
        UserInfoCache.init().setFirst(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(button).performClick();
        settle();
        // The tag must be the one MainActivity gives the fragment: find or list in these tests.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** the first shown view whose text is this */
    private static View byText(View v, String text) {
        // Depth-first; a hidden view hides its whole subtree, so only visible text matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static void tap(View root, String text) {
        // From the matched text, climbs to the first ancestor with a click listener, since the
        // listener may sit on a container rather than the TextView.
        View v = byText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** scrolls the list to its end a few times, as the user does to load the next pages */
    private static void scrollDown(LTRecyclerView rv) {
        // Four rounds, each scrolling to the last item after the previous one settled, so up to
        // four further pages can load.
        for (int i = 0; i < 4; i++) {
            RecyclerView r = rv.getRecyclerView();
            r.scrollToPosition(r.getAdapter().getItemCount() - 1);
            settle();
        }
    }

    /** the texts of all the rows of a list (the Find tab's or an LTRecyclerView), scrolling it down */
    private static List<String> rows(View list) {
        // Takes an LTRecyclerView or a plain RecyclerView.
        RecyclerView r = list instanceof LTRecyclerView ? ((LTRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        // Recycled rows repeat texts; the ordered set keeps each once in first-seen order. The
        // item count is read each round, so rows loaded while scrolling are included.
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            r.scrollToPosition(i);
            settle();
            out.addAll(texts(r));
        }
        return new ArrayList<>(out);
    }

    /** the ranking page shown */
    private View page(View list) {
        ListFragment f = (ListFragment) main.getSupportFragmentManager().findFragmentByTag("list");
        // The shown page is the ListFragment's fragment at the ViewPager's current index.
        return f.getFragmentList().get(((ViewPager) list.findViewById(R.id.vp)).getCurrentItem()).getView();
    }

    private static Intent started(Class<?> c) {
        // Takes the next started intent and checks its target class, for screens the test does not
        // build.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void findTabShowsItsSectionsAndOfflineTheLastOnes() {
        JSONObject me = newUser("发现");
        // The user's label 2 and a follow of user 2 make the tab personal; the 民国 label is then
        // expected in the highlight colour.
        me.put("labels", new JSONArray(Arrays.asList("2")));
        add("follows", "{'user_id':'" + me.getString("user_id") + "','to_id':'2','time':'1700000000'}");
        login(me.getString("user_id"));
        View find = tab(R.id.rb_find, "find");
        TextView mine = (TextView) byText(find, "民国");
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_e12929), mine.getCurrentTextColor());
        tap(find, "推理");
        // Tapping a label opens search for it.
        assertTrue(texts(next(SearchActivity.class).findViewById(R.id.rv)).contains("雨夜来信"));
        List<String> shown = rows(find.findViewById(R.id.rv));
        for (String s : new String[]{"推理", "民国", "热门作者", "林间", "关注作者", "南风", "雨夜来信", "春日征文"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // The seeded title 最后一颗卫星 must not appear in any section.
        assertFalse(shown.contains("最后一颗卫星"));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network a freshly opened tab must show the same rows, taken from what
        // was saved.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(shown, rows(tab(R.id.rb_find, "find").findViewById(R.id.rv)));
    }

    @Test
    public void hotAuthorsComeTwentyAPageInTwoColumnsAndHotArticlesAfterLogin() {
        // Twenty extra users, so the author list has a full first page and more.
        for (int i = 0; i < 20; i++) newUser("作者" + i);
        View find = tab(R.id.rb_find, "find");
        tap(find, "热门作者");
        HotAuthorActivity authors = next(HotAuthorActivity.class);
        LTRecyclerView rv = authors.findViewById(R.id.rv);
        // Authors come in a two-column grid, 20 per page.
        assertEquals(2, ((GridLayoutManager) rv.getRecyclerView().getLayoutManager()).getSpanCount());
        assertEquals(20, authors.getMList().size());
        scrollDown(rv);
        // After scrolling, all users are expected, capped at 40.
        assertEquals(Math.min(40, SERVER.store.list("users").size()), authors.getMList().size());

        // Scrolls through the Find list so the lower rows are built before 热门文章 is tapped.
        rows(find.findViewById(R.id.rv));
        tap(find, "热门文章");
        // Signed out, hot articles lead to LoginActivity; after login they open and list 雨夜来信,
        // 夏天的站台, 钟楼 in that order.
        started(LoginActivity.class);
        login("1");
        tap(find, "热门文章");
        HotArticleActivity hot = next(HotArticleActivity.class);
        List<String> titles = texts(hot.findViewById(R.id.rv));
        assertTrue(titles.indexOf("雨夜来信") < titles.indexOf("夏天的站台"));
        assertTrue(titles.indexOf("夏天的站台") < titles.indexOf("钟楼"));
        assertFalse(titles.contains("最后一颗卫星"));
    }

    @Test
    public void allLabelsTakeUpToFiveAndSearchByThem() {
        tap(tab(R.id.rb_find, "find"), "热门标签");
        AllLabelActivity all = next(AllLabelActivity.class);
        View root = all.getWindow().getDecorView();
        TextView ok = all.findViewById(R.id.tv_right);
        // With nothing chosen, OK only shows a toast.
        ok.performClick();
        assertEquals(all.getString(R.string.qxzbq), toast());
        for (String l : new String[]{"推理", "民国", "校园", "都市", "星际"}) byText(root, l).performClick();
        assertEquals("(5/5) 确定", ok.getText().toString());
        // A sixth label is refused while five are chosen.
        byText(root, "末日").performClick();
        assertEquals(all.getString(R.string.dont_more), toast());
        byText(root, "星际").performClick();
        byText(root, "校园").performClick();
        // Unchoosing 星际 and 校园 leaves 推理, 民国, 都市, counted 3/5.
        assertEquals("(3/5) 确定", ok.getText().toString());
        ok.performClick();
        SearchActivity search = next(SearchActivity.class);
        // SearchActivity receives their ids joined by commas.
        assertEquals("1,2,4", search.getAllLabelSearch());
        List<String> found = texts(search.findViewById(R.id.llRv));
        assertTrue(found.containsAll(Arrays.asList("推理", "民国", "都市", "雨夜来信", "钟楼")));
        assertFalse(found.contains("夏天的站台"));
    }

    @Test
    public void eventsPageByTenAndJoiningCountsOncePerUser() {
        // Nine more activities with rising create_time and nobody joined.
        for (int i = 0; i < 9; i++)
            add("activities", "{'activity_id':'x" + i + "','act_name':'活动" + i + "','img_url':'','jump_url':'','parameter':'1',"
                    + "'state':'1','sign_num':'0','joined':[],'create_time':'" + (1600000000 + i) + "'}");
        login("2");
        View find = tab(R.id.rb_find, "find");
        rows(find.findViewById(R.id.rv));
        tap(find, "活动");
        ActivitysActivity events = next(ActivitysActivity.class);
        // Ten per page: 10 at first, 12 after scrolling, so with the nine added there are 12
        // activities in all.
        assertEquals(10, events.getList().size());
        scrollDown(events.findViewById(R.id.rv));
        assertEquals(12, events.getList().size());

        JSONObject spring = SERVER.store.find("activities", "activity_id", "1");
        // Expected count: one more than now unless user 2 already joined activity 1.
        int after = Integer.parseInt(spring.getString("sign_num")) + (spring.getJSONArray("joined").contains("2") ? 0 : 1);
        LTRecyclerView rv = events.findViewById(R.id.rv);
        rv.getRecyclerView().scrollToPosition(0);
        settle();
        // Opening the event twice must count the join only once.
        for (int i = 0; i < 2; i++) {
            tap(rv, "春日征文");
            WebViewActivity web = next(WebViewActivity.class);
            assertEquals(spring.getString("jump_url"), web.getIntent().getStringExtra("url"));
            assertEquals("春日征文", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(String.valueOf(after), spring.getString("sign_num"));
        // After events.down() the row must show the new count.
        events.down();
        settle();
        assertTrue(texts(rv).contains(after + "人已参与"));

        // An ended event shows a toast instead of opening.
        tap(rv, "冬夜故事会");
        assertEquals(events.getString(R.string.activitys_early_finish), toast());
    }

    @Test
    public void rankingsSortByTheirFieldAndOpenWorksAndUsers() {
        // A follow of user 1 by user 3, counted below among user 1's fans.
        add("follows", "{'user_id':'3','to_id':'1','time':'1700000000'}");
        View list = tab(R.id.rb_list, "list");
        List<String> seeded = Arrays.asList("旧城纪事", "星海来客", "雨夜来信", "夏天的站台", "钟楼");
        List<String> rows = rows(page(list).findViewById(R.id.rv));
        // Only the seeded titles are compared, so other rows in the list don't affect the check.
        rows.retainAll(seeded);
        assertEquals(seeded, rows);

        // Under 短篇, 旧城纪事 is not listed.
        tap(list, "短篇");
        assertFalse(texts(page(list)).contains("旧城纪事"));
        tap(page(list), "雨夜来信");
        // An article row opens ArticleDetailsActivity with its id as sid, here 1.
        assertEquals("1", started(ArticleDetailsActivity.class).getStringExtra("sid"));

        // a category under a ranking, and another ranking, as the server answers them
        tap(list.findViewById(R.id.llLeft), "悬疑");
        rows = rows(page(list).findViewById(R.id.rv));
        rows.retainAll(seeded);
        assertEquals(Arrays.asList("旧城纪事", "雨夜来信", "钟楼"), rows);
        tap(list, "点赞榜");
        rows = rows(page(list).findViewById(R.id.rv));
        rows.retainAll(seeded);
        assertEquals(Arrays.asList("旧城纪事", "雨夜来信", "夏天的站台", "星海来客", "钟楼"), rows);

        tap(list, "收藏榜");
        tap(page(list), "旧城纪事");
        // 旧城纪事 opens the serial catalogue instead, with id 1.
        assertEquals("1", started(SerializationCatalogueActivity.class).getStringExtra("id"));

        tap(list, "作者榜");
        int fans = 0;
        // The expected fan count is taken from the store, including the follow added above.
        for (Object f : SERVER.store.list("follows")) if ("1".equals(((JSONObject) f).getString("to_id"))) fans++;
        assertTrue(texts(page(list)).contains(fans + "人关注"));
        // Signed in as user 2, tapping author 林间 opens user 1's page.
        login("2");
        tap(page(list), "林间");
        assertEquals("1", started(NewMyMainPageActivity.class).getStringExtra("otherUserId"));

        // a closed ranking screen no longer answers the night switch
        Robolectric.buildActivity(ListActivity.class).setup().pause().stop().destroy();
        UserInfoCache.init().setNight(true);
        UserInfoCache.init().setNight(false);
    }

    @Test
    public void aCategoryShowsItsSeriesSerialsAndPagedWorks() {
        // A new category c9 with 25 articles whose create_time rises with the index.
        add("categories", "{'type_one_id':'c9','type_one_name':'散文','type_one_img':'','type_one_scort':'9'}");
        for (int i = 0; i < 25; i++)
            add("articles", "{'article_id':'c9" + i + "','user_id':'1','title':'散文" + i + "','synopsis':'','type_one_id':'c9','tags':[],"
                    + "'state':'1','read_num':'0','comment_num':'0','give_num':'0','create_time':'" + (1600000000 + i) + "'}");
        Class2Activity grid = Robolectric.buildActivity(Class2Activity.class).setup().get();
        settle();
        View root = grid.findViewById(R.id.rv);
        assertTrue(texts(root).containsAll(Arrays.asList("悬疑", "推理", "民国", "言情", "科幻", "散文")));
        tap(root, "悬疑");
        ClassInfoActivity info = next(ClassInfoActivity.class);
        assertTrue(texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("悬疑", "夜行录", "旧城纪事", "雨夜来信", "钟楼")));
        assertFalse(texts(info.findViewById(R.id.rv)).contains("星海来客"));

        tap(root, "散文");
        ClassInfoActivity prose = next(ClassInfoActivity.class);
        // The first page holds 10, newest first: 散文24 has the latest create_time.
        assertEquals(10, prose.getMClassInfoBean().dp.size());
        assertEquals("散文24", prose.getMClassInfoBean().dp.get(0).title);
        scrollDown(prose.findViewById(R.id.rv));
        // After scrolling, all 25 are loaded.
        assertEquals(25, prose.getMClassInfoBean().dp.size());
    }

    @Test
    public void interestLabelsMoveBetweenMineAndRecommendedAndStaySaved() {
        JSONObject me = newUser("标签");
        login(me.getString("user_id"));
        InterestLabelActivity a = Robolectric.buildActivity(InterestLabelActivity.class).setup().get();
        settle();
        // A new user has no labels of their own and six recommended.
        assertEquals(0, texts(a.findViewById(R.id.me_interest_list)).size());
        assertEquals(6, texts(a.findViewById(R.id.recommend_interest_list)).size());
        // tv_right is clicked before the label taps and again after them; the second click saves,
        // shown by the finish toast.
        a.findViewById(R.id.tv_right).performClick();
        settle();
        tap(a.findViewById(R.id.recommend_interest_list), "星际");
        tap(a.findViewById(R.id.recommend_interest_list), "推理");
        // 星际 moved to mine and back, so only 推理, id 1, is saved.
        tap(a.findViewById(R.id.me_interest_list), "星际");
        a.findViewById(R.id.tv_right).performClick();
        settle();
        assertEquals(a.getString(R.string.finish), toast());
        assertEquals(Arrays.asList("1"), me.getJSONArray("labels"));

        InterestLabelActivity again = Robolectric.buildActivity(InterestLabelActivity.class).setup().get();
        settle();
        // Reopened, the saved label is in mine and gone from recommended.
        assertEquals(Arrays.asList("推理"), texts(again.findViewById(R.id.me_interest_list)));
        assertFalse(texts(again.findViewById(R.id.recommend_interest_list)).contains("推理"));
    }

    @Test
    public void searchFindsUsersLabelsAndArticlesAndRefusesAnEmptyKeyword() {
        newUser("推理迷");
        ((EditText) tab(R.id.rb_find, "find").findViewById(R.id.et)).performClick();
        SearchActivity s = next(SearchActivity.class);
        // Before any search, the hot titles and label lists are filled.
        assertTrue(texts(s.findViewById(R.id.flSearch)).containsAll(Arrays.asList("雨夜来信", "夏天的站台", "钟楼")));
        assertTrue(texts(s.findViewById(R.id.flLabel)).containsAll(Arrays.asList("推理", "民国", "星际")));

        s.findViewById(R.id.ivSearch).performClick();
        settle();
        // Empty keyword: a toast, and the result area stays hidden.
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, s.findViewById(R.id.llRv).getVisibility());

        EditText et = s.findViewById(R.id.et);
        et.setText("推理");
        // Enter on the keyboard runs the search.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        List<String> found = texts(s.findViewById(R.id.rv));
        // Results cover users, labels and articles matching the keyword.
        assertTrue(found.containsAll(Arrays.asList("推理迷", "推理", "雨夜来信", "钟楼")));
        assertFalse(found.contains("夏天的站台"));

        tap(s.findViewById(R.id.rv), "钟楼");
        // 钟楼 opens with sid 2.
        assertEquals("2", started(ArticleDetailsActivity.class).getStringExtra("sid"));
    }
}
