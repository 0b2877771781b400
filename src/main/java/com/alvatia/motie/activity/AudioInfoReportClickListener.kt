/*
 * Click handler for the report icon on the audio detail screen. It pops a VideoDialog menu and
 * routes each menu choice back into AudioInfoActivity. Each branch reads or writes state on the
 * activity (dialog, reportName, seti, id, mUser) and passes the activity as the HTTP callback, so
 * results arrive in the activity's own handlers. The last popWindow argument is 1 when the
 * logged-in user owns this audio and 0 otherwise.
 */
package com.alvatia.motie.activity

import android.view.View
import android.widget.ImageView
import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.dialog.VideoAtSettDialog
import com.alvatia.motie.utils.dialog.VideoDialog

class AudioInfoReportClickListener internal constructor(val activity: AudioInfoActivity, val bean: InAudioBean ) : View.OnClickListener {

    override fun onClick(it: View) {
        VideoDialog.popWindow(activity, object : VideoDialog.VideoDialogListener {
            override fun deleteListener() {
                // The confirm dialog is stored on activity.dialog so both buttons can dismiss it
                // and clear the field. Confirming shows the wait dialog and sends the delete
                // request for activity.id.
                activity.dialog = DialogUtil.showDialog(activity, "删除", "是否要删除该声音?", "取消", View.OnClickListener { if (activity.dialog != null) activity.dialog!!.dismiss();activity.dialog = null }, "确定", View.OnClickListener {
                    activity.showWaitDialog()
                    HttpMethod.deleteAudio(activity, activity.id, activity)
                    if (activity.dialog != null) activity.dialog!!.dismiss();activity.dialog = null
                }, true, true)
                if (activity.dialog != null) activity.dialog!!.show()
            }

            override fun reportListenre() {
                // The owner's nickname is stored on the activity before the report reason list is
                // requested.
                activity.reportName = activity.bean.my.nickname
                HttpMethod.getVoiceReportList(activity, activity)
            }

            override fun toBlackListener() {
                // 拉黑
                val network = NetUtil.isNetworkAvailable(activity.headView.context)
                if (network) {
                    if (UserInfoCache.init().isLogin(activity)) {
                        // A user cannot block themselves: when the logged-in user owns this audio,
                        // a toast is shown and no request is sent.
                        if (activity.mUser!!.isLogin==1 && bean.my.user_id == activity.mUser.user!!.user_id) {//自己拉黑自己
                            ToastUtil.showToast(activity.headView.context.getString(R.string.not_black_me))
                            return
                        }
                        HttpMethod.getToBlack(activity, activity.mUser.userId, bean.my.user_id, activity)
                    }
                } else {
                    ToastUtil.showToast(activity.headView.context.getString(R.string.no_net))
                }
            }

            override fun toSettingListener() {
                val settiname = ArrayList<String>()
                settiname.add(activity.resources.getString(R.string.allpeople_look))
                settiname.add(activity.resources.getString(R.string.goodfriends_look))
                settiname.add(activity.resources.getString(R.string.myself_look))
                // seti is reset to 0, the everyone option, each time the dialog opens, so
                // confirming without a new pick sends status "1".
                activity.seti = 0
                VideoAtSettDialog.videoAtSettShow("", settiname, activity, object : VideoAtSettDialog.VideoAtSettiListener {
                    override fun videoAtSettListener(i: Int) {
                        activity.seti = i
                    }

                    override fun videoAtSettOk() {
                        // The picked index is sent one-based: everyone (0) sends "1", friends only
                        // (1) sends "2", and only me (2) sends "3".
                        HttpMethod.setAudioStatus(activity, activity.id, "" + (activity.seti!! + 1), activity)
                    }
                })
            }
        }, activity.headView.findViewById<View>(R.id.report) as ImageView, if (activity.mUser.isLogin == 1 && bean.my.user_id == activity.mUser.user.user_id) 1 else 0)
    }
}
