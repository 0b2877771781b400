/*
 * Lists notification messages with the same request code as PraiseZaFragment, but with 2 instead
 * of 1 as the fourth argument to praiseZanNotification. Each row shows the item's title and
 * content.
 */
package com.alvatia.motie.fragment

import android.view.View
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.NotificationRecycBean
import com.alvatia.motie.utils.JChineseConvertorUtils

class NotificationFragment : BaseListFragment<NotificationRecycBean>() {


    override fun getLayoutId(): Int {
        return R.layout.notification_notifica_item
    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_PRAISE_ZAN_NOTIFICATION
    }

    override fun getClazz(): Class<NotificationRecycBean> {
        return NotificationRecycBean::class.java
    }

    override fun getData4Http() {
        val loginBeamTip = mUser.user

        // The values 1, 2 and 10 are fixed, and only page changes between calls.
        HttpMethod.praiseZanNotification(context, loginBeamTip.user_id, 1, 2, page, 10, this)

    }

    override fun setData(v: View, b: NotificationRecycBean, i: Int) {
        // When App.isSimplified() is false, both the title and the content pass through
        // JChineseConvertorUtils.formatText before display.
        if (App.isSimplified()) {
            v.findViewById<TextView>(R.id.title).text = b.title
            v.findViewById<TextView>(R.id.message).text = b.content
        } else {
            v.findViewById<TextView>(R.id.title).text = JChineseConvertorUtils.formatText(b.title)
            v.findViewById<TextView>(R.id.message).text = JChineseConvertorUtils.formatText(b.content)
        }

    }
}
