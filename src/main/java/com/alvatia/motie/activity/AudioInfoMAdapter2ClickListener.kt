/*
 * Click handler for a list row that opens NewMyMainPageActivity for the clicked bean's user_id
 * when UserInfoCache reports a login, starting it from the adapter's activity.
 */
package com.alvatia.motie.activity

import android.view.View
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.model.AudioZanBean
import org.jetbrains.anko.internals.AnkoInternals

class AudioInfoMAdapter2ClickListener internal constructor(private val adapter: AudioInfoActivity.MAdapter2, val bean: AudioZanBean ) : View.OnClickListener {

    override fun onClick(it: View) {
        if (UserInfoCache.init().isLogin(adapter.activity)) {
            AnkoInternals.internalStartActivity(adapter.activity, NewMyMainPageActivity::class.java, arrayOf("otherUserId" to bean.user_id))
        }
    }
}
