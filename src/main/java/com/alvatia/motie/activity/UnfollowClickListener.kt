/*
 * Unfollows the current serial from the catalogue dialog. It closes the dialog first. If the
 * network is up, it shows a wait dialog and sends the unfollow request with type "3"; offline, it
 * only shows a toast.
 */
package com.alvatia.motie.activity

import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.http.AnsynHttpRequest
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.NetUtil

class UnfollowClickListener(private val listener: DialogButtonsClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        if (listener.activity.dialog != null) {
            listener.activity.dialog!!.dismiss()
        }
        listener.activity.dialog = null
        if (NetUtil.isNetworkAvailable(listener.activity)) {
            listener.activity.showWaitDialog()
            // The activity receives the response as the callback, so it must implement
            // ObserverCallBack or this cast throws.
            HttpMethod.unFollowS(listener.activity, listener.activity.id, "3",
                    listener.activity as AnsynHttpRequest.ObserverCallBack)
        } else {
            listener.activity.toast(R.string.netnotenble)
        }
    }
}
