/*
 * Lists praise notifications for the logged-in user and lets a tap on a row open the related
 * content. Rows are fetched as in NotificationFragment, but with 1 as the fourth argument of
 * praiseZanNotification. Article rows open ArticleDetailsActivity directly. Audio rows need a
 * second request: the click shows a wait dialog and calls getAudioInfo, then onhttpSuccess hands
 * every response to the base class first, parses the audio reply and opens AudioInfoActivity.
 */
package com.alvatia.motie.fragment

import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.ArticleDetailsActivity
import com.alvatia.motie.activity.AudioInfoActivity
import com.alvatia.motie.app.App
import com.alvatia.motie.base.BaseListFragment
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.model.PraiseZanBean
import com.alvatia.motie.utils.JChineseConvertorUtils
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadUrl

import kotlinx.android.synthetic.main.praisezan_item.view.*
import org.jetbrains.anko.startActivity

class PraiseZaFragment : BaseListFragment<PraiseZanBean>() {


    override fun getLayoutId(): Int {
        return R.layout.praisezan_item
    }

    override fun getHttpType(): Int {
        return HttpMethod.HTTP_PRAISE_ZAN_NOTIFICATION
    }

    override fun getClazz(): Class<PraiseZanBean> {
        return PraiseZanBean::class.java
    }

    override fun getData4Http() {
        val loginBeamTip = mUser.user

        HttpMethod.praiseZanNotification(context, loginBeamTip.user_id, 1, 1, page, 10, this)

    }

    override fun setData(v: View, b: PraiseZanBean, i: Int) {
        PersonStatusUtil.setStatus(null, null, v.isvip, b.is_member)
        // The four optional text fields all follow one rule: null hides the view, and otherwise
        // the view is shown with the text, run through formatText when App.isSimplified() is
        // false. Both branches set visibility, so a row never depends on what its view showed
        // before.
        if (b.nickname != null) {
            v.praisezan_other_people.visibility = View.VISIBLE
            if (App.isSimplified()){
                v.praisezan_other_people.text = b.nickname
            } else {
                v.praisezan_other_people.text = JChineseConvertorUtils.formatText(b.nickname)
            }
        } else {
            v.praisezan_other_people.visibility = View.GONE
        }

        if (b.or_name != null) {
            v.praisezan_production.visibility = View.VISIBLE
            if (App.isSimplified()){
                v.praisezan_production.text = b.or_name
            } else {
                v.praisezan_production.text = JChineseConvertorUtils.formatText(b.or_name)
            }

        } else {
            v.praisezan_production.visibility = View.GONE
        }

        if (b.content != null) {
            v.praisezan_message.visibility = View.VISIBLE
            if (App.isSimplified()){
                v.praisezan_message.text = b.content
            } else {
                v.praisezan_message.text = JChineseConvertorUtils.formatText(b.content)
            }

        } else {
            v.praisezan_message.visibility = View.GONE
        }
        if (b.title != null) {
            v.praisezan_praise.visibility = View.VISIBLE
            if (App.isSimplified()){
                v.praisezan_praise.text = b.title
            } else {
                v.praisezan_praise.text = JChineseConvertorUtils.formatText(b.title)
            }

        } else {
            v.praisezan_praise.visibility = View.GONE
        }
        // Loads the avatar from head_img, with R.drawable.morentouxiang passed as the drawable
        // argument.
        v.praisezan_photo.loadUrl(b.head_img, true, true, R.drawable.morentouxiang)
        v.setOnClickListener {
            // chapter_type is compared as a string. "1" and "2" open the article screen with
            // content_id as sid and the matching number as type, "3" starts the audio lookup, and
            // any other value makes the tap do nothing.
            when (b.chapter_type) {
                "1" -> v.context.startActivity<ArticleDetailsActivity>("sid" to b.content_id, "type" to 1)
                "2" -> v.context.startActivity<ArticleDetailsActivity>("sid" to b.content_id, "type" to 2)
                "3" -> {
                    showWaitDialog()
                    // Passing the fragment as callback routes the reply to onhttpSuccess with
                    // HTTP_GET_AUDIO_INFO.
                    HttpMethod.getAudioInfo(v.context, b.content_id, this@PraiseZaFragment)
                }
            }
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {

        super.onhttpSuccess(data, method)

        when(method){
            HttpMethod.HTTP_GET_AUDIO_INFO->{
                // A null or empty reply is ignored. If parsing fails, the code shows the
                // service_busy toast, logs the message and returns without opening anything.
                if (!TextUtils.isEmpty(data)) {
                    var data1: MutableList<InAudioBean>? = null
                    try {
                        data1 = JSONObject.parseArray(data, InAudioBean::class.java)
                    } catch (e: Exception) {
                        if (!TextUtils.isEmpty(data)) {
                            ToastUtil.showToast(getString(R.string.service_busy))
                        }
                        LogUtil.e("lllttt", "onhttpSuccess : ${e.message}")
                        return
                    }
                    // Only the first parsed bean is passed on, under the key "bean", and an empty
                    // array opens nothing.
                    if (ListUtil.getSize(data1)!=0) {
                        context.startActivity<AudioInfoActivity>("bean" to data1.get(0))
                    }
                }
            }
        }


    }
}
