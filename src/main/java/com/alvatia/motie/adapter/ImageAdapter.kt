/*
 * Shows a list of image URLs as full-width tiles, each an ImageView built in code rather than
 * inflated. In streamline mode every tile shows the default banner drawable instead of downloading
 * anything. Otherwise the URL at that position is loaded, with the same drawable as the error
 * image.
 */
package com.alvatia.motie.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils

class ImageAdapter(var context: Context, var list: List<String>?) : LtAdapter(View(context)) {
    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (App.getInstance().isStreamline()) {
            val iv = holder?.itemView as ImageView
            iv.loadId(R.drawable.banner_morentu, true)
        } else {
            val iv = holder?.itemView as ImageView
            // The list is non-null here because a null list yields a count of zero, so no row is
            // bound.
            iv.loadUrl(list!![position], true, errorImgId = R.drawable.banner_morentu)
        }
    }

    override fun getLtItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val iv = ImageView(parent?.context)
        // The margin is six one-pixel units of the scaled width, applied on all four sides.
        val margin = (AutoUtils.getPercentWidth1px() * 6).toInt()
        // Fixed height of 267, set before AutoUtils.autoSize adjusts the sizes for the screen.
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 267)
        lp.leftMargin = margin.toInt()
        lp.topMargin = margin.toInt()
        lp.rightMargin = margin.toInt()
        lp.bottomMargin = margin.toInt()
        iv.layoutParams = lp
        AutoUtils.autoSize(iv)
        return MViewHolder(iv)
    }

    class MViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
