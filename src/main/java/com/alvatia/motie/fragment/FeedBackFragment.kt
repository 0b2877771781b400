/*
 * Shows the user's feedback submissions in a paged list and opens FeedBackActivity for writing a
 * new one. initData builds the adapter, connects the LTRecyclerView's up and down callbacks to
 * this fragment and sends the first request. up() and down() set page before calling getData4Http,
 * and the HTTP callbacks bring mList and page in line with the result. If FeedBackActivity returns
 * result 222 for request 111, the list reloads from page 1.
 */
package com.alvatia.motie.fragment

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.FeedBackActivity
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtAdapterOneTypeHaveDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FeedBackBean
import com.alvatia.motie.utils.DateUtil
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.LogUtil
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation

class FeedBackFragment : BaseFragment(), OnUpAndDownListener {


    var adapter: LtAdapter? = null
    val mList = ArrayList<FeedBackBean>()
    /**
     * One-based page number; up() raises it before requesting, and onhttpFailed lowers it again so
     * a retry asks for the same page.
     */
    var page = 1
    /**
     * Page size compared with each response's length to tell the adapter whether more pages may
     * follow.
     */
    var MAX = 10
    override fun getViewId() = R.layout.fragment_feed_back

    override fun initWidget(parent: View?) {

    }

    override fun initData() {
        adapter = object : BaseLtAdapterOneTypeHaveDown<FeedBackBean>(context, mList, R.layout.item_feedback) {
            override fun setData(v: View, b: FeedBackBean, i: Int) {
                // Time is formatted by DateUtil; content and state always go through
                // JChineseConvertorUtils, whatever App.isSimplified() returns.
                v.findViewById<TextView>(R.id.tv_time).text = DateUtil.getDateString(b.create_time)
                v.findViewById<TextView>(R.id.tv_content).text = JChineseConvertorUtils.formatText(b.content)
                v.findViewById<TextView>(R.id.tv_status).text = JChineseConvertorUtils.formatText(b.state)
            }
        }
        view!!.findViewById<TextView>(R.id.tvSend).setOnClickListener {
            // Request code 111 is matched in onActivityResult.
            startActivityForResult(Intent(activity, FeedBackActivity::class.java), 111)
        }

        // srl is lateinit and is read in both HTTP callbacks, so it must be assigned here before
        // the first request; the grid has one column, which makes it a vertical list.
        srl = view!!.findViewById<LTRecyclerView>(R.id.rv).setRVOrientation(context, LtrvOrientation.VERTICAL_GRIDVIEW, 1).setOnUpAndDownListener(this).swipeRefreshLayout

        view!!.findViewById<LTRecyclerView>(R.id.rv).adapter = adapter
        showWaitDialog()
        getData4Http()
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_FEEDBACK -> {
                srl.isRefreshing = false
                // If parsing throws, the error is logged only when data is non-empty and the
                // method returns, leaving mList and page unchanged.
                var mTList = try {
                    JSONObject.parseArray(data, FeedBackBean::class.java)
                } catch (e: Exception) {
                    if (!TextUtils.isEmpty(data)) LogUtil.e("lllttt", "onhttpFailed : " + e.message)
                    return
                }
                if (page == 1) mList.clear()
                if (mTList != null) mList.addAll(mTList)
                // With MAX 10, a response of 10 items passes true and one of 4 passes false; a
                // null result also passes false.
                adapter?.setRefresh(mTList != null && mTList.size == MAX)
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing = false
        // Only a failed later page is rolled back, e.g. a failed page 3 resets page to 2 so the
        // next up() asks for 3 again; page never drops below 1.
        if (method == HttpMethod.HTTP_GET_FEEDBACK && page > 1) page--
    }

    lateinit var srl: SwipeRefreshLayout
    override fun up() {
        page++;getData4Http()
    }

    override fun down() {
        page = 1;getData4Http()
    }

    fun getData4Http() {
        HttpMethod.getFeedBack(context, this@FeedBackFragment, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls after this use adapter?. and so do nothing once it is null.
        adapter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code leaves the list as it is.
        if (requestCode == 111 && resultCode == 222)
            down()
    }

}
