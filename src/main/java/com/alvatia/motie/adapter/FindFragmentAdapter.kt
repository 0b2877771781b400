/*
 * Builds a fixed five-row discovery screen from one FindBean: row 0 is a flow of tag chips, rows 1
 * and 2 are horizontal author lists, row 3 is a hot-article list and row 4 is an activity list.
 * getItemViewType maps each position to one of four view types. onCreateViewHolder inflates a
 * layout and holder per type, and onBindViewHolder casts the holder by that same type and hands it
 * the matching part of bean. Each holder rebuilds its child views or nested adapter on every bind.
 * Only Find3VH keeps state between binds, a divider reference.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.activity.ActivitysActivity
import com.alvatia.motie.activity.AllLabelActivity
import com.alvatia.motie.activity.FocusActivity
import com.alvatia.motie.activity.HotArticleActivity
import com.alvatia.motie.activity.HotAuthorActivity
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.activity.SearchActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.model.FindBean
import com.alvatia.motie.utils.AppManager
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.view.FlowLayout
import com.lt.ltviews.lt_doubletextview.LtDoubleTextView
import com.lt.ltviews.lt_recyclerview.LtDivider
import com.zhy.autolayout.utils.AutoUtils

import org.jetbrains.anko.startActivity

class FindFragmentAdapter(var context: Context, var bean: FindBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is fixed and matches positions 0 to 4 in getItemViewType, whatever bean holds; an
     * empty author or article list still yields a row.
     */
    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Types 2 and 3 inflate the same item_find3 layout and differ only in the holder class that
     * wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val view = parent!!.inflate(R.layout.item_find1)
                AutoUtils.autoSize(view)
                holder = Find1VH(view)
            }
            1 -> {
                val view = parent!!.inflate(R.layout.item_find2)
                AutoUtils.autoSize(view)
                holder = Find2VH(view)
            }
            2 -> {
                val view = parent!!.inflate(R.layout.item_find3)
                AutoUtils.autoSize(view)
                holder = Find3VH(view)
            }
            3 -> {
                val view = parent!!.inflate(R.layout.item_find3)
                AutoUtils.autoSize(view)
                holder = Find4VH(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast relies on getItemViewType giving the same type here as when the holder was
        // created, so both mappings must change together.
        when (getItemViewType(position)) {
            0 -> (holder as Find1VH).setData(bean.biaoqian)
            1 -> (holder as Find2VH).setData(position, bean)
            2 -> (holder as Find3VH).setData(bean.list)
            3 -> (holder as Find4VH).setData(bean.huodong)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Two positions share type 1. For example, position 2 gives type 1, so a Find2VH is bound
        // with position 2 and shows followed authors instead of hot authors.
        return when (position) {
            0 -> 0
            1, 2 -> 1
            3 -> 2
            4 -> 3
            else -> -1
        }
    }

    class Find1VH(var view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Existing chips are removed first because a recycled holder may be bound again; a null
         * list leaves the flow empty under its header.
         */
        fun setData(list: List<FindBean.BiaoqianBean>?) {
            itemView.findViewById<LtDoubleTextView>(R.id.dtv1).leftTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            itemView.findViewById<LtDoubleTextView>(R.id.dtv1).setOnClickListener { itemView.context.startActivity<AllLabelActivity>() }
            // These are AutoUtils scale factors for one design pixel, so 24 * wpx1 is a spacing of
            // 24 design pixels in real pixels.
            val wpx1 = AutoUtils.getPercentWidth1px()
            val hpx1 = AutoUtils.getPercentHeight1px()
            itemView.findViewById<FlowLayout>(R.id.flowLayout).setHorizontalSpacing((24 * wpx1).toInt())
            itemView.findViewById<FlowLayout>(R.id.flowLayout).setVerticalSpacing((23 * hpx1).toInt())
            itemView.findViewById<FlowLayout>(R.id.flowLayout).removeAllViews()
            list?.forEach { b ->
                val tv = TextView(view.context)
                tv.text = b.type_two_name
                tv.textSize = 13.5f
                tv.setPadding((15 * wpx1).toInt(), (15 * hpx1).toInt(), (15 * wpx1).toInt(), (15 * hpx1).toInt())
                // A tag with state 1 is drawn red with a red outline; any other state gets grey
                // text and a grey outline.
                if (b.state == 1) {
                    tv.setTextColor(view.context.resources.getColor(R.color.color_e12929))
                    tv.setBackgroundResource(R.drawable.shape_stroke_e12929)
                } else {
                    tv.setTextColor(view.context.resources.getColor(R.color.color_424242))
                    tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
                }
                tv.gravity = Gravity.CENTER
                // Each chip wraps its text horizontally but has a fixed height of 70 design
                // pixels.
                tv.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (70 * hpx1).toInt())
                tv.setOnClickListener {
                    // The chip's own text is sent to SearchActivity as the query, with isH set to
                    // false.
                    it.context.startActivity<SearchActivity>("text" to (it as TextView).text, "isH" to false)
                }
                itemView.findViewById<FlowLayout>(R.id.flowLayout).addView(tv)
            }
        }
    }

    class Find2VH(var view: View) : RecyclerView.ViewHolder(view) {

        /**
         * position picks the data source: 1 uses bean.au under the hot-author header, and any
         * other position uses bean.myau under the followed-author header.
         */
        fun setData(position: Int, bean: FindBean) {
            val list: ArrayList<FindBean.AuBean>
            itemView.findViewById<LtDoubleTextView>(R.id.dtv2).leftTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (position == 1) {
                itemView.findViewById<LtDoubleTextView>(R.id.dtv2).setLeftText(view.context.getString(R.string.hot_author))
                list = bean.au as ArrayList<FindBean.AuBean>
                itemView.findViewById<LtDoubleTextView>(R.id.dtv2).setOnClickListener { itemView.context.startActivity<HotAuthorActivity>() }
            } else {
                // Collapse the row when there are no followed authors
                if (ListUtil.getSize(bean.myau) == 0) {
                    // A height of 0 hides the row while the adapter still counts it, so the five
                    // positions stay stable; returning here leaves the nested list unset.
                    view.layoutParams = ViewGroup.LayoutParams(-1, 0)
                    return
                } else {
                    // Width match_parent and height wrap_content are restored explicitly because
                    // this view may have been collapsed by an earlier bind.
                    view.layoutParams = ViewGroup.LayoutParams(-1, -2)
                    itemView.findViewById<LtDoubleTextView>(R.id.dtv2).setLeftText(view.context.getString(R.string.follow_author))
                    list = bean.myau as ArrayList<FindBean.AuBean>
                    itemView.findViewById<LtDoubleTextView>(R.id.dtv2).setOnClickListener { itemView.context.startActivity<FocusActivity>() }
                }
            }
            // A new layout manager and MAdapter are attached on every bind, so the nested list
            // always reflects the current bean.
            val linearLayoutManager = LinearLayoutManager(view.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            itemView.findViewById<RecyclerView>(R.id.recycler).layoutManager = linearLayoutManager
            itemView.findViewById<RecyclerView>(R.id.recycler).adapter = MAdapter(view.context, list)
        }
    }

    /**
     * Binds one author card from an AuBean into item_author.
     */
    class MAdapter(context: Context, thisLists: ArrayList<FindBean.AuBean>?) : BaseAdapterOneType<FindBean.AuBean>(context, thisLists, R.layout.item_author) {

        override fun setData(v: View, b: FindBean.AuBean, i: Int) {
            v.findViewById<ImageView>(R.id.iv).loadUrl(b.head_img,true,false,R.drawable.morentu1)
            v.findViewById<TextView>(R.id.tvTitle).st(b.nickname)
            v.findViewById<TextView>(R.id.tvContent).st(b.user_auto)
            v.findViewById<LtDoubleTextView>(R.id.dtvFans).rightTv.st("　　　　" + b.fans)
            v.findViewById<LtDoubleTextView>(R.id.dtvZan).rightTv.st("　　　　" + b.zan_num)
            // Tapping a card opens that user's page only when isLogin reports a logged-in user for
            // the current activity.
            v.setOnClickListener {
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    v.context.startActivity<NewMyMainPageActivity>("otherUserId" to b.user_id)
                }
            }
        }

        override fun onBindViewHolder(holder: BaseLtViewHolder?, position: Int) {
            // Positions at or beyond the list size are bound with a freshly constructed empty
            // AuBean instead of reading from list.
            if (position >= ListUtil.getSize(list)) {
                setData(holder!!.itemView, FindBean.AuBean(), position)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun getItemCount(): Int {
            return super.getItemCount()
        }
    }

    class Find3VH(var view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the decoration added in the last bind so it can be removed before a new one is
         * added; without this, each rebind would stack another divider.
         */
        private var divider: LtDivider? = null

        fun setData(list: MutableList<FindBean.ListBean>) {
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).leftTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).setLeftText(itemView.context.getString(R.string.hot_article))
            // The header opens HotArticleActivity only when isLogin succeeds; otherwise the tap
            // does nothing further here.
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).setOnClickListener { if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) itemView.context.startActivity<HotArticleActivity>() }
            val manmger = LinearLayoutManager(view.context)
            manmger.orientation = LinearLayoutManager.VERTICAL
            itemView.findViewById<RecyclerView>(R.id.rv3).layoutManager = manmger
            itemView.findViewById<RecyclerView>(R.id.rv3).adapter = ArticleAdapter(itemView.context, list)
            itemView.findViewById<RecyclerView>(R.id.rv3).isFocusable = false
            divider?.let { itemView.findViewById<RecyclerView>(R.id.rv3).removeItemDecoration(it) }
            // The divider is 12 design pixels tall, and its colour is chosen from the night-mode
            // flag at bind time, so a mode change takes effect on the next bind.
            divider = LtDivider(itemView.context, 0, (AutoUtils.getPercentHeight1px() * 12).toInt(), itemView.context.resources.getColor(if (UserInfoCache.init().isNight()) R.color.color_f1f1f1_night else R.color.color_f1f1f1))
            itemView.findViewById<RecyclerView>(R.id.rv3).addItemDecoration(divider!!)
        }
    }

    class Find4VH(var view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Reuses the item_find3 ids dtv3 and rv3 but sets the header to the activity string and
         * fills the list through FindActivityAdapter.
         */
        fun setData(huodong: List<FindBean.HuodongBean>) {
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).leftTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).leftTV.st(R.string.activity)
            val manmger = LinearLayoutManager(view.context)
            manmger.orientation = LinearLayoutManager.VERTICAL
            itemView.findViewById<RecyclerView>(R.id.rv3).layoutManager = manmger
            itemView.findViewById<RecyclerView>(R.id.rv3).adapter = FindActivityAdapter(itemView.context, huodong)
            itemView.findViewById<RecyclerView>(R.id.rv3).isFocusable = false
            // Unlike the hot-article header, this click has no login check and starts
            // ActivitysActivity through an explicit Intent.
            itemView.findViewById<LtDoubleTextView>(R.id.dtv3).setOnClickListener { itemView.context.startActivity(Intent(itemView.context, ActivitysActivity::class.java)) }
        }
    }
}
