/*
 * Shows two fixed sections in one outer list, each built from the same item_find3 layout with an
 * inner RecyclerView rv3 and a header dtv3. On bind, position 0 fills rv3 through MAdapter0 with
 * bean.xlw in a three-column grid, and position 1 fills it through MAdapter1 with bean.sw in a
 * vertical list. Each nested adapter's setData fills one row from its bean and opens
 * SeriesCatalogActivity with the row's series_id on click, while each section header opens its own
 * more-items screen.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.activity.SeriesCatalogActivity
import com.alvatia.motie.activity.SeriesMore2Activity
import com.alvatia.motie.activity.SeriesMoreActivity
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.model.AlbumBean
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_doubletextview.LtDoubleTextView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils

import java.util.ArrayList

import org.jetbrains.anko.startActivity

class AlbumAdapter( context: Context,var bean: AlbumBean) : LtAdapter(View(context)) {
    override fun getLtItemCount(): Int {
        return 2  //这里写2  是 因为这个模板只有 两个recyclerView 所以写2   有几个  写几个
    }


    var context: Context =context

    /**
     * Both sections inflate the same layout, so only the bind step decides what each one shows.
     * AutoUtils scales the inflated view before it is wrapped; if parent is null, v is null and
     * v!! throws.
     */
    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        //去加载  recyclerView的 xml
        var v = parent?.inflate(R.layout.item_find3)
        AutoUtils.autoSize(v)
        return BaseLtViewHolder(v!!)


    }


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        var v = (holder as BaseLtViewHolder).itemView
        // Each branch sets the layout manager, adapter, title and click listener again, so a
        // holder reused from the other section keeps nothing of its old setup. Positions other
        // than 0 and 1 match no branch and only get the focus change below.
        when (position) {
            0 -> {
                // Span count 3 puts the xlw entries three to a row; for example, seven entries
                // fill rows of 3, 3 and 1.
                var manager = GridLayoutManager(context, 3)
                manager.orientation = LinearLayoutManager.VERTICAL
                v.findViewById<RecyclerView>(R.id.rv3).layoutManager = manager
                // If xlw is null or not an ArrayList the cast throws. The exception is swallowed
                // and the adapter on rv3 is cleared.
                try {
                    v.findViewById<RecyclerView>(R.id.rv3).adapter = MAdapter0(context, bean.xlw as ArrayList<AlbumBean.XlwBean>)
                } catch (e: Exception) {
                    v.findViewById<RecyclerView>(R.id.rv3).adapter = null
                }
                v.findViewById<LtDoubleTextView>(R.id.dtv3).setLeftText(context.getString(R.string.hindpack_series))
                v.findViewById<LtDoubleTextView>(R.id.dtv3).setOnClickListener {
                    context.startActivity<SeriesMoreActivity>()
                }

            }
            1 -> {
                var manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                v.findViewById<RecyclerView>(R.id.rv3).layoutManager = manager
                try {
                    v.findViewById<RecyclerView>(R.id.rv3).adapter = MAdapter1(context, bean.sw as ArrayList<AlbumBean.SwBean>)
                } catch (e: Exception) {
                    v.findViewById<RecyclerView>(R.id.rv3).adapter = null
                }
                v.findViewById<LtDoubleTextView>(R.id.dtv3).setLeftText(context.getString(R.string.hindpack_collection))
                v.findViewById<LtDoubleTextView>(R.id.dtv3).setOnClickListener {
                    var intent = Intent()
                    // The target screen receives this extra under the key "saowen", while the
                    // section 0 header starts its screen with no extras.
                    intent.putExtra("saowen","扫文")
                    intent.setClass(context,SeriesMore2Activity::class.java)
                    context.startActivity(intent)
                }

            }
        }
        // 让 RecyclerView 不获取焦点
        v.findViewById<RecyclerView>(R.id.rv3).isFocusable=false

    }



    /**
     * Item adapter for section 0: setData fills one item_album_xlw view from an XlwBean, passing
     * morentu1 to loadUrl for the cover image.
     */
    class MAdapter0(context: Context, list: ArrayList<AlbumBean.XlwBean>?) : BaseAdapterOneType<AlbumBean.XlwBean>(context, list, R.layout.item_album_xlw) {
        override fun setData(v: View, b: AlbumBean.XlwBean, i: Int) {
            v.findViewById<ImageView>(R.id.ivBack).loadUrl(b.img_url, true, false, R.drawable.morentu1)
            v.findViewById<ImageView>(R.id.iv_hot).loadUrl(b.ident_img)
            v.findViewById<TextView>(R.id.tvAlbumTitle).st(b.series_name)
            // A null nickname or type_one_name each becomes an empty string, so a missing nickname
            // with type "A" still shows " | A".
            v.findViewById<TextView>(R.id.tvAlbumContext).st("" + (b.nickname ?:"") + " | " + (b.type_one_name?:""))
            v.setOnClickListener {
                context.startActivity<SeriesCatalogActivity>("sid" to b.series_id)
            }
        }

    }


    /**
     * Item adapter for section 1: it fills an item_home_choice view from an SwBean with the same
     * subtitle format as MAdapter0, plus content and counters.
     */
    class MAdapter1(context: Context, list: ArrayList<AlbumBean.SwBean>?) : BaseAdapterOneType<AlbumBean.SwBean>(context, list, R.layout.item_home_choice) {
        override fun setData(v: View, b: AlbumBean.SwBean, i: Int) {

            v.findViewById<TextView>(R.id.tv_title).st(b.series_name)  // title
            v.findViewById<ImageView>(R.id.iv_home_hot).loadUrl(b.ident_img)
            v.findViewById<TextView>(R.id.tv_type).st("" + (b.nickname ?:"") + " | " + (b.type_one_name?:""))  // 文章类型
            v.findViewById<TextView>(R.id.tv_content).st(b.content)  //文章内容

            v.findViewById<ImageView>(R.id.iv_path).loadUrl(b.img_url, true, false, R.drawable.morentu1)

            v.findViewById<TextView>(R.id.tv_comment).st(b.foll_num)
            // TextUtils.isEmpty is true for both null and "", so either case shows "0" instead of
            // a blank count.
            v.findViewById<TextView>(R.id.tv_zan).st( if(TextUtils.isEmpty(b.num)) "0" else b.num)

            v.setOnClickListener {
                context.startActivity<SeriesCatalogActivity>("sid" to b.series_id)
            }
        }

    }
}
