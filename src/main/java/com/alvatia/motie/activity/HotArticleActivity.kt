/*
 * Shows hot articles in a paged list whose loading and paging are handled by BaseListActivity. The
 * overrides supply the title, the row layout, the request type and the bean class, and
 * getData4Http asks HttpMethod for the current page. setData binds one FindBean.ListBean to a row:
 * it loads the images, fills the text, rebuilds the tag labels and opens the article details on
 * tap.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.base.BaseListActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FindBean
import com.alvatia.motie.utils.loadUrl
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.zhy.autolayout.utils.AutoUtils

import org.jetbrains.anko.startActivity

/**
 * 热门文章
 */
class HotArticleActivity : BaseListActivity<FindBean.ListBean>() {

    override fun getTitleText(): String {
        return getString(R.string.hot_article)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_article
    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_GET_HOT_ARTICLE
    }

    override fun getClazz(): Class<FindBean.ListBean> {
        return FindBean.ListBean::class.java
    }

    override fun getData4Http() {
        HttpMethod.getHotArticle(this, page, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds a divider 12 scaled height units thick, in color f1f1f1, between rows.
        findViewById<LTRecyclerView>(R.id.rv).addItemDecoration_line((12 * AutoUtils.getPercentHeight1px()).toInt(),
                resources.getColor(R.color.f1f1f1))
    }

    override fun setData(v: View, b: FindBean.ListBean, i: Int) {
        v.findViewById<ImageView>(R.id.iv).loadUrl(b.img_url, true, false, R.drawable.morentu1)
        v.findViewById<TextView>(R.id.tvTitle).text = b.title
        v.findViewById<TextView>(R.id.tvAuthor).text = b.nickname + " | " + b.type_one_name
        v.findViewById<ImageView>(R.id.iv_hot).loadUrl(b.ident_img)
        v.findViewById<TextView>(R.id.tvContent).text = b.synopsis
        v.findViewById<TextView>(R.id.tvMsg).text = b.comment_num
        v.findViewById<TextView>(R.id.tvZan).text = b.give_num
        // w is the horizontal padding of a tag; h is its vertical padding and, doubled, the gap
        // between tags.
        val w = (AutoUtils.getPercentWidth1px() * 15).toInt()
        val h = (AutoUtils.getPercentHeight1px() * 5).toInt()
        // Rows are reused, so tags from the previous binding are cleared before the new ones are
        // added.
        v.findViewById<LinearLayout>(R.id.llLable).removeAllViews()
        b.type.forEach {
            val tv = TextView(v.context)
            tv.text = it.type_two_name
            tv.setPadding(w, h, w, h)
            tv.setBackgroundResource(R.drawable.shape_stroke_dcdcdc)
            tv.setTextColor(v.context.resources.getColor(R.color.color_bdbdbd))
            tv.setTextSize(11f)
            // -2 is WRAP_CONTENT, so each tag sizes to its text.
            val ll = LinearLayout.LayoutParams(-2, -2)
            ll.rightMargin = h * 2
            tv.layoutParams = ll

            v.findViewById<LinearLayout>(R.id.llLable).addView(tv)
        }
        // The tap passes the article id as sid, type 2 and the synopsis as jj to
        // ArticleDetailsActivity.
        v.setOnClickListener {
            // type 2：热门跳转
            v.context.startActivity<ArticleDetailsActivity>(Pair("sid", b.article_id),
                    Pair("type", 2), Pair("jj", b.synopsis))
        }
    }
}
