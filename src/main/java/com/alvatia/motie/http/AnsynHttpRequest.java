/*
 * Sends GET or POST requests through OkHttpUtils and reports the raw response or a failure to an
 * ObserverCallBack, together with a request id chosen by the caller. The form parameters are
 * encrypted into a single post_data field. requestGetOrPost first checks the network; if it is
 * down, it shows a toast and reports FAILURE_NETWORK without sending anything. GET requests are
 * sent from the calling thread, while POST goes through post(), which attaches compressed image
 * files and runs on a new thread whenever files are present. Results are dropped when the callback
 * is a finishing Activity or a Fragment without an Activity, and exceptions thrown by the callback
 * are logged rather than propagated.
 */
package com.alvatia.motie.http;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.AesEncryptionUtil;
import com.alvatia.motie.utils.AppManager;
import com.alvatia.motie.utils.ImageCompress;
import com.alvatia.motie.utils.ListUtil;
import com.alvatia.motie.utils.LogUtil;
import com.alvatia.motie.utils.NetUtil;
import com.alvatia.motie.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONObject;

public class AnsynHttpRequest {

    /**
     * GET and POST select the request type, while the three result codes below are what the
     * callback receives as its Method argument; POST and FAILURE_HTTP share the value 1 but never
     * appear in the same parameter.
     */
    public static final int GET = 2;
    public static final int POST = 1;// 有图片用这种
    public static final int SUCCESS_HTTP = 0;// 成功
    public static final int FAILURE_HTTP = 1;// 失败
    public static final int FAILURE_NETWORK = 2;// 没有网络

    /**
     * Keys read from the decrypted JSON reply; a ResultCode equal to CODEOK marks success.
     */
    public static final String DATA = "data_list";// data
    public static final String SUCCESS = "Success";// 返回数据类别
    public static final String CODE = "ResultCode";// 返回状态类别
    public static final String MSG = "msg";// 返回错误信息
    public static final String CODEOK = "0000";// 返回状态okcode

    public interface ObserverCallBack {
        /**
         * response holds the body on success, the exception text on an HTTP failure and null when
         * there is no network; Method carries one of the result codes above, not GET or POST;
         * ApiName echoes the id passed in as i.
         */
        void handleResult(String response, int Method, int ApiName);
    }

    public static void requestGetOrPost(Context c, int sendType, String uri,
            Map<String, String> map, ObserverCallBack callBack, int i) {
        // Short form for requests that upload no files.
        requestGetOrPost(c, sendType, uri, map, null, null, callBack, i);
    }

    public static void requestGetOrPost(Context c, final int sendType,
            final String uri, final Map<String, String> map,
            final List<String> files, final List<String> fileNames,
            final ObserverCallBack callBack, final int i) {

        if (!NetUtil.isNetworkAvailable(c)) {
            ToastUtil.showToast(c.getResources().getString(R.string.netnotenble));
            if (callBack != null)
                callBack.handleResult(null, FAILURE_NETWORK, i);
            return;
        }
        // The anonymous Thread below needs a final reference, and the parameter c is not declared
        // final.
        final Context c1 = c;
        switch (sendType) {
        case POST:
            // Without files, the POST starts on the calling thread; with files, a worker thread is
            // used because post() compresses images before the request is queued.
            if (ListUtil.getSize(files) == 0) {
                post( c1,  uri,
                         map,
                         files,
                         fileNames,
                         callBack,  i);
            } else {
                // 使用子线程完成耗时操作
                new Thread() {

                    @Override
                    public void run() {
                        super.run();
                        post( c1,  uri,
                                 map,
                                 files,
                                 fileNames,
                                 callBack,  i);
                    }

                }.start();
            }
            break;
        case GET:
            // The URL built here only goes to the debug log, while the real request sends the
            // encrypted map. For example, uri "x/list" with {page:"1 0"} logs "x/list?page=10":
            // spaces are stripped, null values skipped and the trailing ampersand removed.
            if (LogUtil.isDebug) {
                StringBuffer sb = new StringBuffer();
                sb.append(uri);
                if (map != null) {
                    if (!uri.endsWith("?"))
                        sb.append("?");
                    Set<String> keySet = map.keySet();
                    for (String key : keySet) {
                        String value = map.get(key);
                        if (value != null) {
                            value = value.replace(" ", "");
                            sb.append(key).append("=").append(value)
                                    .append("&");
                        }
                    }
                    if (sb.toString().endsWith("&"))
                        sb.deleteCharAt(sb.toString().length() - 1);
                }
                LogUtil.e("http", "接口get==" + sb.toString());

                if (map != null) {
                    LogUtil.e("http", uri + map.toString());
                }
            }

            ((GetBuilder) OkHttpUtils.get().url(uri)).params(map == null ? null : encryption(map))
                    .tag(c).build().connTimeOut(20 * 1000)
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            try {
                                if (callBack != null) {
                                    // Delivery is skipped when the callback is an Activity that is
                                    // finishing or a Fragment no longer attached, so UI code does
                                    // not run on a closed screen.
                                    if (callBack instanceof Activity) {
                                        if (((Activity) callBack).isFinishing()) {
                                            return;
                                        }
                                    } else if (callBack instanceof Fragment) {
                                        if (((Fragment) callBack).getActivity() == null) {
                                            return;
                                        }
                                    }
                                    // On failure, the callback receives the exception's text as
                                    // its response string.
                                    callBack.handleResult(e.toString(),
                                            FAILURE_HTTP, i);
                                }
                            } catch (Exception e1) {
                                LogUtil.e("lllttt", "AnsynHttpRequest.onError : "
                                        + e1.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                if (callBack != null) {
                                    if (callBack instanceof Activity) {
                                        if (((Activity) callBack).isFinishing()) {
                                            return;
                                        }
                                    } else if (callBack instanceof Fragment) {
                                        if (((Fragment) callBack).getActivity() == null) {
                                            return;
                                        }
                                    }
                                    callBack.handleResult(response,
                                            SUCCESS_HTTP, i);
                                }
                            } catch (Exception e) {
                                LogUtil.e("lllttt", "AnsynHttpRequest.onResponse : "
                                        + e.getMessage());
                            }
                        }
                    });
            break;
        }
    }

    /**
     * Encrypts the parameters, attaches any files and sends one POST with the same delivery guards
     * as the GET path.
     */
    private static void post(final Context c, final String uri,
            final Map<String, String> map, final List<String> files,
            final List<String> fileNames, final ObserverCallBack callBack,
            final int i) {

        Map<String, String> oldMap = null;
        if (map != null) {
            LogUtil.e("http", "接口post== " + uri + map.toString());
            // An empty map sends no form fields rather than an encrypted empty JSON object.
            if (map.size()==0) {
                oldMap = null;
            }else {
                oldMap = encryption(map);
                LogUtil.e("http", "加密后==" + oldMap.toString());    
            }
            
        }
        PostFormBuilder pb = OkHttpUtils.post().url(uri);
        if (ListUtil.getSize(files) != 0) {
            int k = files.size();
            // Each path is compressed first, using the current Activity. If that throws, the
            // original file is attached instead; if that also fails, the file is skipped and
            // logged, and the request still goes out.
            for (int j = 0; j < k; j++) {
                try {
                    File file;
                    // 压缩处理
                    file = new File(ImageCompress.start(
                            AppManager.getAppManager().currentActivity(),
                            files.get(j)));
                    // The form field name comes from fileNames when it has an entry for this
                    // index, otherwise from a default. With three files and one name, the fields
                    // are that name, img1 and img2, or that name, file1 and file2 on the
                    // uncompressed fallback.
                    String fileName = "img" + j;
                    if (ListUtil.getSize(fileNames) > j)
                        fileName = fileNames.get(j);
                    pb.addFile(fileName, file.getName(), file);

                    LogUtil.e("http", "附加压缩图片" + j + ": "
                            + file.getAbsolutePath() + "  ,size="
                            + file.length());

                } catch (Exception e) {
                    LogUtil.e("lllttt", "AnsynHttpRequest.requestGetOrPost : "
                            + e.getMessage());
                    try {
                        File file;
                        file = new File(files.get(j));
                        String fileName = "file" + j;
                        if (ListUtil.getSize(fileNames) > j)
                            fileName = fileNames.get(j);
                        pb.addFile(fileName, file.getName(), file);

                        LogUtil.e("http", "附加文件" + j + ": "
                                + file.getAbsolutePath() + "  ,size="
                                + file.length());

                    } catch (Exception e1) {
                        LogUtil.e("lllttt",
                                "AnsynHttpRequest.requestGetOrPost : "
                                        + e1.getMessage());
                    }

                }
            }
        }
        // Uses the same context tag and 20 000 ms connect timeout as the GET request.
        pb.params(oldMap).tag(c).build().connTimeOut(20 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        try {
                            if (callBack != null) {
                                if (callBack instanceof Activity) {
                                    if (((Activity) callBack).isFinishing()) {
                                        return;
                                    }
                                } else if (callBack instanceof Fragment) {
                                    if (((Fragment) callBack).getActivity() == null) {
                                        return;
                                    }
                                }
                                callBack.handleResult(e.toString(),
                                        FAILURE_HTTP, i);
                            }
                        } catch (Exception e1) {
                            LogUtil.e("lllttt", "AnsynHttpRequest.onError : "
                                    + e1.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            if (callBack != null) {
                                if (callBack instanceof Activity) {
                                    if (((Activity) callBack).isFinishing()) {
                                        return;
                                    }
                                } else if (callBack instanceof Fragment) {
                                    if (((Fragment) callBack).getActivity() == null) {
                                        return;
                                    }
                                }
                                callBack.handleResult(response, SUCCESS_HTTP, i);
                            }
                        } catch (Exception e) {
                            LogUtil.e("lllttt", "AnsynHttpRequest.onResponse : "
                                    + e.getMessage());
                        }

                    }
                });
    }

    /**
     * 正常方式，带数据格式
     */
    public static HashMap<String, String> encryption(Map<String, String> map) {
         // The whole map is serialized to one JSON string, encrypted and sent as the single field
         // post_data; for example, {page:"1"} becomes {"page":"1"} before encryption.
         JSONObject jsonobj = new JSONObject(map);
        HashMap<String, String> params = new HashMap<String, String>();
         params.put("post_data",
         AesEncryptionUtil.encrypt(jsonobj.toString()));

        return params;
    }

    /**
     * 正常方式，带数据格式
     */
    public static HashMap<String, String> encryption2(Map<String, String> map) {
        JSONObject jsonobj = null;
        try {
            // Turns values that are JSON arrays written as strings into real arrays. For example,
            // {"ids":"[1,2]"} serializes with quotes around the brackets; removing the
            // quote-bracket pairs and unescaping inner quotes gives {"ids":[1,2]}.
            jsonobj = new JSONObject(new JSONObject(map).toString()
                    .replace("\"[", "[").replace("]\"", "]")
                    .replace("\\\"", "\""));
        } catch (Exception e) {
            // If the rewritten text is not valid JSON, the map is encoded as is, the same way
            // encryption does it.
            jsonobj = new JSONObject(map);
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("post_data", AesEncryptionUtil.encrypt(jsonobj.toString()));

        return params;
    }
}
