/*
 * Turns a result passed to an ObserverCallBack into a single call on a BaseHttp: onhttpSuccess
 * with the data text, or onhttpFailed with a message. Successful responses are decrypted and
 * parsed as JSON, and they count as success only when ResultCode equals CODEOK and the Success
 * flag is true.
 */
package com.alvatia.motie.http;

import android.text.TextUtils;

import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.base.BaseHttp;
import com.alvatia.motie.utils.AesEncryptionUtil;
import com.alvatia.motie.utils.StringUtils;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

/**
 * 返回数据初始化
 * 
 */
public class InitJson {
    /**
     * Method is a result code from AnsynHttpRequest, not a request type; any other value calls
     * neither handler.
     */
    public static void initJson(BaseHttp baseHttp, String responses,
            int Method, int ApiName) {
        switch (Method) {
        case AnsynHttpRequest.SUCCESS_HTTP:
            try {
                String da = AesEncryptionUtil.decrypt(responses);
                Logger.e(da);
                JSONObject jsonobs = new JSONObject(da);

                // A missing or different ResultCode fails with the server's msg, or with "" when
                // msg is absent.
                if (jsonobs.has(AnsynHttpRequest.CODE)
                        && StringUtils.isEquals(
                                jsonobs.getString(AnsynHttpRequest.CODE),
                                AnsynHttpRequest.CODEOK)) {
                    if (jsonobs.has(AnsynHttpRequest.SUCCESS)
                            && jsonobs.getBoolean(AnsynHttpRequest.SUCCESS)) {
                        // A reply with no data field still succeeds, with an empty payload.
                        if (!jsonobs.has(AnsynHttpRequest.DATA)) {
                            baseHttp.onhttpSuccess("", ApiName);
                            return;
                        }

                        // An empty data value or the literal text "null" is reported as "", and
                        // anything else is passed through unchanged.
                        if (!TextUtils
                                .isEmpty(jsonobs.getString(AnsynHttpRequest.DATA))
                                && !"null".equals(jsonobs
                                        .getString(AnsynHttpRequest.DATA))) {
                            baseHttp.onhttpSuccess((TextUtils
                                    .isEmpty(jsonobs
                                            .getString(AnsynHttpRequest.DATA))) ? ""
                                    : jsonobs.getString(AnsynHttpRequest.DATA),
                                    ApiName);
                            return;
                        }

                        baseHttp.onhttpSuccess("", ApiName);
                        return;
                    } else {

                        baseHttp.onhttpFailed(jsonobs
                                .has(AnsynHttpRequest.MSG) ? jsonobs
                                .getString(AnsynHttpRequest.MSG) : "", ApiName);
                    }
                } else {
                    baseHttp.onhttpFailed(jsonobs.has(AnsynHttpRequest.MSG) ? jsonobs
                            .getString(AnsynHttpRequest.MSG) : "", ApiName);
                }
            } catch (Exception e) {
                // Decryption or parsing errors, and exceptions thrown inside the handlers, end in
                // the generic response failure message.
                e.printStackTrace();
                baseHttp.onhttpFailed(
                        App.getInstance().getString(R.string.respose_net),
                        ApiName);
            }
            break;
        case AnsynHttpRequest.FAILURE_HTTP:
            baseHttp.onhttpFailed(
                    App.getInstance().getString(R.string.respose_net), ApiName);
            break;
        case AnsynHttpRequest.FAILURE_NETWORK:
            // The request side has already shown the no-network toast, so the message here is
            // null.
            baseHttp.onhttpFailed(null, ApiName);
            break;
        default:
            break;
        }
    }
}
