/*
 * Shows a paged, pull-to-refresh list of activities loaded over HTTP and opens a web page for an
 * item that is still open. initView builds the adapter on the shared list and wires the recycler
 * view so its pull-down and load-more gestures call down and up, and initData loads the first
 * page. down resets page to 1 and up advances it. The success callback replaces the list on page 1
 * and appends on later pages, while the failure callback rolls page back. Both callbacks close the
 * wait dialog and stop the refresh spinner.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeHaveDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ActivitysBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.put
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.activity_activitys.*

class ActivitysActivity : BaseActivity(), OnRvItemClickListener, OnUpAndDownListener {

    /**
     * 数据列表
     */
    val list = ArrayList<ActivitysBean>()

    /**
     * adapter
     */
    lateinit var adapter: LtAdapter

    /**
     * 刷新控件
     */
    lateinit var srl: SwipeRefreshLayout

    /**
     * 加载更多的页数
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_activitys)

        tv_title.text = getString(R.string.activity)
        left_LL.setOnClickListener { finish() }

        // The adapter is built on list itself, so the rows shown come from whatever onhttpSuccess
        // puts into that same list.
        adapter = ActivitysAdapter(this, list).setOnRvItemClickListener(this)
        // The swipe layout returned at the end of the chain is kept so both HTTP callbacks can
        // stop its spinner.
        srl = rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemText("暂无活动")
                .setOnUpAndDownListener(this)
                .setAdapter(adapter).swipeRefreshLayout
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getActivitysList(this, page, this)
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            HttpMethod.HTTP_GET_ACTIVITYS_LIST -> {
                dismissWaitDialog()
                srl.isRefreshing = false
                // A failed load-more undoes up's increment, so the next up asks for the same page
                // again: up moves 2 to 3, the failure returns to 2, and the next up requests 3
                // again. page never drops below 1 here.
                if (page > 1) page--
            }
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_ACTIVITYS_LIST -> {
                dismissWaitDialog()
                srl.isRefreshing = false

                var mActivitysBean: List<ActivitysBean>? = null
                try {
                    mActivitysBean = JSONObject.parseArray(data, ActivitysBean::class.java)
                } catch (e: Exception) {
                    // A body that cannot be parsed shows a toast only when it is non-empty, then
                    // returns before list is touched, so the rows already shown stay.
                    if (!TextUtils.isEmpty(data)) ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                // Page 1 replaces the whole list, and any later page is appended after the rows
                // already loaded.
                if (page == 1) list.clear()
                if (mActivitysBean != null) list.addAll(mActivitysBean)
                // Load-more stays on only when exactly 10 items came back, since a full page may
                // have more after it; a page of 7 turns it off.
                rv.setBottomRefresh(10 == ListUtil.getSize(mActivitysBean))
            }
        }
    }

    override fun onItemClick(v: View?, position: Int) {
        // Only an item whose parameter equals "1" is opened; any other value shows the
        // activitys_early_finish toast instead.
        if (list[position].parameter == "1") {
            val userCache = UserInfoCache.init()
            // Sends the current user id and the item's activity_id with a null callback, so no
            // response is handled here, and then opens the web page at once.
            HttpMethod.getActivitysPeoplenum(this, null, userCache.userId, list[position].activity_id)
            jump(WebViewActivity::class.java, Bundle().put("title", list[position].act_name)
                    .put("url", list[position].jump_url))
        } else toast(resources.getString(R.string.activitys_early_finish))
    }

    override fun up() {
        // Moves to the next page; onhttpSuccess then appends it because page is no longer 1.
        page++
        HttpMethod.getActivitysList(this, page, this)
    }

    override fun down() {
        // Resetting to 1 makes onhttpSuccess clear the list before adding the fresh first page.
        page = 1
        HttpMethod.getActivitysList(this, page, this)
    }

    /**
     * 活动列表adapter
     */
    class ActivitysAdapter(context: Context, list: ArrayList<ActivitysBean>)
        : BaseLtAdapterOneTypeHaveDown<ActivitysBean>(context, list, R.layout.item_activitys) {

        /**
         * Binds one row: title, image from img_url, and the sign_num count followed by a suffix.
         */
        override fun setData(v: View, b: ActivitysBean, i: Int) {
            v.findViewById<TextView>(R.id.tvTitle).text = b.act_name
            v.findViewById<ImageView>(R.id.iv).loadUrl(b.img_url, true, true)
            v.findViewById<TextView>(R.id.tvCount).text = "${b.sign_num}人已参与"
        }
    }
}
