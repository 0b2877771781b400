package com.alvatia.motie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alvatia.motie.activity.GuideActivity;
import com.alvatia.motie.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README): LaunchActivity under Robolectric against the stand-in server; the splash runs out,
 * the guide is tapped through, and each screen reached is printed with the texts it shows.
 * Not one of the tests: run it with mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Stand {
    @Test
    public void start() {
        Activity a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        print(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) continue; // a system screen (the permission request)
            a = Robolectric.buildActivity(activityClass(i), i).setup().get();
            settle();
            print(a);
            if (a instanceof GuideActivity) {
                for (int n = 0; n < 5; n++) {
                    a.findViewById(R.id.tv_sure).performClick();
                    settle();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + ": " + String.join(" | ", texts(a.getWindow().getDecorView())));
    }
}
