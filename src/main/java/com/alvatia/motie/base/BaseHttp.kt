package com.alvatia.motie.base

import android.text.TextUtils
import com.alvatia.motie.http.AnsynHttpRequest
import com.alvatia.motie.http.InitJson
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil

/**
 * 网络请求 接口类  继承请求成功失败回调方法
 */
interface BaseHttp : AnsynHttpRequest.ObserverCallBack {

    /**
     * 网络请求结果回调
     * data1 回调参数
     * method  请求标识
     */
    override fun handleResult(data1: String?, encoding: Int, method: Int) {
        // Raw responses go to InitJson together with this callback, the encoding and the request
        // id.
        InitJson.initJson(this, data1, encoding, method)
    }

    /**
     * 网络请求成功回调
     * data 回调参数
     * method  请求标识
     */
    fun onhttpSuccess(data: String?, method: Int) {
        LogUtil.e("s_http", data)
        dismissWaitDialog()
    }

    /**
     * 网络请求失败回调
     * message 回调错误信息
     * method  请求标识
     */
    fun onhttpFailed(message: String?, method: Int) {
        dismissWaitDialog()
        // A null or empty message shows no toast, but the wait dialog has already been dismissed.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message)
        }
    }

    /* 对话框 */
    fun dismissWaitDialog() {}

}
