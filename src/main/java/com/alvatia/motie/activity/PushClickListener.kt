/*
 * Toggles push notifications for the current serial from the catalogue dialog. The value sent is
 * the opposite of is_push: "1" sends "2", and anything else sends "1", each with type "3" and the
 * activity as result callback. Without a network it shows a toast instead, and in both cases the
 * dialog is then dismissed and cleared.
 */
package com.alvatia.motie.activity

import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.http.AnsynHttpRequest
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.StringUtils

class PushClickListener(private val listener: DialogButtonsClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        if (StringUtils.isEquals("1", listener.activity.is_push)) {
            if (NetUtil.isNetworkAvailable(listener.activity)) {
                listener.activity.showWaitDialog()
                // Only the request is sent here; this listener leaves is_push unchanged, so the
                // button label follows whatever the activity does with the response.
                HttpMethod.updateIsPush(listener.activity, listener.activity.id, "3", "2",
                        listener.activity as AnsynHttpRequest.ObserverCallBack)
            } else {
                listener.activity.toast(R.string.netnotenble)
            }
            // Unlike follow and unfollow, the dialog is closed after the request starts rather
            // than before.
            if (listener.activity.dialog != null) {
                listener.activity.dialog!!.dismiss()
            }
            listener.activity.dialog = null
        } else {
            if (NetUtil.isNetworkAvailable(listener.activity)) {
                listener.activity.showWaitDialog()
                HttpMethod.updateIsPush(listener.activity, listener.activity.id, "3", "1",
                        listener.activity as AnsynHttpRequest.ObserverCallBack)
            } else {
                listener.activity.toast(R.string.netnotenble)
            }
            if (listener.activity.dialog != null) {
                listener.activity.dialog!!.dismiss()
            }
            listener.activity.dialog = null
        }
    }
}
