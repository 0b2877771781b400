/*
 * Fragment form of the paged list: the layout comes from getViewId, and initData builds the
 * adapter over mList, wires the LTRecyclerView found in the fragment's view and sends the first
 * request. onhttpSuccess and onhttpFailed fill mList and keep page in step with down() and up().
 * srl is set only in initData.
 */
package com.alvatia.motie.base

import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.utils.LogUtil
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation

/**
 * Fragment 父类
 */
abstract class BaseListFragment<T> : BaseFragment(), OnUpAndDownListener {
    var adapter: LtAdapter? = null
    /* 上拉加载  下拉刷新  设置  */
    open fun isUp() = true
    open fun isDown() = true
    /* RecyclerView 列数*/
    open fun lineNum() = 1
    /* 无数据默认显示  */
    open fun getNoItemView(): View? = null

    lateinit var srl: SwipeRefreshLayout
    abstract fun getClazz(): Class<T>

    //布局ID
    abstract fun getLayoutId(): Int
    //Item动态设置控件属性及数据
    abstract fun setData(v: View, b: T, i: Int)
    //网络接口
    abstract fun getHttpType(): Int
    //网络请求API 及参数
    abstract fun getData4Http()

    override fun getViewId() = R.layout.layout_ltrecyclerview
    override fun initWidget(parent: View?) {  }
    /**
     * context!! and view!! throw if this runs before the view exists or after the fragment is
     * detached.
     */
    override fun initData() {
        // HaveDown adapter when load-more is on, NoDown otherwise; both hold mList itself.
        adapter = if (isUp()) {
            object : BaseLtAdapterOneTypeHaveDown<T>(context!!, mList, getLayoutId()) {
                override fun setData(v: View, b: T, i: Int) {
                    this@BaseListFragment.setData(v, b, i)
                }
            }
        } else {
            object : BaseLtAdapterOneTypeNoDown<T>(context!!, mList, getLayoutId()) {
                override fun setData(v: View, b: T, i: Int) {
                    this@BaseListFragment.setData(v, b, i)
                }
            }
        }
        srl = view!!.findViewById<LTRecyclerView>(R.id.rv)
            .setRVOrientation(context, LtrvOrientation.VERTICAL_GRIDVIEW, lineNum())
            .setOnUpAndDownListener(this)
            .getSwipeRefreshLayout()
        // Turning off isDown() disables pull-down, but the initial request still goes out.
        if (!isDown()) {
            srl.isEnabled = false;
        }
        getNoItemView()?.let {
            view!!.findViewById<LTRecyclerView>(R.id.rv).setNoItemView(it);
        };
        view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(adapter)
        showWaitDialog()
        getData4Http()
    }

    /* List */
    val mList = ArrayList<T>()
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        if (method == getHttpType()) {
            srl.isRefreshing = false;
            //JSON 解析
            val mTList = try {
                JSONObject.parseArray(data, getClazz())
            } catch (e: Exception) {
                // Unlike the activity, a parse failure here is only logged, and only when data is
                // non-empty; mList and page stay as they were.
                if (!TextUtils.isEmpty(data))  LogUtil.e("lllttt", "onhttpFailed : ${e.message}")
                return
            }
            // Page 1 (a first load or down()) replaces the rows; later pages append.
            if (page == 1) mList.clear()
            mTList?.let { mList.addAll(it) }
            if (isUp()) {
                // Passes true only for a full page: with MAX 10, 10 rows give true, while 4 rows
                // or null give false.
                adapter?.setRefresh(mTList != null && mTList.size == MAX)
            } else {
                adapter?.notifyDataSetChanged();
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing = false;
        // Rolls page back after a failed load-more so the next up() retries it, e.g. 2 becomes 1,
        // and it never drops below 1. isRefreshing above is cleared for any request code.
        if (method == getHttpType() && page > 1) page--
    }

    override fun down() {
        page = 1;
        getData4Http()
    }

    override fun up() {
        if (isUp()) {
            page++;
            getData4Http()
        }
    }

    /* 分页 */
    var MAX = 10;
    var page = 1;

    override fun onDestroy() {
        super.onDestroy()
        adapter = null;
    }
}
