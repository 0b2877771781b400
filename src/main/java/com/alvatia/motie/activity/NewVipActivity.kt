/*
 * Shows the VIP member center: a vertical list built from server data plus six fixed privilege
 * entries, with a header button that opens VIPOpenRecordActivity. initView sets up the header and
 * the list layout, initData starts the request behind a wait dialog, and onhttpSuccess parses the
 * response and installs NewVIPCenterAdapter. If parsing or list building throws, the list gets no
 * adapter.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.NewVIPCenterAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.NewPrivilegeListBean
import com.alvatia.motie.model.VIPCenterBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_newvip.*

class NewVipActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_newvip)
        tv_title.text = getString(R.string.my_member)
        tv_right.text = getString(R.string.open_list)
        left_LL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        right_LL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jump(VIPOpenRecordActivity::class.java)
            }
        })
        // Only the layout manager is set here; the adapter is attached once the VIP data arrives.
        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = manager
    }

    override fun initData() {
        getData4Http()
    }


    /**
     * 获取服务器数据
     */
    fun getData4Http() {
        showWaitDialog()
        HttpMethod.getVIPCenter(this, this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_VIP_CENTER -> {
                var mVIPCenterBean: VIPCenterBean?
                var listData = ArrayList<NewPrivilegeListBean>()
                var listData2 = ArrayList<String>()
                try {
                    mVIPCenterBean = JSONObject.parseObject(data, VIPCenterBean::class.java)
                    // The six privilege entries are fixed in code, with ids 1 to 6, a label, an
                    // icon and an empty last field; they do not depend on the response.
                    listData.add(NewPrivilegeListBean("1", "VIP抢先看", R.drawable.icon01, ""))
                    listData.add(NewPrivilegeListBean("2", "每月4枚月票", R.drawable.icon02, ""))
                    listData.add(NewPrivilegeListBean("3", "独有标志", R.drawable.icon03, ""))
                    listData.add(NewPrivilegeListBean("4", "主页背景更换", R.drawable.icon04, ""))
                    listData.add(NewPrivilegeListBean("5", "对话编辑", R.drawable.icon05, ""))
                    listData.add(NewPrivilegeListBean("6", "敬请期待", R.drawable.icon06, ""))

                    // listData2 gets one flag per vip_list entry, "1" for the first and "0" for
                    // the rest, then four more "0". With three plans it ends as 1,0,0,0,0,0,0;
                    // with an empty vip_list the loop 0..-1 runs nothing and only the four "0"
                    // remain. A null bean makes the !! throw into the catch below.
                    for (k in 0..mVIPCenterBean!!.vip_list.size - 1) {
                        if (k == 0) {
                            listData2.add("1")
                        } else {
                            listData2.add("0")
                        }
                    }
                    listData2.add("0")
                    listData2.add("0")
                    listData2.add("0")
                    listData2.add("0")
                } catch (e: Exception) {
                    // Any parse or build error shows the busy message only when data was
                    // non-empty, logs the error and returns, so the adapter is never set with a
                    // partly built bean.
                    if (!TextUtils.isEmpty(data)) {
                        ToastUtil.showToast(getString(R.string.service_busy))
                    }
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                // Reached only when parsing succeeded, so mVIPCenterBean is assigned here.
                rv.adapter = NewVIPCenterAdapter(this, mVIPCenterBean, listData, listData2)

            }
            else -> {
            }
        }

    }
}
