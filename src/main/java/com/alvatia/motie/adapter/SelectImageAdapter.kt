/*
 * Shows the picked image paths as fixed-size tiles, up to maxSize of them. While fewer than
 * maxSize are picked, one extra tile at the end shows an add picture. Tapping that tile starts
 * PhotoPicker for one photo with request code 233. Tapping a picture removes it and refreshes the
 * grid. The tiles are plain ImageViews built in code.
 */
package com.alvatia.motie.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView

import com.alvatia.motie.R
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.zhy.autolayout.utils.AutoUtils

import me.iwf.photopicker.PhotoPicker

class SelectImageAdapter(var activity: Activity, var list: ArrayList<String>, var maxSize: Int) : RecyclerView.Adapter<ImageAdapter.MViewHolder>() {
    override fun onBindViewHolder(p0: ImageAdapter.MViewHolder?, p1: Int) {
        var iv = p0?.itemView as ImageView
        try {
            // For the extra last position, list[p1] is out of range and throws, so control reaches
            // the catch. An exception from loadUrl would also end up there.
            iv.loadUrl(list[p1], true)
        } catch (e: Exception) {
            // the slot after the last picture shows the "add" placeholder
            val i = when (maxSize) {
                4 -> R.drawable.tianjiazhaopian3
                9 -> R.drawable.tianjiazhaopian2
                else -> R.drawable.tianjiazhaopian
            }
            iv.loadId(i)
        }
        iv.setOnClickListener {
            // When the list is full there is no extra tile, so no position equals the size and
            // every tap removes a picture. For example, maxSize 4 with 4 pictures gives positions
            // 0 to 3.
            if (p1 == ListUtil.getSize(list)) {
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(activity, 233)
            } else {
                list.removeAt(p1)
                // A full refresh rebinds every tile, so the p1 captured by each listener matches
                // its row again after the removal.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * For example, 2 pictures with maxSize 9 give 3 tiles, and 9 pictures give 9.
     */
    override fun getItemCount(): Int = if (ListUtil.getSize(list) < maxSize) ListUtil.getSize(list) + 1 else maxSize

    override fun onCreateViewHolder(p0: ViewGroup?, p1: Int): ImageAdapter.MViewHolder {
        // The tiles are 217 units square, with a right margin of 23 and a bottom margin of 24,
        // scaled by AutoUtils' per-pixel factors.
        val lp = ViewGroup.MarginLayoutParams((217 * AutoUtils.getPercentWidth1px()).toInt(), (217 * AutoUtils.getPercentHeight1px()).toInt())
        lp.rightMargin = (23 * AutoUtils.getPercentWidth1px()).toInt()
        lp.bottomMargin = (24 * AutoUtils.getPercentHeight1px()).toInt()
        var iv = ImageView(activity)
        iv.layoutParams = lp
        return ImageAdapter.MViewHolder(iv)
    }
}
