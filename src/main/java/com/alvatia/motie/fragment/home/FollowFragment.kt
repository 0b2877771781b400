/*
 * Shows the followed-content home tab. It switches between a logged-out layout, with a login
 * prompt and three horizontal rows of suggestions, and a logged-in layout with three sections:
 * series, serials and a paged list of short articles. down() and onResume() fetch the home
 * payload. onhttpSuccess parses it in setData and caches it under a key that depends on the login
 * state. onhttpFailed falls back to that cache. up() fetches further article pages, which are
 * appended to choiceData and shown by MyAdapter's third row.
 */
package com.alvatia.motie.fragment.home

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.activity.SerializationCatalogueActivity
import com.alvatia.motie.activity.SerialTwoActivity
import com.alvatia.motie.activity.SeriesCatalogActivity
import com.alvatia.motie.activity.SeriesMore2Activity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.login.view.LoginActivity
import com.alvatia.motie.model.ChoiceBean
import com.alvatia.motie.model.FollowListBean
import com.alvatia.motie.utils.ACache
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.autoInflate
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation

import org.jetbrains.anko.startActivity

/**
 * Acts as its own pull listener and HTTP callback target, so every request result comes back
 * through onhttpSuccess and onhttpFailed keyed by the method constant.
 */
class FollowFragment : BaseFragment(), OnUpAndDownListener {
    /**
     * Loads the next article page. The page number is advanced before the request, and
     * onhttpFailed rolls it back if the request fails, so a retry asks for the same page.
     */
    override fun up() {
        page++
        HttpMethod.getFavorArticle(context, this@FollowFragment, "" + page.toString())
    }

    /**
     * Pull-down resets paging to the first page and reloads the whole home payload, whose article
     * list replaces choiceData in setData.
     */
    override fun down() {
        page = 1
        HttpMethod.getFollowHome(context, this@FollowFragment)
    }

    override fun getViewId(): Int {
        return R.layout.layout_ltrecyclerview
    }

    override fun initWidget(parent: View) {
    }

    /**
     * The last article page requested. It starts at 1 because the home payload already carries the
     * first page of articles.
     */
    var page: Int = 1
    override fun initData() {
        // Swipe refresh starts disabled. setData enables it only once a logged-in payload arrives
        // and disables it again for the logged-out layout.
        view!!.findViewById<LTRecyclerView>(R.id.rv).setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW, 8).swipeRefreshLayout.isEnabled = false
        view!!.findViewById<LTRecyclerView>(R.id.rv).setOnUpAndDownListener(this)
        // The adapter is built over the fragment's own bean and choiceData, so later loads must
        // change those objects in place rather than replace them.
        adapter = MyAdapter(context, bean)
        view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(adapter)
        showWaitDialog()
    }

    /**
     * Re-runs the home request on every resume so the tab tracks login changes made in other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        if (mUser.isLogin() == 1) {
            // setData installs a MyAdapterNoLogin while logged out, so after a login the logged-in
            // adapter has to be put back before the new data arrives.
            if (view!!.findViewById<LTRecyclerView>(R.id.rv).recyclerView.adapter != adapter) {
                view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(adapter)
            }
        }
        page = 1
        HttpMethod.getFollowHome(context, this@FollowFragment)
    }

    /**
     * Shared with MyAdapter, which was constructed with this exact instance; setData copies fields
     * into it instead of assigning a new object.
     */
    val bean: FollowListBean = FollowListBean()
    /**
     * Holds every short article loaded so far. It is cleared and refilled by setData and appended
     * to by each later page.
     */
    var choiceData: ArrayList<ChoiceBean> = ArrayList()
    lateinit var adapter: MyAdapter
    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_FAVOR_ACTICLE -> {
                // A null result from parsing skips the append but still falls through to the
                // refresh below.
                var mTList = JSONObject.parseArray(data, ChoiceBean::class.java)
                mTList?.run {
                    choiceData?.addAll(mTList)
                }
                // A full page of 8 articles means more may follow. Anything shorter, or a null
                // result, clears isRefresh on the adapter before redrawing.
                if (mTList != null && mTList.size == 8) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.isRefresh = false
                    adapter.notifyDataSetChanged()
                }
            }
            // The spinner is stopped first so it ends even when setData returns early on bad or
            // empty data.
            HttpMethod.HTTP_GET_FOLLOW_HOME -> {
                view!!.findViewById<LTRecyclerView>(R.id.rv).swipeRefreshLayout.isRefreshing = false
                setData(data)
                // The raw response is cached under a separate key for each login state, so a
                // logged-out fallback never shows logged-in content and vice versa.
                if (mUser.isLogin() == 0) {
                    ACache.get(context).put("http://www.haokangushi.com:80/api/Firstpage/M_attendatano_login", data)

                } else {
                    ACache.get(context).put("http://www.haokangushi.com:80/api/Firstpage/M_attendata", data)
                }
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            // Undoes the increment made in up().
            HttpMethod.HTTP_FAVOR_ACTICLE -> {
                page--
            }
            HttpMethod.HTTP_GET_FOLLOW_HOME -> {
                view!!.findViewById<LTRecyclerView>(R.id.rv).swipeRefreshLayout.isRefreshing = false
                // On failure the last cached response for the current login state is shown
                // instead. If nothing was cached, setData receives null.
                if (mUser.isLogin() == 0) {
                    setData(ACache.get(context).getAsString("http://www.haokangushi.com:80/api/Firstpage/M_attendatano_login"))

                } else {
                    setData(ACache.get(context).getAsString("http://www.haokangushi.com:80/api/Firstpage/M_attendata"))
                }
            }
        }
    }

    /**
     * Turns a raw JSON payload into the visible list. It is shared by the live-response path and
     * the cache-fallback path.
     */
    private fun setData(data: String?) {
        // A parse exception shows the busy toast and leaves the current list untouched.
        val mFollowListBean = try {
            JSONObject.parseObject(data, FollowListBean::class.java)
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.service_busy))
            LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
            return
        }
        // The logged-out branch builds a fresh MyAdapterNoLogin on every call and passes the
        // parsed bean even when it is null.
        if (mUser.isLogin() == 0) {
            view!!.findViewById<LTRecyclerView>(R.id.rv).swipeRefreshLayout.isEnabled = false
            view!!.findViewById<LTRecyclerView>(R.id.rv).setAdapter(MyAdapterNoLogin(context, mFollowListBean))
        } else {
            view!!.findViewById<LTRecyclerView>(R.id.rv).swipeRefreshLayout.isEnabled = true
            // 无数据（如无缓存）时不刷新列表
            if (mFollowListBean == null) {
                return
            }
            // The three section lists are copied into the bean that MyAdapter already holds, so
            // notifyDataSetChanged alone shows them.
            bean?.run {
                series_data = mFollowListBean.series_data
                author_data = mFollowListBean.author_data
                serial_data = mFollowListBean.serial_data
            }

            // Replaces the accumulated articles with this payload's first page, which matches page
            // being reset to 1 by down() and onResume().
            choiceData?.run {
                clear()
                addAll(mFollowListBean.favor_article)
            }
            // Uses the same 8-item threshold as the paging branch in onhttpSuccess to decide
            // whether isRefresh stays set.
            if (choiceData.size < 8) {
                adapter.isRefresh = false
            } else {
                adapter.isRefresh = true
            }
            adapter.notifyDataSetChanged()
            // The empty-follow hint considers only serials and series. Short articles alone do not
            // hide it.
            if (ListUtil.getSize(mFollowListBean.serial_data) == 0 && ListUtil.getSize(mFollowListBean.series_data) == 0) {
                view!!.findViewById<TextView>(R.id.tvNoFollow).visibility = View.VISIBLE
            } else {
                view!!.findViewById<TextView>(R.id.tvNoFollow).visibility = View.GONE
            }
        }
    }

    /**
     * A fixed four-row list. Row 0 is the login button, and rows 1 to 3 each hold a horizontal
     * list of authors, series or serials taken from the parsed payload.
     */
    inner class MyAdapterNoLogin(val context: Context, val mFollowListBean: FollowListBean?) : LtAdapter(View(context)) {
        override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
            // The view type equals the position (see getLtItemViewType), so types 0 to 3 cover
            // every row that getLtItemCount reports.
            return if (viewType == 0) {
                BaseLtViewHolder(parent!!.autoInflate(R.layout.layout_login_buttom))
            } else if (1 <= viewType && 3 >= viewType) {
                BaseLtViewHolder(parent!!.autoInflate(R.layout.item_follow_no_login))
            } else {
                null
            }
        }

        override fun getLtItemCount(): Int {
            return 4
        }

        override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val v = holder.itemView
            // Each row builds a new horizontal LinearLayoutManager and adapter on bind. A null
            // payload gives the nested adapters a null list.
            if (getLtItemViewType(position) == 0) {
                v!!.findViewById<TextView>(R.id.tvLogin).setOnClickListener({
                    jump(LoginActivity::class.java)
                })
            } else if (getLtItemViewType(position) == 1) {
                v!!.findViewById<TextView>(R.id.tvTitleNoLogin).st(getString(R.string.nkngxqdzz))
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).layoutManager = manager
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).adapter = MAdapterNoLogin1(context, mFollowListBean?.author_data)
            } else if (getLtItemViewType(position) == 2) {
                v!!.findViewById<TextView>(R.id.tvTitleNoLogin).st(getString(R.string.nkngxqdxlw))
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).layoutManager = manager
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).adapter = MAdapterNoLogin2(context, mFollowListBean?.series_data)
            } else if (getLtItemViewType(position) == 3) {
                v!!.findViewById<TextView>(R.id.tvTitleNoLogin).st(getString(R.string.nkngxqdlz))
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).layoutManager = manager
                v!!.findViewById<RecyclerView>(R.id.rvNoLogin).adapter = MAdapterNoLogin3(context, mFollowListBean?.serial_data)
            }
        }

        /**
         * Position and view type are the same number, which lets onLtCreateViewHolder choose a
         * layout per row.
         */
        override fun getLtItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * An inner class because the follow button hands this fragment to UserInfoCache's login check.
     */
    inner class MAdapterNoLogin1(context: Context, list: ArrayList<FollowListBean.AuthorDataBean>?) : BaseAdapterOneType<FollowListBean.AuthorDataBean>(context, list, R.layout.item_author_no_login) {
        override fun setData(v: View, b: FollowListBean.AuthorDataBean, i: Int) {
            v!!.findViewById<ImageView>(R.id.ivAuthorNoLogin).loadUrl(b.head_img, true, false, R.drawable.morentu1)
            v!!.findViewById<TextView>(R.id.tvTitleAuthorNoLogin).st(b?.nickname)
            v!!.findViewById<TextView>(R.id.tvContentAuthorNoLogin).st(b?.user_auto)
            v!!.findViewById<TextView>(R.id.tvAuthorNoLogin).setOnClickListener({
                UserInfoCache.init().isLogin(this@FollowFragment)
            })

        }
    }

    /**
     * Series suggestions for logged-out users; the follow button goes through the same login check
     * as the author row.
     */
    inner class MAdapterNoLogin2(context: Context, list: ArrayList<FollowListBean.SeriesDataBean>?) : BaseAdapterOneType<FollowListBean.SeriesDataBean>(context, list, R.layout.item_xlw_no_login) {
        override fun setData(v: View, b: FollowListBean.SeriesDataBean, i: Int) {
            v!!.findViewById<ImageView>(R.id.iv_pathXlwNoLogin).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v!!.findViewById<TextView>(R.id.tv_titleXlwNoLogin).st(b?.series_name)
            // A null nickname or type is replaced with an empty string, so the line reads like
            // "name | " when the type is missing.
            v!!.findViewById<TextView>(R.id.tv_typeXlwNoLogin).st("" + (if (b?.nickname == null) "" else b.nickname) + " | " + (if (b?.type_one == null) "" else b.type_one))
            v!!.findViewById<TextView>(R.id.tvXlwNoLogin).setOnClickListener({
                UserInfoCache.init().isLogin(this@FollowFragment)
            })
        }
    }

    /**
     * Serial suggestions for logged-out users, showing the one-line brief beneath the title.
     */
    inner class MAdapterNoLogin3(context: Context, list: ArrayList<FollowListBean.SerialDataBean>?) : BaseAdapterOneType<FollowListBean.SerialDataBean>(context, list, R.layout.item_lz_no_login) {
        override fun setData(v: View, b: FollowListBean.SerialDataBean, i: Int) {

            v!!.findViewById<ImageView>(R.id.iv_pathLzNoLogin).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v!!.findViewById<TextView>(R.id.tv_titleLzNoLogin).st(b?.serial_name)
            v!!.findViewById<TextView>(R.id.tv_typeLzNoLogin).st(b?.one_brief)
            v!!.findViewById<TextView>(R.id.tvLzNoLogin).setOnClickListener({
                UserInfoCache.init().isLogin(this@FollowFragment)
            })
        }
    }

    /**
     * listview
     */
    inner class MyAdapter(val context: Context, val mFollowListBean: FollowListBean?) : LtAdapter(context) {
        /**
         * Rotation cursors for the series row (i0) and the serial row (i1). Each holds the index
         * of the next entry the "replace" button will show, and each is reset to 2 (or 1) whenever
         * its row is bound.
         */
        var i0 = 0
        var i1 = 0
        /**
         * Every row uses the same item_follow layout. The content differs only by position.
         */
        override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return BaseLtViewHolder(parent!!.autoInflate(R.layout.item_follow))
        }

        /**
         * Always three sections: series at 0, serials at 1 and short articles at 2.
         */
        override fun getLtItemCount(): Int {
            return 3
        }

        override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            val v = holder!!.itemView
            if (position == 0) {
                // Empty sections are hidden by giving the row zero layout size instead of removing
                // it, so the positions stay fixed.
                if (mFollowListBean?.series_data == null || ListUtil.getSize(mFollowListBean.series_data) == 0) {
                    v!!.layoutParams = ViewGroup.LayoutParams(0, 0)
                    return
                }
                // Restores full width and wrap-content height (-1, -2), because a recycled view
                // may have been collapsed to zero earlier.
                v!!.layoutParams = ViewGroup.LayoutParams(-1, -2)
                v!!.findViewById<TextView>(R.id.tvTitle).st(context.getString(R.string.xilie))
                v!!.findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                v!!.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
                var list = ArrayList<FollowListBean.SeriesDataBean>()
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).layoutManager = manager
                // The row shows at most two entries. The cursor starts after them, or at 1 when
                // only one series exists.
                i0 = 2

                list.add(mFollowListBean.series_data[0])
                if (ListUtil.getSize(mFollowListBean.series_data) != 1) {
                    list.add(mFollowListBean.series_data[1])
                } else {
                    i0 = 1
                }
                val mAdapter0 = MAdapter0(context, list)
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).adapter = mAdapter0
                // Each tap shows the next two series, wrapping to the start. With 5 series the
                // first tap shows [2,3] and leaves i0 at 4. The next tap shows [4,0]: i0 reaches
                // 5, is wrapped to 0, then moves to 1. With one series each tap re-adds only item
                // 0.
                v!!.findViewById<TextView>(R.id.tvReplace).setOnClickListener {
                    list.clear()
                    if (i0 == ListUtil.getSize(mFollowListBean.series_data)) {
                        i0 = 0
                    }
                    // The wrap check runs both before and after each read, so the index never
                    // reaches the list size when used.
                    list.add(mFollowListBean.series_data[i0++])
                    if (i0 == ListUtil.getSize(mFollowListBean.series_data)) {
                        i0 = 0
                    }
                    if (ListUtil.getSize(mFollowListBean.series_data) != 1) {
                        list.add(mFollowListBean.series_data[i0++])
                    }
                    mAdapter0.notifyDataSetChanged()
                }
                // Opens the series list screen with the "pianai" extra set.
                v!!.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                    val intent = Intent()
                    intent?.putExtra("pianai", "偏爱系列")
                    intent.setClass(context, SeriesMore2Activity::class.java)
                    context.startActivity(intent)
                }
            } else if (position == 1) {
                if (mFollowListBean?.serial_data == null || ListUtil.getSize(mFollowListBean.serial_data) == 0) {
                    v!!.layoutParams = ViewGroup.LayoutParams(0, 0)
                    return
                }
                v!!.layoutParams = ViewGroup.LayoutParams(-1, -2)
                v!!.findViewById<TextView>(R.id.tvTitle).st(context.getString(R.string.lianzai))
                v!!.findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                v!!.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
                var list = ArrayList<FollowListBean.SerialDataBean>()
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).layoutManager = manager
                // Same two-item window and cursor scheme as the series row, applied to
                // serial_data.
                i1 = 2
                list.add(mFollowListBean.serial_data[0])
                if (ListUtil.getSize(mFollowListBean.serial_data) != 1) {
                    list.add(mFollowListBean.serial_data[1])
                } else {
                    i1 = 1
                }
                val mAdapter1 = MAdapter1(context, list)
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).adapter = mAdapter1
                // Rotates through the serials two at a time, using the same wraparound walk as the
                // series button.
                v!!.findViewById<TextView>(R.id.tvReplace).setOnClickListener {
                    list.clear()
                    if (i1 == ListUtil.getSize(mFollowListBean.serial_data)) {
                        i1 = 0
                    }
                    list.add(mFollowListBean.serial_data[i1++])
                    if (i1 == ListUtil.getSize(mFollowListBean.serial_data)) {
                        i1 = 0
                    }
                    if (ListUtil.getSize(mFollowListBean.serial_data) != 1) {
                        list.add(mFollowListBean.serial_data[i1++])
                    }
                    mAdapter1.notifyDataSetChanged()
                }
                // Opens the full serial list screen with no extras.
                v!!.findViewById<TextView>(R.id.tvMore).setOnClickListener {
                    context.startActivity<SerialTwoActivity>()
                }
            } else {
                // The article section reads the fragment's choiceData directly, not
                // mFollowListBean, so pages appended by up() show here after a rebind.
                if (ListUtil.getSize(choiceData) == 0) {
                    v!!.layoutParams = ViewGroup.LayoutParams(0, 0)
                    return
                }
                v!!.findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                v!!.findViewById<TextView>(R.id.tvReplace).visibility = View.GONE
                v!!.layoutParams = ViewGroup.LayoutParams(-1, -2)
                v!!.findViewById<TextView>(R.id.tvTitle).st(context.getString(R.string.duanpian))
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).layoutManager = manager
                // A new MAdapter2 is created on each bind, so later pages reach the screen through
                // the outer notifyDataSetChanged calls.
                val mAdapter2 = MAdapter2(context, choiceData)
                v!!.findViewById<RecyclerView>(R.id.rvItemFollow).adapter = mAdapter2

            }
        }
    }

    /**
     * Row adapter for series cards. It is a nested, not inner, class because it needs nothing from
     * the fragment.
     */
    class MAdapter0(context: Context, list: ArrayList<FollowListBean.SeriesDataBean>?) : BaseAdapterOneType<FollowListBean.SeriesDataBean>(context, list, R.layout.item_home_choice) {
        override fun setData(v: View, b: FollowListBean.SeriesDataBean, i: Int) {
            v!!.findViewById<TextView>(R.id.tv_title).st(b!!.series_name)
            v!!.findViewById<TextView>(R.id.tv_type).st("" + b!!.nickname + " | " + (if (b.type_one == null) "" else b.type_one))

            v!!.findViewById<TextView>(R.id.tv_content).st(b!!.content)
            v!!.findViewById<ImageView>(R.id.iv_home_hot).loadUrl(b!!.ident_img)
            // Empty or null counts are shown as "0" for series.
            v!!.findViewById<TextView>(R.id.tv_comment).st(if (TextUtils.isEmpty(b!!.comment_num)) "0" else b!!.comment_num)
            v!!.findViewById<TextView>(R.id.tv_zan).st(if (TextUtils.isEmpty(b!!.give_num)) "0" else b!!.give_num)
            v!!.findViewById<ImageView>(R.id.iv_path).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v!!.setOnClickListener {
                // A tap opens the series catalogue, passing the series id under "sid".
                context.startActivity<SeriesCatalogActivity>("sid" to b.series_id)
            }
        }
    }

    /**
     * Serial cards, bound like series cards but using one_brief as the body text. Counts are set
     * as they come.
     */
    class MAdapter1(context: Context, list: ArrayList<FollowListBean.SerialDataBean>?) : BaseAdapterOneType<FollowListBean.SerialDataBean>(context, list, R.layout.item_home_choice) {
        override fun setData(v: View, b: FollowListBean.SerialDataBean, i: Int) {
            v!!.findViewById<TextView>(R.id.tv_title).st(b!!.serial_name)
            v!!.findViewById<TextView>(R.id.tv_type).st("" + b!!.nickname + " | " + (if (b.type_one == null) "" else b.type_one))

            v!!.findViewById<TextView>(R.id.tv_content).st(b!!.one_brief)
            v!!.findViewById<ImageView>(R.id.iv_home_hot).loadUrl(b!!.ident_img)
            v!!.findViewById<TextView>(R.id.tv_comment).st(b!!.comment_num)
            v!!.findViewById<TextView>(R.id.tv_zan).st(b!!.give_num)
            v!!.findViewById<ImageView>(R.id.iv_path).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v!!.setOnClickListener {
                // A tap opens the serial catalogue with the serial id under "id".
                context.startActivity<SerializationCatalogueActivity>("id" to b.serial_id)
            }
        }
    }

    /**
     * Short-article cards for the third section of MyAdapter.
     */
    class MAdapter2(context: Context, list: ArrayList<ChoiceBean>?) : BaseAdapterOneType<ChoiceBean>(context, list, R.layout.item_home_choice) {
        override fun setData(v: View, b: ChoiceBean, i: Int) {
            v!!.findViewById<TextView>(R.id.tv_title).st(b!!.title)
            v!!.findViewById<TextView>(R.id.tv_type).st("" + b!!.nickname + " | " + (if (b.type == null) "" else b.type))
            v!!.findViewById<TextView>(R.id.tv_content).st(b!!.synopsis)
            // Only the exact string "1" shows the VIP badge; any other value, including null,
            // hides it.
            if (b!!.is_vip == "1") {
                v!!.findViewById<ImageView>(R.id.isvip).visibility = View.VISIBLE
            } else {
                v!!.findViewById<ImageView>(R.id.isvip).visibility = View.GONE
            }
            v!!.findViewById<ImageView>(R.id.iv_home_hot).loadUrl(b!!.ident_img)
            v!!.findViewById<TextView>(R.id.tv_comment).st(b!!.comment_num)
            v!!.findViewById<TextView>(R.id.tv_zan).st(b!!.give_num)
            v!!.findViewById<ImageView>(R.id.iv_path).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v!!.setOnClickListener {
                // A tap opens the article details screen with the article id under "sid" and a
                // type of 3.
                context.startActivity<ArticleDetailsActivity>("sid" to b!!.article_id, "type" to 3)
            }
        }
    }
}
