/*
 * Turns one search result into a single flat list of rows: the articles first, then the type_two
 * entries, then the users, each shown as a text plus an icon for its kind. The adapter only sums
 * the three list sizes, and the holder maps each position back to its source list by subtracting
 * the sizes of the lists before it. The search text goes to FindTextView with every label. Article
 * rows open the article details screen, user rows open that user's page only after a login check,
 * and type_two rows do nothing on tap.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.model.SearchBean
import com.alvatia.motie.utils.AppManager
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.view.FindTextView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils

import org.jetbrains.anko.startActivity

class SearchAdapter(var context: Context, var bean: SearchBean, var findText: String) : LtAdapter(View(context)) {
    override fun onLtBindViewHolder(p0: RecyclerView.ViewHolder?, p1: Int) {
        (p0 as MViewHolder).setData(bean, p1)
    }

    /**
     * The row count is the sum of the three list sizes, for example 2 articles, 3 type_two entries
     * and 1 user give 6 rows.
     */
    override fun getLtItemCount(): Int = ListUtil.getSize(bean.article_arr) + ListUtil.getSize(bean.type_two_arr) + ListUtil.getSize(bean.user_arr)

    override fun onLtCreateViewHolder(p0: ViewGroup?, p1: Int): RecyclerView.ViewHolder {
        val view = p0?.inflate(R.layout.item_search)
        AutoUtils.autoSize(view)
        // The non-null assertion throws if the parent was null, because no view was inflated then.
        return MViewHolder(view!!)
    }

    inner class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun setData(bean: SearchBean, i: Int) {
            // Positions below the article count map straight to article_arr.
            if (i < ListUtil.getSize(bean.article_arr)) {
                val b = bean.article_arr[i]
                itemView.findViewById<FindTextView>(R.id.tv).ShowText(b.title, findText)
                itemView.findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.shu)
                itemView.setOnClickListener {
                    itemView.context.startActivity<ArticleDetailsActivity>("sid" to b.article_id, "type" to 2, "jj" to b.title)
                }
            } else if (i < ListUtil.getSize(bean.article_arr) + ListUtil.getSize(bean.type_two_arr)) {
                // Positions are shifted by the article count, so with 2 articles position 4 reads
                // type_two_arr[2].
                val b = bean.type_two_arr[i - ListUtil.getSize(bean.article_arr)]
                itemView.findViewById<FindTextView>(R.id.tv).ShowText(b.type_two_name, findText)
                itemView.findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.biaoqian2)
                // An empty listener still replaces the one a recycled holder kept from an article
                // or user row, so tapping this row does nothing.
                itemView.setOnClickListener {
                }
            } else {
                // Both earlier sizes are subtracted, so with 2 articles and 3 type_two entries
                // position 5 reads user_arr[0].
                val b = bean.user_arr[i - ListUtil.getSize(bean.article_arr) - ListUtil.getSize(bean.type_two_arr)]
                itemView.findViewById<FindTextView>(R.id.tv).ShowText(b.nickname, findText)
                itemView.findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.ren)
                itemView.setOnClickListener {
                    // The user page opens only when isLogin returns true for the current activity.
                    if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                        itemView.context.startActivity<NewMyMainPageActivity>("otherUserId" to b.user_id)
                    }
                }
            }
        }
    }
}
