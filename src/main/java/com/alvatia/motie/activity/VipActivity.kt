/*
 * Shows the VIP center. The title bar's right button opens VIPOpenRecordActivity, and initView
 * gives rv a vertical LinearLayoutManager but no adapter. initData calls getData4Http, which shows
 * the wait dialog and requests the VIP center data with this activity as the callback.
 * onhttpSuccess parses the reply into one VIPCenterBean and builds a VIPCenterAdapter from it.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.VIPCenterAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.VIPCenterBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_vip.*

class VipActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_vip)
        tv_title.text = getString(R.string.vip_center)
        tv_right.text = getString(R.string.open_list)


        left_LL.setOnClickListener { finish() }
        right_LL.setOnClickListener { jump(VIPOpenRecordActivity::class.java) }

        val manager = LinearLayoutManager(this).apply {
            this.orientation = LinearLayout.VERTICAL
        }
        rv.layoutManager = manager
    }

    override fun initData() {
        getData4Http()
    }

    // Can be called again to reload. Each call shows the wait dialog and sends a new request whose
    // reply arrives in onhttpSuccess.
    fun getData4Http() {
        showWaitDialog()
        HttpMethod.getVIPCenter(this, this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_VIP_CENTER -> {//VIP中心
                val mVIPCenterBean = try {
                    JSONObject.parseObject(data, VIPCenterBean::class.java)
                } catch (e: Exception) {
                    // A busy toast appears only when the reply was non-empty text that failed to
                    // parse. An empty reply is just logged, and rv stays without an adapter.
                    if(!TextUtils.isEmpty(data)) ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
                    return
                }

                rv.adapter = VIPCenterAdapter(this, mVIPCenterBean)
            }
        }
    }
}
