/*
 * Binds a list of FindBean.ListBean articles into item_article rows. getItemCount takes its size
 * from ListUtil.getSize, and onBindViewHolder hands the item at that position to
 * MViewHolder.setData. setData fills the texts and images, rebuilds the tag chips and sets a click
 * that opens ArticleDetailsActivity.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.model.FindBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.loadUrl
import com.zhy.autolayout.utils.AutoUtils

import org.jetbrains.anko.startActivity

class ArticleAdapter(var context: Context, var list: List<FindBean.ListBean>) : RecyclerView.Adapter<ArticleAdapter.MViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ArticleAdapter.MViewHolder {
        var v = parent?.inflate(R.layout.item_article)
        AutoUtils.autoSize(v)
        return MViewHolder(v!!)
    }

    override fun getItemCount(): Int {
      return  ListUtil.getSize(list)
    }

    override fun onBindViewHolder(holder: ArticleAdapter.MViewHolder?, position: Int) {
        // The safe call skips a null holder, which leaves that position unbound.
        holder?.setData(list[position])

    }
    class MViewHolder(view:View) : RecyclerView.ViewHolder(view){
        var view = view
        fun setData(b: FindBean.ListBean) {
            itemView.findViewById<ImageView>(R.id.iv).loadUrl(b.img_url,false,false,R.drawable.morentu1)
            itemView.findViewById<TextView>(R.id.tvTitle).text=b.title
            itemView.findViewById<TextView>(R.id.tvAuthor).text=b.nickname+" | "+b.type_one_name
            itemView.findViewById<TextView>(R.id.tvContent).text=b.synopsis
            itemView.findViewById<TextView>(R.id.tvMsg).text=b.comment_num
            itemView.findViewById<ImageView>(R.id.iv_hot).loadUrl(b.ident_img)
            itemView.findViewById<TextView>(R.id.tvZan).text=b.give_num
            // Chip padding is 15 and 5 design units scaled to pixels and truncated; if one unit is
            // 2.4px wide, i15 = (15*2.4).toInt() = 36.
            val i15= (15*AutoUtils.getPercentWidth1px()).toInt()
            val i5= (5*AutoUtils.getPercentHeight1px()).toInt()
            // A recycled holder still carries the previous article's chips, so clearing them first
            // stops chips from piling up.
            itemView.findViewById<LinearLayout>(R.id.llLable).removeAllViews()
            // One chip is added per type entry, and an empty list leaves the row empty. Each
            // chip's right margin is i5*2, twice its vertical padding.
            for (type in b.type){
                val tv=TextView(itemView.context)
                tv.text=type.type_two_name
                tv.setPadding(i15,i5,i15,i5)
                tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
                tv.setTextColor(itemView.context.resources.getColor(R.color.color_bdbdbd))
                tv.textSize=12f
                val lp=LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.rightMargin=i5*2
                tv.layoutParams=lp
                itemView.findViewById<LinearLayout>(R.id.llLable).addView(tv)
            }
            itemView.setOnClickListener {
                // The detail screen gets article_id under "sid", the fixed type 2, and the
                // synopsis under "jj".
                itemView.context.startActivity<ArticleDetailsActivity>("sid" to b.article_id, "type" to  2,"jj" to b.synopsis)
            }

        }


    }
}
