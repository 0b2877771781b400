/*
 * Checks VIP membership, purchase records, the FAQ and feedback screens, and the app-update
 * download against the test server's store, SERVER.store. User creation, opening a screen from the
 * profile, image creation, photo picking and polling come from MessagesTest. Each test makes a
 * fresh user and drives the screens, then reads the stored orders, feedback, or user record to see
 * what the app sent. Payment never completes here: orders stay at paid "0" and is_member stays
 * "0". The update tests edit the shared app_version record and put it back in finally blocks, so
 * later tests see the original version.
 */
package com.alvatia.motie;

import static com.alvatia.motie.MessagesTest.add;
import static com.alvatia.motie.MessagesTest.await;
import static com.alvatia.motie.MessagesTest.fromMe;
import static com.alvatia.motie.MessagesTest.image;
import static com.alvatia.motie.MessagesTest.newUser;
import static com.alvatia.motie.MessagesTest.pick;
import static com.alvatia.motie.MessagesTest.row;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.activity.FeedBackActivity;
import com.alvatia.motie.activity.MainActivity;
import com.alvatia.motie.activity.NewVipActivity;
import com.alvatia.motie.activity.VIPCommonProblemActivity;
import com.alvatia.motie.activity.VIPOpenRecordActivity;
import com.alvatia.motie.activity.VIPWorksActivity;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.fragment.FeedBackFragment;
import com.alvatia.motie.fragment.VIPCommonProblemFragment;
import com.alvatia.motie.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** VIP membership and its records, the FAQ and feedback, and the app-update download. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends Stand {

    @Test
    public void buyingAPlanMakesAnOrderTheSdkLeavesUnpaid() {
        // A new user starts as a non-member, so the plan list and its prices show.
        String me = newUser();
        NewVipActivity a = fromMe(R.id.member, NewVipActivity.class);
        View root = a.getWindow().getDecorView();
        // texts(root) gathers the window's texts. Passing its toString as the message shows
        // everything that was on screen if one label is missing.
        assertTrue(texts(root).toString(), texts(root).containsAll(asList("月度会员", "¥18.00", "¥25.00", "季度会员", "¥45.00", "年度会员", "超值", "VIP抢先看", "每月4枚月票")));
        RecyclerView rows = a.findViewById(R.id.rv);
        // A RecyclerView only binds rows near the viewport, so row 4 is scrolled in before its
        // view holder is read. The tv2 view in that row opens VIPWorksActivity.
        rows.scrollToPosition(4);
        settle();
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv2).performClick();
        next(VIPWorksActivity.class);

        // Selects the plan row labelled 季度会员 at adapter position 1 before opening the pay dialog.
        row(((RecyclerView) a.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView, "季度会员").performClick();
        settle();
        a.findViewById(R.id.btn_open_vip).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog has a radio button for each method; rb_ali is chosen here, and it is
        // stored as pay "1".
        pay.findViewById(R.id.rb_ali).performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        settle();
        // The newest order is the last entry in the orders list.
        JSONObject order = (JSONObject) SERVER.store.list("orders").get(SERVER.store.list("orders").size() - 1);
        // Expected order fields, in order: the user, kind "vip", plan tid "2", money "45.00", pay
        // "1", and paid "0".
        assertEquals(asList(me, "vip", "2", "45.00", "1", "0"), asList(order.getString("user_id"), order.getString("kind"),
                order.getString("tid"), order.getString("money"), order.getString("pay"), order.getString("paid")));
        // The failure toast arrives asynchronously, so await polls until it appears. The user's
        // is_member is then still "0".
        await(() -> "支付失败".equals(toast()));
        assertEquals("0", SERVER.store.user(me).getString("is_member"));
    }

    @Test
    public void purchaseRecordsListPaidOrdersWithTheirDates() {
        String me = newUser();
        // Seeds two orders for the same user: a paid monthly order (tid 1) and an unpaid order
        // (tid 3). Their times are in epoch seconds.
        add("orders", "order_on", "MT" + me + "paid", "user_id", me, "kind", "vip", "tid", "1", "money", "18.00", "pay", "1", "paid", "1",
                "create_time", "1700000000", "start_time", "1700000000", "end_time", "1702592000");
        add("orders", "order_on", "MT" + me + "open", "user_id", me, "kind", "vip", "tid", "3", "money", "158.00", "pay", "2", "paid", "0",
                "create_time", "1700000100", "start_time", "1700000100", "end_time", "1731536100");
        // right_LL on the VIP screen opens the purchase records.
        NewVipActivity vip = fromMe(R.id.member, NewVipActivity.class);
        vip.findViewById(R.id.right_LL).performClick();
        View root = next(VIPOpenRecordActivity.class).getWindow().getDecorView();
        // Stored seconds are multiplied by 1000 into Date millis. The expected strings are
        // formatted in the default locale and time zone, so they match however the screen renders
        // them on this machine.
        SimpleDateFormat d = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        assertTrue(texts(root).toString(), texts(root).containsAll(asList("月度会员", "18.00", "订单号: MT" + me + "paid", "支付方式: 支付宝支付",
                "开通时间: " + d.format(new Date(1700000000000L)), "有效期: " + d.format(new Date(1700000000000L)) + " - " + d.format(new Date(1702592000000L)))));
        // Only paid orders are listed; the unpaid order's number must not appear.
        assertFalse(texts(root).contains("订单号: MT" + me + "open"));
    }

    @Test
    public void faqShowsAndSentFeedbackWithPhotosShowsInTheList() throws Exception {
        String me = newUser();
        // The feedback entry on the profile opens the FAQ screen, whose fragment shows the
        // question and answer pair.
        VIPCommonProblemActivity a = fromMe(R.id.feedback, VIPCommonProblemActivity.class);
        assertTrue(texts(a.getWindow().getDecorView()).contains("意见反馈"));
        assertTrue(texts(MessagesTest.fragment(a, VIPCommonProblemFragment.class).getView()).containsAll(asList("问: 会员什么时候生效？", "答: 付款成功后立即生效。")));
        // flRight switches the same activity to the feedback list fragment.
        a.findViewById(R.id.flRight).performClick();
        FeedBackFragment list = MessagesTest.fragment(a, FeedBackFragment.class);
        list.getView().findViewById(R.id.tvSend).performClick();
        // tvSend starts FeedBackActivity for a result. Robolectric does not launch it, so the test
        // builds it from that same intent.
        ShadowActivity.IntentForResult send = shadowOf(a).getNextStartedActivityForResult();
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class, send.intent).setup().get();
        ((EditText) f.findViewById(R.id.et_content)).setText("目录页打不开");
        ((EditText) f.findViewById(R.id.etPhone)).setText("13912345678");
        // For each image, the test taps the last cell of the photo grid to open the picker, then
        // hands back the file made by image().
        for (String img : new String[]{image("f1.png", 0xff00aa00), image("f2.png", 0xff0000aa)}) {
            RecyclerView photos = f.findViewById(R.id.rv);
            photos.getChildAt(photos.getChildCount() - 1).performClick();
            pick(f, img);
        }
        f.findViewById(R.id.tv_send).performClick();
        // The upload runs asynchronously, so the test waits for the activity to finish before
        // reading the toast and the store.
        await(f::isFinishing);
        assertEquals("成功", toast());
        JSONObject sent = (JSONObject) SERVER.store.list("feedback").get(SERVER.store.list("feedback").size() - 1);
        // The stored feedback must carry the user, the text, the phone as tel, and two image
        // entries.
        assertEquals(asList(me, "目录页打不开", "13912345678", 2), asList(sent.getString("user_id"), sent.getString("content"),
                sent.getString("tel"), sent.getJSONArray("imgs").size()));

        // Returning the result to the FAQ activity refreshes the list. The new item then shows
        // with its status text.
        shadowOf(a).receiveResult(send.intent, shadowOf(f).getResultCode(), null);
        settle();
        assertTrue(texts(list.getView()).containsAll(asList("目录页打不开", "待处理")));
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndTheDownloadIsStoredAndOpened() throws Exception {
        // The app_version record in the shared store is changed for this test and restored in
        // finally.
        JSONObject v = SERVER.store.data.getJSONObject("app_version");
        String was = v.getString("version");
        // "1.26" is newer than the installed build, so starting MainActivity must add exactly one
        // update dialog.
        v.put("version", "1.26");
        try {
            // External storage must report mounted for the download path to be used.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            int before = offers().size();
            MainActivity main = startMain();
            assertEquals(before + 1, offers().size());
            Dialog d = offers().get(before);
            // A normal update offer keeps its decline button visible.
            assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_left_btn).getVisibility());
            d.findViewById(R.id.dialog_right_btn).performClick();
            // The confirm button starts DownloadService. Its DOWNLOAD_PATH extra must be
            // download/motie-1.25.apk on external storage.
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            File apk = new File(Environment.getExternalStorageDirectory(), "/download/motie-1.25.apk");
            assertEquals(apk.getPath(), start.getStringExtra(DownloadService.DOWNLOAD_PATH));
            // Robolectric only records started services, so the test creates the service itself
            // and calls startCommand with flags 0 and startId 1.
            Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
            Intent install = null;
            // The download runs on another thread. The loop gives it up to 200 rounds, each of 100
            // ms idle on the main looper plus 10 ms of real sleep, and stops at the first started
            // activity.
            for (int i = 0; i < 200 && install == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull(install);
            // The started activity is the package installer intent: it has the APK MIME type and
            // points at the saved file.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(apk.getPath(), install.getData().getPath());
            // The saved bytes must equal the server's response body, decoded as UTF-8.
            assertEquals("stand-in update package\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
            assertEquals("下载完成", toast());
        } finally {
            v.put("version", was);
        }
    }

    @Test
    public void rules_weChatPaymentEndsUnpaidToo_forcedUpdateCannotBeDeclined_sameOrOlderVersionOffersNothing_emptyFeedbackRefused() {
        // The pay dialog is submitted without choosing a method, so the default is used, stored as
        // pay "2". The default plan is tid 1 at 18.00.
        String me = newUser();
        NewVipActivity vip = fromMe(R.id.member, NewVipActivity.class);
        vip.findViewById(R.id.btn_open_vip).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("支付失败", toast());
        JSONObject order = (JSONObject) SERVER.store.list("orders").get(SERVER.store.list("orders").size() - 1);
        assertEquals(asList(me, "1", "18.00", "2", "0"), asList(order.getString("user_id"), order.getString("tid"),
                order.getString("money"), order.getString("pay"), order.getString("paid")));
        assertEquals("0", SERVER.store.user(me).getString("is_member"));

        JSONObject v = SERVER.store.data.getJSONObject("app_version");
        String was = v.getString("version");
        try {
            // A newer version with sys_type "4" makes the offer forced: the decline button is
            // gone, and the dialog cannot be cancelled.
            v.put("version", "2.0");
            v.put("sys_type", "4");
            int before = offers().size();
            startMain();
            Dialog d = offers().get(before);
            assertEquals(View.GONE, d.findViewById(R.id.dialog_left_btn).getVisibility());
            assertFalse(shadowOf(d).isCancelable());
            // With the current version restored, and then with the older "1", no new offer
            // appears; the count stays at before + 1.
            v.put("version", was);
            startMain();
            assertEquals(before + 1, offers().size());
            v.put("version", "1");
            startMain();
            assertEquals(before + 1, offers().size());
        } finally {
            // sys_type is reset to "3", the value this class treats as the normal update type.
            v.put("version", was);
            v.put("sys_type", "3");
        }
        // Built without an intent, FeedBackActivity refuses empty content with a toast and stores
        // nothing.
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int before = SERVER.store.list("feedback").size();
        f.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("请输入反馈内容", toast());
        assertEquals(before, SERVER.store.list("feedback").size());
    }

    /** The update offers shown so far (dialogs with the server's prompt). */
    private static List<Dialog> offers() {
        // Counts only shown dialogs whose content is the server's update prompt. Tests compare
        // counts before and after, because dialogs shown earlier stay in the list.
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View t = d.findViewById(R.id.dialog_content);
            if (t instanceof TextView && ((TextView) t).getText().toString().equals("修复了一些问题")) out.add(d);
        }
        return out;
    }

    /**
     * Clears the first-run flag so no guide opens, then settles so start-up requests and dialogs
     * finish. It also clears started activities, so later checks only see activities started
     * afterwards.
     */
    private static MainActivity startMain() {
        UserInfoCache.init().setFirst(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }
}
