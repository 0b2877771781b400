/*
 * Shows the VIP works list page by page and keeps a cached copy of the first page. initData builds
 * MAdapter over list, wires the LTRecyclerView and requests page 1, passing this fragment as the
 * callback. up and down request the next page or start again at 1. onhttpSuccess passes the
 * response to httpData2View, and onhttpFailed passes the cached first page when page 1 failed.
 * page is shared state: it is set before each request and read in the callbacks to decide whether
 * to replace or append.
 */
package com.alvatia.motie.fragment.home

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtAdapterOneTypeHaveDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.VIPWorksBean
import com.alvatia.motie.utils.ACache
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadUrl
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 功能描述：VIP作品列表显示
 */
class VipFragment : BaseFragment(), OnUpAndDownListener, OnRvItemClickListener {
    override fun onItemClick(V: View?, position: Int) {
        // position indexes list directly, so list must hold the rows the adapter shows; the extras
        // are the article id, a fixed type of 2 and the synopsis.
        AnkoInternals.internalStartActivity(context!!, ArticleDetailsActivity::class.java, arrayOf("sid" to list[position].article_id, "type" to 2, "jj" to list[position].synopsis))

    }

    /**
     * The 1-based page number of the latest request.
     */
    var page = 1
    override fun getViewId(): Int {
        return R.layout.fragment_vip
    }

    override fun initWidget(parent: View) {
    }

    lateinit var adapter: MAdapter
    override fun initData() {
        adapter = MAdapter(context!!, list).setOnRvItemClickListener(this) as MAdapter
        // srl is kept so that both HTTP callbacks can stop its refresh spinner.
        srl = requireView().findViewById<LTRecyclerView>(R.id.rv)
                .setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW)
                .setOnUpAndDownListener(this)
                .setAdapter(adapter)
                .swipeRefreshLayout
        // With no network, no dialog appears and no request is sent, so list stays empty.
        if (NetUtil.isNetworkAvailable(activity)) {
            showWaitDialog()
            HttpMethod.getVIPWorksList(context, page, this)
        }
    }

    override fun up() {
        if (NetUtil.isNetworkAvailable(activity)) {
            // page is advanced before the request. If page 3 fails, onhttpFailed sets page back to
            // 2, so the next up asks for 3 again.
            page += 1
            HttpMethod.getVIPWorksList(context, page, this)
        }
    }

    override fun down() {
        // page is reset before the network check, so it is 1 even when offline.
        page = 1
        if (NetUtil.isNetworkAvailable(activity)) {
            HttpMethod.getVIPWorksList(context, page, this)
        }
    }

    lateinit var srl: SwipeRefreshLayout
    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing = false
        adapter.setRefresh(false)
        when (method) {
            HttpMethod.HTTP_GET_VIP_WORKS_LIST -> {
                // 第一页请求失败时显示缓存数据
                if (1 == page) {
                    // This reads the key that onhttpSuccess writes, so only a first page that once
                    // loaded can be shown here.
                    httpData2View(ACache.get(context).getAsString("http://www.haokangushi.com:80/api/User/VIP_list"))
                } else {
                    page -= 1
                }
            }
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        srl.isRefreshing = false
        when (method) {
            HttpMethod.HTTP_GET_VIP_WORKS_LIST -> {
                // Only page 1 is cached, so the cache always holds the newest first page.
                if (1 == page)
                    ACache.get(context).put("http://www.haokangushi.com:80/api/User/VIP_list", data)
                httpData2View(data)
            }
        }
    }

    private fun httpData2View(data: String?) {
        val mVIPWorksBean: List<VIPWorksBean>
        try {
            mVIPWorksBean = JSONObject.parseArray(data, VIPWorksBean::class.java)
        } catch (e: Exception) {
            // Empty data only logs. The toast appears only for non-empty text that fails to parse.
            if (!TextUtils.isEmpty(data))
                ToastUtil.showToast(getString(R.string.service_busy))
            LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
            return
        }
        // On page 1 the new rows replace list; on later pages they are appended.
        if (1 == page) {
            list.clear()
        }
        list.addAll(mVIPWorksBean)
        // Load-more stays on only when exactly 10 rows arrive, treated as a full page. For
        // example, 7 rows turn it off.
        requireView().findViewById<LTRecyclerView>(R.id.rv).setBottomRefresh(10 == ListUtil.getSize(mVIPWorksBean))
    }


    val list = ArrayList<VIPWorksBean>()

    /**
     * Binds one VIPWorksBean to an item_vip_works row.
     */
    class MAdapter(context: Context, list: ArrayList<VIPWorksBean>?) : BaseLtAdapterOneTypeHaveDown<VIPWorksBean>(context, list, R.layout.item_vip_works) {
        override fun setData(v: View, b: VIPWorksBean, i: Int) {
            v.findViewById<ImageView>(R.id.iv).loadUrl(b.img_url, true, false, R.drawable.banner_morentu)
            v.findViewById<TextView>(R.id.tvTitle).text = b.title
            v.findViewById<TextView>(R.id.tvContent).text = b.synopsis
            v.findViewById<ImageView>(R.id.iv_hot).loadUrl(b.ident_img)
            // A null nickname or type name shows as empty text, so the separator is always
            // present.
            v.findViewById<TextView>(R.id.tvType).text = "${b.nickname ?: ""} | ${b.type_one_name ?: ""}"
            v.findViewById<TextView>(R.id.tvMsg).text = b.comment_num
            v.findViewById<TextView>(R.id.tvZan).text = b.give_num
        }

    }
}
