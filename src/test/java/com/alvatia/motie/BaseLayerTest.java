/*
 * Each test calls the real classes directly: answer encrypts a body with AesEncryptionUtil and
 * feeds it to InitJson the way a successful request would, and the cache tests rebuild
 * UserInfoCache after freshUser to read state back from storage.
 */
package com.alvatia.motie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvatia.motie.app.App;
import com.alvatia.motie.app.User;
import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.base.BaseHttp;
import com.alvatia.motie.http.AnsynHttpRequest;
import com.alvatia.motie.http.InitJson;
import com.alvatia.motie.utils.AesEncryptionUtil;
import com.alvatia.motie.utils.JChineseConvertorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the screens rest on: the answer envelope, the user cache, the simplified/traditional switch. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest extends Stand {

    /** What InitJson hands on: "ok:<data>" or "failed:<message>". */
    private static String answer(String body) {
        // A one-slot array lets the anonymous callback store its result; null comes back if
        // neither callback fires.
        final String[] got = {null};
        BaseHttp h = new BaseHttp() {
            @Override public void handleResult(String d, int e, int m) { }
            @Override public void onhttpSuccess(String data, int method) { got[0] = "ok:" + data; }
            @Override public void onhttpFailed(String message, int method) { got[0] = "failed:" + message; }
            @Override public void dismissWaitDialog() { }
        };
        // A null body sends a plain string instead of an encrypted one, which InitJson cannot read
        // and reports with the network failure message.
        InitJson.initJson(h, body == null ? "not encrypted" : AesEncryptionUtil.encrypt(body), AnsynHttpRequest.SUCCESS_HTTP, 1);
        return got[0];
    }

    @Test
    public void theEnvelopeGivesDataOnSuccessAndTheMessageOtherwise() {
        // Success needs ResultCode 0000 and Success true together; a missing or null data_list
        // yields empty data, and either condition failing hands on msg.
        assertEquals("ok:[1]", answer("{\"ResultCode\":\"0000\",\"Success\":true,\"data_list\":[1]}"));
        assertEquals("ok:", answer("{\"ResultCode\":\"0000\",\"Success\":true}"));
        assertEquals("ok:", answer("{\"ResultCode\":\"0000\",\"Success\":true,\"data_list\":null}"));
        assertEquals("failed:no", answer("{\"ResultCode\":\"4004\",\"Success\":true,\"msg\":\"no\"}"));
        assertEquals("failed:no", answer("{\"ResultCode\":\"0000\",\"Success\":false,\"msg\":\"no\"}"));
        assertEquals("failed:" + App.getInstance().getString(R.string.respose_net), answer(null));
    }

    @Test
    public void firstRunAndLoginSurviveANewCache() throws Exception {
        UserInfoCache cache = UserInfoCache.init();
        assertTrue(cache.isFirst());
        assertEquals(0, cache.isLogin());
        cache.setFirst(false);
        User u = new User();
        u.user_id = "7";
        u.token = "t7";
        cache.setLoginStatus(u, "pw", "13800000007");
        // freshUser is followed by a new init, so the asserts below read what was stored, not the
        // old object's fields.
        freshUser();
        cache = UserInfoCache.init();
        assertFalse(cache.isFirst());
        assertEquals(1, cache.isLogin());
        assertEquals("7", cache.getUserId());
        assertEquals("t7", cache.getUserToken());
        assertEquals("13800000007", cache.getUsername());
        cache.clearUser();
        freshUser();
        assertEquals(0, UserInfoCache.init().isLogin());
        // After clearUser a rebuilt cache has no user and reports 0.
        assertNull(UserInfoCache.init().getUser());
    }

    @Test
    public void textTurnsTraditionalOnlyWhenSimplifiedIsOff() {
        assertEquals("阅读设置", JChineseConvertorUtils.formatText("阅读设置"));
        App.setSimplified(false);
        assertEquals("閱讀設置", JChineseConvertorUtils.formatText("阅读设置"));
        // Restores simplified so later tests start from the default.
        App.setSimplified(true);
    }
}
