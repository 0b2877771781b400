/*
 * Robolectric tests that drive the five pages of MainActivity's Home tab and check two things:
 * what each page shows, and which activity each tap asks for. Expected lists come straight from
 * SERVER.store and are read under its lock. main(), page() and frag() reach a page's fragment,
 * looking inside a HomeFragment's child manager when the top level lacks it. scrollAll() and tap()
 * walk RecyclerViews position by position, and started() pops the next start the application
 * recorded. The tests share one store, so the VIP test removes the rows it adds in a finally
 * block.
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
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.AgreementActivity;
import com.alvatia.motie.activity.AlbumActivity;
import com.alvatia.motie.activity.ArticleDetailsActivity;
import com.alvatia.motie.activity.ChannelActivity;
import com.alvatia.motie.activity.Class2Activity;
import com.alvatia.motie.activity.InterestLabelActivity;
import com.alvatia.motie.activity.ListActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.NewVipActivity;
import com.alvatia.motie.activity.SerialActivity;
import com.alvatia.motie.activity.SerialTwoActivity;
import com.alvatia.motie.activity.VIPWorksActivity;
import com.alvatia.motie.activity.SerializationCatalogueActivity;
import com.alvatia.motie.activity.SeriesCatalogActivity;
import com.alvatia.motie.activity.SeriesMore2Activity;
import com.alvatia.motie.activity.SeriesMoreActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.HomeFragment;
import com.alvatia.motie.fragment.home.ChoiceFragment;
import com.alvatia.motie.fragment.home.FollowFragment;
import com.alvatia.motie.fragment.home.RecommendChlideFragment;
import com.alvatia.motie.fragment.home.RecommendFragment;
import com.alvatia.motie.fragment.home.SerialChildFragment;
import com.alvatia.motie.fragment.home.SerialChildTwoFragment;
import com.alvatia.motie.fragment.home.SerialFragment;
import com.alvatia.motie.fragment.home.SerialTwoFragment;
import com.alvatia.motie.fragment.home.VipFragment;
import com.alvatia.motie.login.view.LoginActivity;
import com.alvatia.motie.view.ShareCardView;
import com.lt.ltviews.lt_recyclerview.LTRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** The Home tab's five pages (picks, channels, serials, VIP works, follows) from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Stand {

    static MainActivity main() {
        // The cache's first flag is cleared before setup(), so the activity is created with it
        // already false.
        UserInfoCache.init().setFirst(false);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle() follows each step that can change the screen, here and in every helper, so
        // views are read only after it returns.
        settle();
        return m;
    }

    /** the Home page at this tab (ll_jingxuan ...), its fragment */
    static <T extends Fragment> T page(MainActivity m, int tab, Class<T> c) {
        // The tab is a plain view in MainActivity's layout, so a click on it is enough to switch
        // Home's page.
        m.findViewById(tab).performClick();
        settle();
        return frag(m.getSupportFragmentManager(), c);
    }

    static <T extends Fragment> T frag(FragmentManager fm, Class<T> c) {
        // Direct fragments are searched first, then the child manager of the first HomeFragment
        // found. If a HomeFragment exists but lacks the class, the inner call throws the
        // AssertionError, because that child manager holds no HomeFragment of its own.
        for (Fragment f : fm.getFragments()) if (c.isInstance(f)) return c.cast(f);
        for (Fragment f : fm.getFragments()) if (f instanceof HomeFragment) return frag(f.getChildFragmentManager(), c);
        throw new AssertionError("no " + c.getSimpleName());
    }

    static RecyclerView rv(View v) {
        // Any other view must itself be a RecyclerView, or the cast fails.
        return v instanceof LTRecyclerView ? ((LTRecyclerView) v).getRecyclerView() : (RecyclerView) v;
    }

    static View byText(View v, String text) {
        // Depth-first search in child order that skips INVISIBLE and GONE views with their whole
        // subtrees. Only an exact match on a TextView's full text counts, and the first match
        // found is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Scrolls the list through to its end, as the user does (which loads the next pages), and gives what it showed. */
    static List<String> scrollAll(View list) {
        RecyclerView r = rv(list);
        List<String> seen = new ArrayList<>();
        // The item count is read again on each pass, so pages added while scrolling near the end
        // extend the loop. For example, with 6 items, scrolling to position 5 may load 6 more, and
        // the loop then goes on to 11. seen keeps first-appearance order and drops repeats.
        for (int p = 0; p < r.getAdapter().getItemCount(); p++) {
            r.scrollToPosition(p);
            settle();
            for (String s : texts(r)) if (!seen.contains(s)) seen.add(s);
        }
        return seen;
    }

    /** Taps the row (or button) showing this text, scrolling the list to it first. */
    static void tap(View list, String text) {
        // The first RecyclerView inside the view, or the view itself. With none, only the text
        // already on screen is searched.
        RecyclerView r = list instanceof ViewGroup ? find((ViewGroup) list) : null;
        View v = byText(list, text);
        // Scrolls one position at a time and stops as soon as the text becomes visible. If it
        // never appears, assertNotNull fails with the text as its message.
        for (int p = 0; v == null && r != null && p < r.getAdapter().getItemCount(); p++) {
            r.scrollToPosition(p);
            settle();
            v = byText(list, text);
        }
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // getLeft and getTop are relative to the row's parent, so x and y give the row's centre in
        // the RecyclerView's own coordinates, where the touch events are dispatched.
        if (v.hasOnClickListeners()) v.performClick();
        else {
            // a row of a BaseQuickAdapter: its list takes the tap (OnItemClickListener)
            float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
            // Both events share t as down time and the up comes 10 ms later, so the pair reads as
            // a short tap, not a long press.
            long t = SystemClock.uptimeMillis();
            ((View) v.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            ((View) v.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
    }

    private static RecyclerView find(ViewGroup g) {
        // Depth-first, so the outermost RecyclerView, or the first in child order, is returned.
        if (g instanceof RecyclerView) return (RecyclerView) g;
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof ViewGroup) {
                RecyclerView r = find((ViewGroup) g.getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** the activity the app asked for last (not started) */
    static Intent started(Class<?> c) {
        // Robolectric hands back recorded starts oldest first and removes each one. A start left
        // unchecked by an earlier tap would be returned here and fail the class check.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** the names (key) of a store list's items that pass, newest (by sortKey) first */
    static List<String> names(String list, String key, String sortKey, Predicate<JSONObject> p) {
        List<JSONObject> l = new ArrayList<>();
        synchronized (SERVER.store) {
            // Items failing the predicate are dropped before sorting, and every item is cast to
            // JSONObject.
            for (Object o : SERVER.store.list(list)) if (p.test((JSONObject) o)) l.add((JSONObject) o);
        }
        // Descending by the field's long value, so update_time 200 comes before 100; fastjson
        // reads a missing key as 0. List.sort is stable, so equal keys, or a null sortKey, keep
        // store order.
        if (sortKey != null) l.sort((a, b) -> Long.compare(b.getLongValue(sortKey), a.getLongValue(sortKey)));
        List<String> out = new ArrayList<>();
        for (JSONObject o : l) out.add(o.getString(key));
        return out;
    }

    /** the id of the item in a store list whose key is this value */
    static String id(String list, String key, String value, String idKey) {
        synchronized (SERVER.store) {
            // Reads one field of the matching item under the same lock that names() uses.
            return SERVER.store.find(list, key, value).getString(idKey);
        }
    }

    static JSONObject reader() {
        return SERVER.store.find("users", "mobile", "13911110002");
    }

    static JSONObject someone(String nickname) {
        synchronized (SERVER.store) {
            // Builds the mobile from a fresh store id between fixed digits, so each call makes a
            // new user with the given nickname.
            return SERVER.store.newUser("139" + SERVER.store.newId() + "77", nickname, null);
        }
    }

    static void assertInOrder(List<String> shown, List<String> expected) {
        // Each expected item must appear at a later index than the one before it; other shown
        // items may sit in between. For example, shown [a, x, b] with expected [a, b] gives
        // indices 0 then 2 and passes, while expected [b, a] fails at a, since 0 is not above 2. A
        // missing item gives -1 and fails.
        int last = -1;
        for (String s : expected) {
            int i = shown.indexOf(s);
            assertTrue(s + " not shown after the one before it in " + shown, i > last);
            last = i;
        }
    }

    @Test
    public void picksShowBannersRowsAndPagedListAndOpenWhatTheyAre() {
        MainActivity m = main();
        // lianzai is taken from the picks page now and clicked near the end of the test.
        View choice = frag(m.getSupportFragmentManager(), ChoiceFragment.class).getView(), lianzai = choice.findViewById(R.id.tv_lianzai);
        List<String> serials = names("serials", "serial_name", "update_time", o -> true);
        List<String> series = names("series", "series_name", null, o -> true);
        List<String> head = texts(choice);
        // The head shows the six newest serials by update_time, and the series in store order.
        assertInOrder(head, serials.subList(0, 6));
        assertInOrder(head, series.subList(0, 6));
        tap(choice, "换一换");
        // After the tap, the seventh series (index 6) must be in view.
        assertTrue(texts(choice).contains(series.get(6)));

        // the banners: a link, then what type_one names
        ViewPager cards = choice.findViewById(R.id.slide_viewPager);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            cards.getChildAt(i).performClick();
            Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each start is keyed by its short class name, the first of slideUrl, id or sid it
            // carries, and the type when present. ArticleDetailsActivity with sid 1 and type 3
            // gives ".activity.ArticleDetailsActivity 1 3".
            opened.add(in.getComponent().getShortClassName() + " " + in.getExtras().get(in.hasExtra("slideUrl") ? "slideUrl" : in.hasExtra("id") ? "id" : "sid")
                    + (in.hasExtra("type") ? " " + in.getIntExtra("type", 0) : ""));
        }
        // Compared as a set, so the order of the banner pages does not matter.
        assertEquals(new HashSet<>(Arrays.asList(".activity.AgreementActivity " + SERVER.url() + "/portal/H5/ad",
                ".activity.ArticleDetailsActivity 1 3", ".activity.SerializationCatalogueActivity 1", ".activity.SeriesCatalogActivity 1")), opened);
        // the timer's turn past the last banner comes back to the first
        ShareCardView galley = choice.findViewById(R.id.galley);
        while (cards.getCurrentItem() < galley.getCount() - 1) galley.next();
        // One step past the last page must wrap to page 0.
        galley.next();
        assertEquals(0, cards.getCurrentItem());

        // the entry buttons; VIP and the interest labels ask a new user to log in first
        int[] buttons = {R.id.tv_zhuanji, R.id.tv_bangdan, R.id.tv_type, R.id.tv_jingxuan, R.id.tvLabel, R.id.tv_vip};
        // Parallel to buttons, index for index. Both arrays must keep the same length and order.
        Class<?>[] screens = {AlbumActivity.class, ListActivity.class, Class2Activity.class, SeriesMoreActivity.class, LoginActivity.class, LoginActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            choice.findViewById(buttons[i]).performClick();
            started(screens[i]);
        }
        // After login, the two buttons that led to LoginActivity must open their own screens.
        login(reader().getString("user_id"));
        choice.findViewById(R.id.tvLabel).performClick();
        started(InterestLabelActivity.class);
        choice.findViewById(R.id.tv_vip).performClick();
        started(NewVipActivity.class);
        tap(choice, serials.get(0));
        // A serial opens its catalogue with the extra "id", while a series below uses "sid".
        assertEquals(id("serials", "serial_name", serials.get(0), "serial_id"), started(SerializationCatalogueActivity.class).getStringExtra("id"));
        tap(choice, series.get(6));
        assertEquals(id("series", "series_name", series.get(6), "series_id"), started(SeriesCatalogActivity.class).getStringExtra("sid"));

        // the daily picks: 6 a page, the next page as the list reaches its end
        List<String> picks = names("articles", "title", "create_time", o -> "1".equals(o.getString("state")));
        List<String> shown = scrollAll(choice.findViewById(R.id.rc));
        // Twelve picks means the list must have loaded beyond its first page while scrolling.
        assertInOrder(shown, picks.subList(0, 12));
        // Index 7 lies past the first page, so tap() has to scroll to reach it. The start then
        // carries type 2.
        tap(choice, picks.get(7));
        Intent a = started(ArticleDetailsActivity.class);
        assertEquals(id("articles", "title", picks.get(7), "article_id"), a.getStringExtra("sid"));
        assertEquals(2, a.getIntExtra("type", 0));

        // "连载" moves Home to its serials page
        lianzai.performClick();
        // Index 2 of Home's ViewPager is the serials page.
        assertEquals(2, ((ViewPager) frag(m.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.viewpager)).getCurrentItem());

        // with no network the next start shows the last picks it got
        shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, a fresh main() must still show the serials and picks fetched
        // earlier.
        View offline = frag(main().getSupportFragmentManager(), ChoiceFragment.class).getView();
        assertInOrder(texts(offline), serials.subList(0, 6));
        assertTrue(scrollAll(offline.findViewById(R.id.rc)).contains(picks.get(0)));
    }

    @Test
    public void channelsShowTheirArticlesAndAChangeOfChannelsShowsOnReturn() {
        // A fresh user logs in before main(), so the channels edited below belong to that user's
        // record.
        JSONObject u = someone("频道");
        login(u.getString("user_id"));
        MainActivity m = main();
        RecommendFragment rec = page(m, R.id.ll_tuijian, RecommendFragment.class);
        assertEquals(Arrays.asList("推荐", "悬疑", "言情"), scrollAll(rec.getView().findViewById(R.id.rc)));
        // The child page under the default channel lists the published articles newest first.
        View all = frag(rec.getChildFragmentManager(), RecommendChlideFragment.class).getView();
        List<String> articles = names("articles", "title", "create_time", o -> "1".equals(o.getString("state")));
        assertInOrder(scrollAll(all.findViewById(R.id.rc)), articles.subList(0, 12));
        tap(all, articles.get(8));
        assertEquals(id("articles", "title", articles.get(8), "article_id"), started(ArticleDetailsActivity.class).getStringExtra("sid"));

        // 频道: the fixed 推荐 row heads mine as on the Home tabs; edit, add 科幻, take 悬疑 off, back to Home
        editChannels(m, rec);
        // The user's record now holds the channel ids as strings.
        assertEquals(Arrays.asList("2", "3"), u.getJSONArray("channels"));
        assertEquals(Arrays.asList("推荐", "言情", "科幻"), texts(rec.getView().findViewById(R.id.rc)));
    }

    /** Opens 频道 from the Home tabs, adds 科幻, takes 悬疑 off and goes back to Home. */
    private static void editChannels(MainActivity m, RecommendFragment rec) {
        rec.getView().findViewById(R.id.iv_add).performClick();
        // The fragment's request is read back from the main activity's shadow. The channel screen
        // is then built from that same intent, because Robolectric does not start it.
        Intent ask = shadowOf(m).getNextStartedActivityForResult().intent;
        ChannelActivity ch = Robolectric.buildActivity(ChannelActivity.class, ask).setup().get();
        settle();
        assertEquals(Arrays.asList("推荐", "悬疑", "言情"), texts(ch.findViewById(R.id.rv_mine)));
        // tv_right is clicked before the rows' add and delete icons are used.
        ch.findViewById(R.id.tv_right).performClick();
        settle();
        ((View) byText(ch.findViewById(R.id.rv_other), "科幻").getParent()).findViewById(R.id.img_type_add).performClick();
        settle();
        ((View) byText(ch.findViewById(R.id.rv_mine), "悬疑").getParent()).findViewById(R.id.img_type_delete).performClick();
        settle();
        ch.finish();
        // The channel screen's result code and data are handed back to the main activity for the
        // same intent, and the Home list is read only after settle().
        shadowOf(m).receiveResult(ask, shadowOf(ch).getResultCode(), shadowOf(ch).getResultIntent());
        settle();
    }

    @Test
    public void loggedOutChannelsAreKeptOnThePhone() {
        // No login here, so the edit is kept without a user record.
        MainActivity m = main();
        RecommendFragment rec = page(m, R.id.ll_tuijian, RecommendFragment.class);
        assertEquals(Arrays.asList("推荐", "悬疑", "言情"), texts(rec.getView().findViewById(R.id.rc)));
        editChannels(m, rec);
        assertEquals(Arrays.asList("推荐", "言情", "科幻"), texts(rec.getView().findViewById(R.id.rc)));
        // a new start reads them back from the phone's table
        MainActivity again = main();
        assertEquals(Arrays.asList("推荐", "言情", "科幻"), texts(page(again, R.id.ll_tuijian, RecommendFragment.class).getView().findViewById(R.id.rc)));
    }

    @Test
    public void serialsPageBothKindsAndOpenTheSerial() {
        MainActivity m = main();
        SerialFragment sf = page(m, R.id.ll_lianzai, SerialFragment.class);
        List<Fragment> kids = sf.getChildFragmentManager().getFragments();
        List<String> going = names("serials", "serial_name", "update_time", o -> "1".equals(o.getString("status")));
        List<String> done = names("serials", "serial_name", "update_time", o -> "2".equals(o.getString("status")));
        View first = kids.get(0).getView();
        // Eleven names means the list must have gone past its first page.
        assertInOrder(scrollAll(first.findViewById(R.id.rc)), going.subList(0, 11));
        tap(first, going.get(10));
        assertEquals(id("serials", "serial_name", going.get(10), "serial_id"), started(SerializationCatalogueActivity.class).getStringExtra("id"));
        sf.getView().findViewById(R.id.ll_wanjie).performClick();
        settle();
        assertInOrder(scrollAll(kids.get(1).getView().findViewById(R.id.rc)), done.subList(0, 11));
        assertTrue(kids.get(0) instanceof SerialChildFragment);

        // a category's serials (SerialActivity, as a category page opens it)
        SerialActivity cat = Robolectric.buildActivity(SerialActivity.class, new Intent().putExtra("id", "3")).setup().get();
        settle();
        List<String> scifi = scrollAll(frag(frag(cat.getSupportFragmentManager(), SerialFragment.class).getChildFragmentManager(), SerialChildFragment.class).getView().findViewById(R.id.rc));
        assertInOrder(scifi, names("serials", "serial_name", "update_time", o -> "1".equals(o.getString("status")) && "3".equals(o.getString("type_one_id"))));
        // The check depends on the newest serializing serial having another type_one_id.
        assertFalse(scifi.contains(going.get(0)));
    }

    @Test
    public void followedSerialsMoreSeriesAndTheAlbum() {
        JSONObject me = reader();
        login(me.getString("user_id"));
        MainActivity m = main();
        View follow = page(m, R.id.ll_gz, FollowFragment.class).getView();
        // the serial row's "更多": the serials I follow, serializing then finished
        View more = byText(follow, "连载");
        ((View) more.getParent()).findViewById(R.id.tvMore).performClick();
        SerialTwoActivity two = next(SerialTwoActivity.class);
        List<String> mine = new ArrayList<>();
        synchronized (SERVER.store) {
            // Counts only this user's collections of type "3" whose serial still has status "1".
            for (Object o : SERVER.store.list("collections")) {
                JSONObject c = (JSONObject) o;
                JSONObject s = SERVER.store.find("serials", "serial_id", c.getString("tid"));
                if (me.getString("user_id").equals(c.getString("user_id")) && "3".equals(c.getString("type")) && "1".equals(s.getString("status")))
                    mine.add(0, s.getString("serial_name"));
            }
        }
        View kid = frag(frag(two.getSupportFragmentManager(), SerialTwoFragment.class).getChildFragmentManager(), SerialChildTwoFragment.class).getView();
        assertInOrder(scrollAll(kid.findViewById(R.id.rc)), mine);
        // Index 10 needs at least eleven such collections in the store.
        tap(kid, mine.get(10));
        assertEquals(id("serials", "serial_name", mine.get(10), "serial_id"), started(SerializationCatalogueActivity.class).getStringExtra("id"));

        // the series row's "更多": the series I collected
        ((View) byText(follow, "系列").getParent()).findViewById(R.id.tvMore).performClick();
        SeriesMore2Activity liked = next(SeriesMore2Activity.class);
        // The series id is taken before the tap so it can be compared with the extra "sid".
        String series = SERVER.store.find("series", "series_name", "小镇怪谈").getString("series_id");
        tap(liked.findViewById(R.id.rc), "小镇怪谈");
        assertEquals(series, started(SeriesCatalogActivity.class).getStringExtra("sid"));

        // 精选系列: every series, 10 a page; 专辑: its two sections, "扫文" lists them all
        frag(m.getSupportFragmentManager(), ChoiceFragment.class).getView().findViewById(R.id.tv_jingxuan).performClick();
        SeriesMoreActivity all = next(SeriesMoreActivity.class);
        List<String> every = names("series", "series_name", null, o -> true);
        // The first eleven series must show, so at least one more page loads.
        assertInOrder(scrollAll(all.findViewById(R.id.rc)), every.subList(0, 11));
        tap(all.findViewById(R.id.rc), every.get(10));
        assertEquals(id("series", "series_name", every.get(10), "series_id"), started(SeriesCatalogActivity.class).getStringExtra("sid"));
        frag(m.getSupportFragmentManager(), ChoiceFragment.class).getView().findViewById(R.id.tv_zhuanji).performClick();
        AlbumActivity album = next(AlbumActivity.class);
        assertInOrder(texts(album.findViewById(R.id.rv)), every.subList(0, 6));
        // The section's label comes from the string resource, the same text the row shows.
        tap(album.findViewById(R.id.rv), album.getString(R.string.hindpack_collection));
        SeriesMore2Activity sw = next(SeriesMore2Activity.class);
        // The "扫文" list must hold every series in store order.
        assertInOrder(scrollAll(sw.findViewById(R.id.rc)), every);
    }

    @Test
    public void vipWorksPageOnToTheLastPageAndOpenTheArticle() {
        // ten more VIP works for the while: three pages, the last one short
        List<JSONObject> more = new ArrayList<>();
        synchronized (SERVER.store) {
            for (int i = 0; i < 10; i++) {
                // Each row is a clone of article "2" with a new id, title and increasing
                // create_time, so the original row stays as it is.
                JSONObject o = (JSONObject) SERVER.store.find("articles", "article_id", "2").clone();
                o.put("article_id", SERVER.store.newId());
                o.put("title", "VIP 加映 " + i);
                o.put("create_time", String.valueOf(1600000000 + i));
                more.add(o);
            }
            SERVER.store.list("articles").addAll(more);
        }
        // The added rows are removed even when an assertion fails, so later tests see the store as
        // before.
        try {
            MainActivity m = main();
            View vip = page(m, R.id.ll_vip, VipFragment.class).getView();
            List<String> works = names("articles", "title", "create_time", o -> "1".equals(o.getString("state")) && "1".equals(o.getString("is_vip")));
            // Guards that the added rows make the list long enough to need more than one page.
            assertTrue(works.size() > 20);
            assertInOrder(scrollAll(vip.findViewById(R.id.rv)), works);
            tap(vip, works.get(10));
            Intent a = started(ArticleDetailsActivity.class);
            assertEquals(id("articles", "title", works.get(10), "article_id"), a.getStringExtra("sid"));
            // A VIP work opens with type 2.
            assertEquals(2, a.getIntExtra("type", 0));
            // VIPWorksActivity is built on its own and must show the newest work.
            VIPWorksActivity room = Robolectric.buildActivity(VIPWorksActivity.class).setup().get();
            settle();
            assertTrue(texts(room.findViewById(R.id.fl)).contains(works.get(0)));
        } finally {
            synchronized (SERVER.store) {
                SERVER.store.list("articles").removeAll(more);
            }
        }
    }

    @Test
    public void followsRecommendWhenLoggedOutAndListMineWithFavouredArticles() {
        MainActivity m = main();
        View follow = page(m, R.id.ll_gz, FollowFragment.class).getView();
        List<String> shown = scrollAll(follow.findViewById(R.id.rv));
        // Logged out, the page shows the login prompt and the suggested authors, series and
        // serials with their first entries.
        for (String s : new String[]{"登录 / 注册", "您可能感兴趣的作者", "林间", "您可能感兴趣的系列文", names("series", "series_name", null, o -> true).get(0),
                "您可能感兴趣的连载", names("serials", "serial_name", "update_time", o -> true).get(0)})
            assertTrue(s, shown.contains(s));
        // Following while logged out asks for LoginActivity.
        tap(follow, "+关注");
        started(LoginActivity.class);

        login(reader().getString("user_id"));
        m = main();
        follow = page(m, R.id.ll_gz, FollowFragment.class).getView();
        List<String> liked = names("articles", "title", "create_time", o -> "1".equals(o.getString("state")));
        // Re-sorts by give_num, highest first. The sort is stable, so ties keep the create_time
        // order from names().
        liked.sort((a, b) -> Integer.compare(SERVER.store.find("articles", "title", b).getIntValue("give_num"), SERVER.store.find("articles", "title", a).getIntValue("give_num")));
        shown = scrollAll(follow.findViewById(R.id.rv));
        assertTrue(shown.contains("小镇怪谈"));
        assertTrue(shown.contains("旧梦"));
        // Every published article must appear, most liked first.
        assertInOrder(shown, liked);
        tap(follow, liked.get(12));
        Intent a = started(ArticleDetailsActivity.class);
        assertEquals(id("articles", "title", liked.get(12), "article_id"), a.getStringExtra("sid"));
        // An article opened from the follows page carries type 3, where the other pages above use
        // 2.
        assertEquals(3, a.getIntExtra("type", 0));
        tap(follow, "旧梦");
        // The followed serial opens its catalogue with the extra "id".
        assertEquals(id("serials", "serial_name", "旧梦", "serial_id"), started(SerializationCatalogueActivity.class).getStringExtra("id"));
    }
}
