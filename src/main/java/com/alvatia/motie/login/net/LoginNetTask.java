/*
 * Sends a login-module request as an AES-encrypted form post and turns the decrypted JSON reply
 * into callback calls. Login first notifies onLoading and wraps the parameters through encryption.
 * It then posts them with a connect timeout and hands the reply to dealSuccess, or a transport
 * failure to dealErrorr. One shared instance comes from getInstance. The method code kept in
 * methodName is what onSuccess reports back, so a single callback can tell requests apart.
 */
package com.alvatia.motie.login.net;

import android.text.TextUtils;

import com.alvatia.motie.app.User;
import com.alvatia.motie.utils.AesEncryptionUtil;
import com.alvatia.motie.utils.LogUtil;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginNetTask implements NetTask<HashMap<String, String>>
{
    /**
     * Method code reported with each success; it lives on the shared instance, so each Login call
     * overwrites it.
     */
    private                    int          methodName;
    private static LoginNetTask loginNetTask;
    @Override
    public void Login(HashMap<String, String> params, String url,int methodName, final BaseCallBack callBack)
    {
        callBack.onLoading();
        this.methodName = methodName;
        HashMap<String, String> encryptionMap = null;
        if(params!=null)
        {
            encryptionMap = encryption(params);
            Logger.e("http", "接口post== "+url + encryptionMap
                    .toString());
            Logger.e("http", "加密后=="+encryptionMap.toString());
        }
        // Captured per call so that the response can restore its own code, even if a later Login
        // call has overwritten the field.
        final int method = methodName;
        PostFormBuilder pb = OkHttpUtils.post().url(url);
        // The connect timeout is 20 * 1000 = 20000 ms, and the method code doubles as the request
        // tag.
        pb.params(encryptionMap).tag(methodName).build().connTimeOut(20 * 1000).execute(new StringCallback()
                        {
                            @Override
                            public void onError(Call call, Exception e, int i)
                            {
                                dealErrorr(e,callBack);
                            }
                            @Override
                            public void onResponse(String data, int i)
                            {
                               LoginNetTask.this.methodName = method;
                               dealSuccess(data,callBack);
                            }
                        });
    }

    private void dealErrorr(Exception e,BaseCallBack callBack)
    {
        // An exception thrown by the callback itself is caught here and only logged.
        try
        {
            callBack.onErrorr(e.getMessage());
        }catch (Exception ex){LogUtil.e("liulu", "Exception=="+ex.getMessage());}
    }

    private void dealSuccess(String data,BaseCallBack callBack)
    {
        try
        {
            // The reply body is AES-encrypted and must decrypt to a JSON object; a failure in
            // decrypting, parsing or reading a field falls to the catch below.
            String s = AesEncryptionUtil.decrypt(data);
            JSONObject jsonObject = new JSONObject(s);
            // ResultCode "0000" with Success true passes data_list to onSuccess, or "" when it is
            // empty. Codes "4004" and "4011" are passed as the data string itself, so the view can
            // branch on them. Any other reply reports its msg field as an error.
            if(jsonObject.has("ResultCode") &&
                    jsonObject.getString("ResultCode").equals("0000") &&
                    jsonObject.has("Success") &&
                    jsonObject.getBoolean("Success")
                    )
            {
                String data_list = jsonObject.getString("data_list");
                if(!TextUtils.isEmpty(data_list))
                {
                    User user = com.alibaba.fastjson.JSONObject.parseObject(data_list, User.class);
                    callBack.onSuccess(data_list,methodName);
                }else
                    {
                        callBack.onSuccess("",methodName);
                    }
            } else if(jsonObject.has("ResultCode") &&
                    jsonObject.getString("ResultCode").equals("4004"))
                    {
                        callBack.onSuccess(jsonObject.getString("ResultCode"),methodName);
                    } else if(jsonObject.has("ResultCode") &&
                                jsonObject.getString("ResultCode").equals("4011"))
                                {
                                    callBack.onSuccess(jsonObject.getString("ResultCode"),methodName);
                                }else
                                {
                                    callBack.onErrorr(jsonObject.getString("msg"));
                                }
        }catch (Exception e){
            // Any exception in the try block ends in this fixed failure message, including one
            // thrown by the onSuccess or onErrorr calls above.
            callBack.onErrorr("对不起，数据访问失败,请稍后再试!");
            LogUtil.e("liulu", "Exception=="+e.getMessage());
        }

    }
    /**
     * Serializes the whole map into one JSON object and sends only its encrypted text, as the
     * single form field post_data. For example, a map of user_name and password becomes one
     * post_data value.
     */
    public static HashMap<String, String> encryption(Map<String, String> map){
        JSONObject jsonobj = new JSONObject(map);
        HashMap<String, String> params = new HashMap<>();
        params.put("post_data", AesEncryptionUtil.encrypt(jsonobj.toString()));
        return params;
    }
    public static LoginNetTask getInstance()
    {
        // Created lazily on the first call; later calls return the same object.
        if(loginNetTask==null)
        {
            loginNetTask = new LoginNetTask();
        }
        return loginNetTask;
    }
}
