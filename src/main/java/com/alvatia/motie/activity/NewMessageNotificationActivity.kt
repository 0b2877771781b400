/*
 * Shows and edits the user's message notification settings: six categories kept on the server, and
 * the system-level notification switch for the app. initView sets up the rows and makes the
 * activity the click listener for each category checkbox and for the top row. initData asks the
 * server for the current settings, and onhttpSuccess copies the six returned values into the
 * checkboxes. A checkbox click sends that category's code and new state, while a click on the top
 * row opens the system app details page. onResume refreshes the system switch text each time the
 * screen shows.
 */
package com.alvatia.motie.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationManagerCompat
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.App
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.NewMessageNotificationBean

import kotlinx.android.synthetic.main.activity_new_message_notification.*

class NewMessageNotificationActivity : BaseActivity(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_new_message_notification)
        // Night mode only repaints the seven rows with the night color; in day mode they keep the
        // backgrounds from the layout.
        val mUserInfoCache: UserInfoCache = UserInfoCache.init()
        if (mUserInfoCache.isNight) {
            isno_getmessage.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_zan.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_speak.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_goback.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_a.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_lookme.setBackgroundColor(resources.getColor(R.color.main_color_night))
            rl_havevoice.setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        tv_title.text = resources!!.getString(R.string.newmessage_notification)
        isno_getmessage.setTitleText(resources!!.getString(R.string.get_newmessage_notification))
        isno_getmessage.setOnClickListener(this)
        // The left header area just closes the screen; it has its own listener, so onClick only
        // has to tell the rows apart.
        left_LL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        rl_zan.setTitleText(resources!!.getString(R.string.dianzan))
        // Listeners go on each row's checkbox view and not on the row, because onClick matches v
        // against cbCheckView; the top row is the exception and is matched as a whole.
        rl_zan.cbCheckView.setOnClickListener(this)
        rl_speak.setTitleText(resources!!.getString(R.string.comment))
        rl_speak.cbCheckView.setOnClickListener(this)
        rl_goback.setTitleText(resources!!.getString(R.string.callback_replace))
        rl_goback.cbCheckView.setOnClickListener(this)
        rl_a.setTitleText(resources!!.getString(R.string.a_me))
        rl_a.cbCheckView.setOnClickListener(this)
        rl_lookme.setTitleText(resources!!.getString(R.string.follow_me))
        rl_lookme.cbCheckView.setOnClickListener(this)
        rl_havevoice.setTitleText(resources!!.getString(R.string.have_voice))
        rl_havevoice.cbCheckView.setOnClickListener(this)
    }

    /**
     * 显示系统通知开关状态
     */
    private fun settingNotification() {
        // Asks the system whether notifications are enabled for the whole app, not per category,
        // and shows the result as the top row's detail text.
        var notification = NotificationManagerCompat.from(App.getInstance())
        var isOpened = notification.areNotificationsEnabled()
        if (isOpened) {
            isno_getmessage.setDetailMessage(resources!!.getString(R.string.aerly_open))
        } else {
            isno_getmessage.setDetailMessage(resources!!.getString(R.string.aerly_dowm))
        }
    }

    // Each checkbox maps to a fixed type code that matches the field onhttpSuccess reads back:
    // rl_zan 1, rl_speak 2, rl_goback 3, rl_lookme 4, rl_a 5, rl_havevoice 6. The state sent is
    // "1" when cbCheck reads true at click time and "0" otherwise, so tapping rl_speak's box while
    // it reads checked sends ("2", "1").
    override fun onClick(v: View?) {
        if (v == rl_zan.cbCheckView) {
            if (rl_zan.cbCheck) {
                updateMessageNotification("1", "1")
            } else {
                updateMessageNotification("1", "0")
            }
        } else if (v == rl_speak.cbCheckView) {
            if (rl_speak.cbCheck) {
                updateMessageNotification("2", "1")
            } else {
                updateMessageNotification("2", "0")
            }
        } else if (v == rl_goback.cbCheckView) {
            if (rl_goback.cbCheck) {
                updateMessageNotification("3", "1")
            } else {
                updateMessageNotification("3", "0")
            }
        } else if (v == rl_lookme.cbCheckView) {
            if (rl_lookme.cbCheck) {
                updateMessageNotification("4", "1")
            } else {
                updateMessageNotification("4", "0")
            }
        } else if (v == rl_a.cbCheckView) {
            if (rl_a.cbCheck) {
                updateMessageNotification("5", "1")
            } else {
                updateMessageNotification("5", "0")
            }
        } else if (v == rl_havevoice.cbCheckView) {
            if (rl_havevoice.cbCheck) {
                updateMessageNotification("6", "1")
            } else {
                updateMessageNotification("6", "0")
            }
        } else if (v == isno_getmessage) {
            // The top row sends nothing to the server; it opens the app details page, and onResume
            // reads the switch again on return.
            jumpToAppDetail()
        }
    }

    //跳转到应用通知设置页面
    private fun jumpToAppNotification() {
        // On API 21 and up this opens the app's notification settings, identified by the
        // app_package and app_uid extras; API 19 falls back to the app details page, and any other
        // level starts nothing. Both branches use request code 10001.
        if (Build.VERSION.SDK_INT >= 21) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivityForResult(intent, 10001)

        } else if (Build.VERSION.SDK_INT == 19) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, 10001)

        }
    }

    // Reads the system switch whenever the screen shows, so the row reflects changes made outside
    // the app, on the notification settings page or the app details page.
    override fun onResume() {
        super.onResume()
        settingNotification()
    }

    /**
     * 应用详情
     */
    private fun jumpToAppDetail() {
        // FLAG_ACTIVITY_NEW_TASK is added in every case, and the two version branches together
        // cover every SDK level, so the intent always has an action before it starts.
        var localIntent: Intent? = null
        localIntent = Intent()
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", this.getApplicationContext().packageName, null)
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.action = Intent.ACTION_VIEW
            localIntent.setClassName(
                "com.android.settings", "com.android.settings.InstalledAppDetails"
            )
            localIntent.putExtra(
                "com.android.settings.ApplicationPkgName", this.getApplicationContext().packageName
            )
        }
        startActivity(localIntent)
    }


    /**
     * 更新消息通知
     */
    private fun updateMessageNotification(type: String, state: String) {
        // Uses the signed-in user's id and token; the !! calls throw if mUser or its user is null.
        // onhttpFailed shows a toast when this update request fails.
        HttpMethod.getUpdateMessageNotification(
            this, mUser!!.user!!.user_id, type, state,
            mUser!!.user!!.token, this
        )
    }

    override fun initData() {
        // Requests the saved states; onhttpSuccess applies them to the checkboxes.
        HttpMethod.getNewMessageNotification(this, mUser!!.user!!.user_id, mUser!!.user!!.token, this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        // Only the settings load is handled here; a successful update leaves the screen as it is.
        when (method) {
            HttpMethod.HTTP_NEW_MESSAGE_NOTIFICATION -> {
                var thisData: NewMessageNotificationBean = JSONObject.parseObject(data, NewMessageNotificationBean::class.java)
                // Each typeN field sets its row's checkbox when it is "1" or "0"; any other value
                // leaves the checkbox as it was. For example, type4 = "0" unchecks rl_lookme while
                // type5 = "1" checks rl_a.
                if (thisData.type1.equals("1")) {
                    rl_zan.cbCheck = true
                } else if (thisData.type1.equals("0")) {
                    rl_zan.cbCheck = false
                }
                if (thisData.type2.equals("1")) {
                    rl_speak.cbCheck = true
                } else if (thisData.type2.equals("0")) {
                    rl_speak.cbCheck = false
                }
                if (thisData.type3.equals("1")) {
                    rl_goback.cbCheck = true
                } else if (thisData.type3.equals("0")) {
                    rl_goback.cbCheck = false
                }
                if (thisData.type4.equals("1")) {
                    rl_lookme.cbCheck = true
                } else if (thisData.type4.equals("0")) {
                    rl_lookme.cbCheck = false
                }
                if (thisData.type5.equals("1")) {
                    rl_a.cbCheck = true
                } else if (thisData.type5.equals("0")) {
                    rl_a.cbCheck = false
                }
                if (thisData.type6.equals("1")) {
                    rl_havevoice.cbCheck = true
                } else if (thisData.type6.equals("0")) {
                    rl_havevoice.cbCheck = false
                }

            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        when (method) {
            // Only a failed update is reported to the user; a failed load leaves the checkboxes
            // unchanged.
            HttpMethod.HTTP_UPDATE_MESSAGE_NOTIFICATION -> {
                toast("设置失败")
            }
        }
    }

}
