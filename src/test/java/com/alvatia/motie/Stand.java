package com.alvatia.motie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.motie.app.User;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.server.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

/** What the tests share: the stand-in server (one for the JVM, set as the app's address) and waiting for the app. */
public abstract class Stand {
    public static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            StandInServer s = StandInServer.start(0);
            System.setProperty("motie.server", s.url());
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** UserInfoCache is a singleton that outlives the test's Application: a new test starts from a new one. */
    @org.junit.Before
    public void freshUser() throws Exception {
        Field f = UserInfoCache.class.getDeclaredField("cache");
        f.setAccessible(true);
        f.set(null, null);
        // ButterKnife's click debouncing is static too: a test ending right after a click must not mute the next test's clicks
        f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        // so is the channel database's service (HistroyTypeService): its fields all go back to null
        for (Field g : com.alvatia.motie.utils.HistroyTypeService.class.getDeclaredFields()) {
            g.setAccessible(true);
            g.set(null, null);
        }
        // and EventBus's default bus, which still holds the earlier tests' screens
        f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Signs in as a seeded user of the stand-in server, as the login screen would leave it. */
    public static User login(String userId) {
        User u = JSON.parseObject(SERVER.store.user(userId).toJSONString(), User.class);
        UserInfoCache.init().setUser(u);
        return u;
    }

    /** Runs the main looper until the app's HTTP calls are answered and nothing more is queued. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0;
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity the app asked for last, checking that it is the expected one. */
    public static <T extends Activity> T next(Class<T> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** The text of the last toast shown (ToastUtil puts it in its own view), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
