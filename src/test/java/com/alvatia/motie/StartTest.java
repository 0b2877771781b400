/*
 * Runs the app's start-up screens under Robolectric and checks where each path ends. launch()
 * builds the launch activity and then advances the main looper two seconds. Each start test then
 * follows the chain of started activities with next(...) until it reaches MainActivity. The
 * first-run flag in UserInfoCache decides between the guide and the main screen. An ad entry
 * written through SPUtil, plus a matching image file on external storage, sends the start to the
 * ad page instead. Two tests build MainActivity directly: one checks that only one tab fragment is
 * visible at a time, the other inflates every app layout.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alvatia.motie.activity.GuideActivity;
import com.alvatia.motie.activity.LaunchActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.StartupAdPageActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.utils.ImageUtils;
import com.alvatia.motie.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The start path: splash, guide on the first run, the cached ad, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Stand {

    /**
     * Advancing the main looper two seconds lets any navigation the launch activity posts within
     * that window run. With less time, next(...) could find no started activity.
     */
    private void launch() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void firstRunShowsTheGuideThenMain() {
        launch();
        GuideActivity guide = next(GuideActivity.class);
        // Five confirm taps go past the guide's last step. The guide must be finishing afterwards,
        // and it must have hand-off to MainActivity.
        for (int i = 0; i < 5; i++) {
            guide.findViewById(R.id.tv_sure).performClick();
            settle();
        }
        assertTrue(guide.isFinishing());
        next(MainActivity.class);
        // Finishing the guide also stores the first-run flag as false, so a later launch skips the
        // guide.
        assertFalse(UserInfoCache.init().isFirst());
    }

    @Test
    public void laterRunsGoStraightToMain() {
        // Clearing the first-run flag before launch is what routes the start past the guide.
        UserInfoCache.init().setFirst(false);
        launch();
        next(MainActivity.class);
    }

    @Test
    public void aCachedAdOpensTheAdPageAndSkipGoesToMain() throws Exception {
        UserInfoCache.init().setFirst(false);
        // The ad JSON points its image and its link at the test server.
        String img = SERVER.url() + "/img/ad.png";
        SPUtil.write("AD", "AD", "{\"version\":\"1\",\"lun_img\":\"" + img + "\",\"url\":\"" + SERVER.url() + "/ad\"}");
        // The image is written under the name ImageUtils.getImgName gives for that same URL,
        // inside the MFAd folder. Because the name matches, the ad counts as already cached when
        // the launch flow checks for it.
        File dir = new File(Environment.getExternalStorageDirectory() + "/MFAd/");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, ImageUtils.getImgName(img)))) {
            // A 4x4 PNG is enough to be a decodable image file.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        launch();
        StartupAdPageActivity ad = next(StartupAdPageActivity.class);
        ad.findViewById(R.id.lvSkip).performClick();
        next(MainActivity.class);
    }

    @Test
    public void mainSwitchesItsFiveTabs() {
        UserInfoCache.init().setFirst(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // tags and buttons are parallel arrays. Clicking buttons[i] must leave only the fragment
        // tagged tags[i] not hidden; for example, at i = 2, rb_find shows "find" and the other
        // four are hidden. All five fragments must exist by tag, or the lookup returns null and
        // the check throws.
        String[] tags = {"audio", "home", "find", "list", "me"};
        int[] buttons = {R.id.rb_audio, R.id.rb_home, R.id.rb_find, R.id.rb_list, R.id.rb_me};
        for (int i = 0; i < tags.length; i++) {
            main.findViewById(buttons[i]).performClick();
            settle();
            for (String tag : tags) {
                assertEquals(tag, tag.equals(tags[i]),
                        !main.getSupportFragmentManager().findFragmentByTag(tag).isHidden());
            }
        }
    }

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(main);
        // Walks every generated layout id by reflection. The skipped prefixes are the support and
        // design libraries' own layouts.
        for (Field f : R.layout.class.getFields()) {
            if (f.getName().startsWith("abc_") || f.getName().startsWith("design_") || f.getName().startsWith("notification_")
                    || f.getName().startsWith("select_dialog_") || f.getName().startsWith("support_simple_")) continue;
            try {
                // Each layout is inflated into a fresh FrameLayout with attachToRoot true, so its
                // layout params resolve. Any runtime failure is rethrown as an assertion carrying
                // the layout's field name.
                inflater.inflate(f.getInt(null), new FrameLayout(main), true);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + f.getName(), e);
            }
        }
    }
}
