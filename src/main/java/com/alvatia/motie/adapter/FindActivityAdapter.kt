/*
 * Shows activity entries as image-and-name rows and makes only entries with state "1" tappable. A
 * tap first issues HttpMethod.getActivitysPeoplenum with the cached user id and the activity id,
 * then opens WebViewActivity with act_name as "title" and jump_url as "url".
 */
package com.alvatia.motie.adapter

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.alvatia.motie.R
import com.alvatia.motie.activity.WebViewActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FindBean
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.loadUrl
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.android.synthetic.main.item_activity.view.*

class FindActivityAdapter(var context: Context, var list: List<FindBean.HuodongBean>) : RecyclerView.Adapter<FindActivityAdapter.MViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MViewHolder {
        val v = parent!!.inflate(R.layout.item_activity)
        AutoUtils.autoSize(v)
        return MViewHolder(v)
    }

    override fun getItemCount(): Int = ListUtil.getSize(list)

    override fun onBindViewHolder(holder: MViewHolder?, position: Int) {
        // A null holder is skipped; otherwise the holder rebinds image, text and click from the
        // item at this position.
        holder?.setData(list[position])
    }

    class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun setData(b: FindBean.HuodongBean) {
            itemView.ivActivity.loadUrl(b.img_url,true,errorImgId = R.drawable.banner_morentu)
            itemView.tvContentActivity.text = b.act_name
            // Only the exact string "1" enables the click; every other state value falls through
            // to the else branch.
            if (b.state.equals("1")) {

                itemView.setOnClickListener {
                    HttpMethod.getActivitysPeoplenum(itemView.context, null, UserInfoCache.init().userId, b.activity_id)
                    val toFindPage = Intent()
                    toFindPage.putExtra("title", b.act_name)
                    toFindPage.putExtra("url",  b.jump_url)
                    toFindPage.setClass(itemView.context, WebViewActivity::class.java)
                    itemView.context.startActivity(toFindPage)
                }
            } else {
                // Holders are recycled, so without clearing, a row last bound to a state "1" entry
                // would keep that entry's click.
                itemView.setOnClickListener(null)
            }

        }

    }
}
