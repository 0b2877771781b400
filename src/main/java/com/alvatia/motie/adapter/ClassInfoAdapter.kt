/*
 * Builds a fixed three-row list from one ClassInfoBean, each row a header plus a nested
 * RecyclerView: row 0 shows xlw and row 1 shows lz, both scrolling horizontally, and row 2 shows
 * dp vertically. All rows inflate the same item_find3 layout, so each bind resets the row's layout
 * manager, adapter, arrow visibility, header text and header click. MAdapter0, MAdapter1 and
 * MAdapter2 each bind one bean type to an item layout and open a detail screen on tap.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.activity.SerialActivity
import com.alvatia.motie.activity.SerializationCatalogueActivity
import com.alvatia.motie.activity.SeriesCatalogActivity
import com.alvatia.motie.activity.SeriesMoreActivity
import com.alvatia.motie.base.BaseAdapterOneType
import com.alvatia.motie.base.BaseLtViewHolder
import com.alvatia.motie.model.ClassInfoBean
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.loadUrl
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.android.synthetic.main.item_class_xlw.view.*
import kotlinx.android.synthetic.main.item_find3.view.*

import org.jetbrains.anko.startActivity

class ClassInfoAdapter(var context: Context, var bean: ClassInfoBean)
    : LtAdapter(context) {
    /**
     * Always three rows, one for each when branch in onLtBindViewHolder; the count does not depend
     * on how many items the bean holds.
     */
    override fun getLtItemCount(): Int = 3

    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val v = (holder as BaseLtViewHolder).itemView
        when(position){
            0->{
                // A new layout manager is built on every bind because a recycled row may last have
                // used the other orientation.
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                v.rv3.layoutManager = layoutManager
                try {
                    // The cast throws if xlw is null or not an ArrayList; the exception is
                    // swallowed and rv3 keeps whatever adapter it had before.
                    v.rv3.adapter = MAdapter0(context,bean.xlw as ArrayList<ClassInfoBean.XlwBean>)
                }catch (e:Exception){

                }
                v.iv_right.visibility = View.VISIBLE
                v.dtv3.setLeftText("系列文").setRightText("更多")
                v.dtv3.setOnClickListener {
                   // The header sends type_one_id under the key "type" here, while row 1 sends the
                   // same id under "id".
                   context.startActivity<SeriesMoreActivity>("type" to bean.type_list.type_one_id)
                }
            }
            1->{
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                v.rv3.layoutManager = layoutManager
                try {
                    // Same cast-and-swallow handling as row 0, applied to lz.
                    v.rv3.adapter = MAdapter1(context,bean.lz as ArrayList<ClassInfoBean.LzBean>)
                }catch (e:Exception){

                }
                v.iv_right.visibility = View.VISIBLE
                v.dtv3.setLeftText("连载").setRightText("更多")
                v.dtv3.setOnClickListener {
                    context.startActivity<SerialActivity>("id" to bean.type_list.type_one_id)
                }
            }
            2->{
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                v.rv3.layoutManager = layoutManager
                try {
                    v.rv3.adapter = MAdapter2(context,bean.dp as ArrayList<ClassInfoBean.DpBean>)
                }catch (e:Exception){

                }
                // Row 2 hides the arrow and blanks the right text, yet its header still opens
                // SerialActivity, with a fixed type of 1.
                v.iv_right.visibility = View.GONE
                v.dtv3.setLeftText("每日推荐").setRightText("")
                v.dtv3.setOnClickListener {
                    context.startActivity<SerialActivity>("type" to 1)
                }
            }
        }
        v.rv3.isFocusable = false
    }

    /**
     * Every position shares one view type and layout; a null parent leaves v null, so the !!
     * throws.
     */
    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val v = parent?.inflate(R.layout.item_find3)
        AutoUtils.autoSize(v)
        return BaseLtViewHolder(v!!)
    }
    /**
     * Fills item_class_xlw from series items; a tap opens SeriesCatalogActivity with series_id
     * under "sid".
     */
    class MAdapter0(context: Context, list: ArrayList<ClassInfoBean.XlwBean>?) : BaseAdapterOneType<ClassInfoBean.XlwBean>(context, list,R.layout.item_class_xlw){
        override fun setData(v: View, b: ClassInfoBean.XlwBean, position: Int) {
            v.iv_hot.loadUrl(b.ident_img)

            v.findViewById<ImageView>(R.id.ivBack).loadUrl(b.img_url,true,errorImgId = R.drawable.morentu1)
            v.findViewById<TextView>(R.id.tv).text = b.series_name
            v.setOnClickListener {
                context.startActivity<SeriesCatalogActivity>("sid" to b.series_id)
            }
        }

    }
    /**
     * Uses the same item_class_xlw layout as MAdapter0 but reads serial_name and serial_id,
     * opening SerializationCatalogueActivity under the key "id".
     */
    class MAdapter1(context: Context, list: ArrayList<ClassInfoBean.LzBean>?) : BaseAdapterOneType<ClassInfoBean.LzBean>(context, list,R.layout.item_class_xlw){
        override fun setData(v: View, b: ClassInfoBean.LzBean, position: Int) {
            v.findViewById<ImageView>(R.id.ivBack).loadUrl(b.img_url,true,errorImgId = R.drawable.morentu1)
            v.iv_hot.loadUrl(b.ident_img)
            v.findViewById<TextView>(R.id.tv).text = b.serial_name
            v.setOnClickListener {
                context.startActivity<SerializationCatalogueActivity>("id" to b.serial_id)
            }
        }

    }
    /**
     * Fills item_home_choice from dp items; comment_num and give_num are placed into their
     * TextViews as they stand.
     */
    class MAdapter2(context: Context, list: ArrayList<ClassInfoBean.DpBean>?) : BaseAdapterOneType<ClassInfoBean.DpBean>(context, list,R.layout.item_home_choice){
        override fun setData(v: View, b: ClassInfoBean.DpBean, position: Int) {
            v.findViewById<TextView>(R.id.tv_title).text = b.title
            v.findViewById<TextView>(R.id.tv_type).text = b.nickname
            v.findViewById<ImageView>(R.id.iv_home_hot).loadUrl(b.ident_img)
            v.findViewById<TextView>(R.id.tv_content).text = b.content
            v.findViewById<ImageView>(R.id.iv_path).loadUrl(b.img_url,true,false,R.drawable.morentu1)
            v.findViewById<TextView>(R.id.tv_comment).text = b.comment_num
            v.findViewById<TextView>(R.id.tv_zan).text = b.give_num
            v.setOnClickListener {
                // Sends the article id as "sid", a fixed "type" of 2 and the content as "jj", so
                // the opened screen gets the same text shown in tv_content.
                context.startActivity<ArticleDetailsActivity>("sid" to b.article_id,"type" to 2,"jj" to b.content)
            }
        }

    }
}
