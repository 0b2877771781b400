/*
 * Click handler for a list row that opens NewMyMainPageActivity for the row bean's user_id, but
 * only when UserInfoCache reports a login for the adapter's activity.
 */
package com.alvatia.motie.activity

import android.view.View
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.model.AudioFrowordBean
import org.jetbrains.anko.internals.AnkoInternals

class AudioInfoMAdapter0ClickListener internal constructor(private val adapter: AudioInfoActivity.MAdapter0, val view: View,val bean: AudioFrowordBean ) : View.OnClickListener {

    override fun onClick(it: View) {
        if (UserInfoCache.init().isLogin(adapter.activity)) {
            // The new screen is started from the row view's own context.
            AnkoInternals.internalStartActivity(view.context, NewMyMainPageActivity::class.java, arrayOf("otherUserId" to bean.user_id))
        }
    }
}
