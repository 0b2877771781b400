/*
 * Shows an author-status badge, a VIP badge and a title colour from string codes, and makes the
 * status badge show a toast when clicked. Status codes "1" to "5" each pick a drawable, and any
 * other value, including null, hides the badge. The context is taken only from ivStatus, so when
 * ivStatus is null the title colour and the click listener are skipped, while ivVip still has its
 * visibility updated. The toast text follows the same status codes as the drawable.
 */
package com.alvatia.motie.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatia.motie.R

/**
 *  作者身份标签
 * */
object PersonStatusUtil {

    /**
     * 设置账号身份
     */
    @JvmStatic
    fun setStatus(
        ivStatus: ImageView?,
        status: String?,
        ivVip: ImageView? = null,
        isVip: String = "",
        tvTitle: TextView? = null
    ) {
        val context = ivStatus?.getContext()
        // Only the exact string "1" counts as VIP, so the default empty isVip takes the non-VIP
        // branch.
        if (isVip == "1") {
            ivVip?.visibility = View.VISIBLE
            if (context != null) tvTitle?.setTextColor(context.resources.getColor(R.color.color_e12929))
        } else {
            ivVip?.visibility = View.GONE
            if (context != null) tvTitle?.setTextColor(context.resources.getColor(R.color.color_424242))
        }
        // The badge is made visible first, and the else branch below hides it again for unknown
        // codes.
        ivStatus?.visibility = View.VISIBLE
        when (status) {
            "1" -> ivStatus?.setImageResource(R.drawable.baijinzuozhe)
            "2" -> ivStatus?.setImageResource(R.drawable.zhuzhanzuozhe)
            "3" -> ivStatus?.setImageResource(R.drawable.qianyuezuozhe)
            "4" -> ivStatus?.setImageResource(R.drawable.guanfang4)
            "5" -> ivStatus?.setImageResource(R.drawable.rongyuhuiyuan)
            else -> ivStatus?.visibility = View.GONE
        }

        // The listener captures status and context as they are at this call, so a later call
        // replaces both the image and the listener.
        if (context != null) {
            ivStatus?.setOnClickListener {
                when (status) {
                    "1" -> ToastUtil.showToast(context.resources.getString(R.string.platinum_auther))
                    "2" -> ToastUtil.showToast(context.resources.getString(R.string.station_auther))
                    "3" -> ToastUtil.showToast(context.resources.getString(R.string.sign_auther))
                    "4" -> ToastUtil.showToast(context.resources.getString(R.string.guanfanggongzuorenyuan))
                    "5" -> ToastUtil.showToast(context.resources.getString(R.string.rongyuhuiyuan))
                    else -> ToastUtil.showToast(context.resources.getString(R.string.ordinary_auther))
                }
            }
        }

    }
}
