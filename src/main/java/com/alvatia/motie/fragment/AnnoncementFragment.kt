/*
 * Fetches notification entries page by page through praiseZanNotification and shows each one's
 * title and content. Both fields pass through JChineseConvertorUtils unless App.isSimplified() is
 * true.
 */
package com.alvatia.motie.fragment

import android.view.View
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AnnouncementBean
import com.alvatia.motie.utils.JChineseConvertorUtils

class AnnoncementFragment : BaseListFragment<AnnouncementBean>() {
    override fun getLayoutId(): Int = R.layout.announcement_item
    override fun getHttpType(): Int = HttpMethod.HTTP_PRAISE_ZAN_NOTIFICATION

    override fun getClazz(): Class<AnnouncementBean> = AnnouncementBean::class.java
     override fun getData4Http() {
        // The literals 1, 3 and 10 are sent the same on every request; only page changes between
        // calls.
        HttpMethod.praiseZanNotification(context, mUser.user.user_id, 1, 3, page, 10, this@AnnoncementFragment)
     }



    /**
     * Both text views are assigned on every bind with no null check, so a row never keeps text
     * from an earlier item.
     */
    override fun setData(v: View, b: AnnouncementBean, i: Int) {
        if(App.isSimplified()){
            v.findViewById<TextView>(R.id.title).text = b.title
            v.findViewById<TextView>(R.id.message).text = b.content
        }else{
            v.findViewById<TextView>(R.id.title).text = JChineseConvertorUtils.formatText(b.title)
            v.findViewById<TextView>(R.id.message).text =JChineseConvertorUtils.formatText(b.content)
        }

    }

}
