/*
 * Builds a screen for forwarding an audio post with an added comment. initData reads an
 * InAudioBean from the intent extra "bean" and shows either b.first or b.my as the preview. It
 * then builds a chain of "@name: content" segments from b.my and b.second, with each name drawn in
 * the e12929 style. The send button's onClick posts through HttpMethod.sendAudio with this
 * activity as the callback. When onhttpSuccess reports HTTP_SEND_AUDIO, the screen returns
 * RESULT_OK and closes. onClick reads b, so initData must have run first.
 */
package com.alvatia.motie.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import kotlinx.android.synthetic.main.activity_forward_audio.*

class ForwardAudioActivity : BaseActivity(), View.OnClickListener {


    // This field is assigned only in initData, and onClick and the chain builder read it
    // afterwards; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var b: InAudioBean

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_forward_audio)
        left_LL.setOnClickListener { finish() }
        tv_title.setText(getString(R.string.forward_audio))
        tv_right.setText(getString(R.string.send))
        tv_right.setOnClickListener(this)

        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the trimmed length against 60, so the text "  ab " displays
                // "2/60"; nothing here stops input beyond 60.
                val content = s.toString().trim()
                zishu.setText("${content.length}/60")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initData() {
        b = intent.getParcelableExtra("bean")

        // When forward is "1" the preview comes from b.first, otherwise from b.my; in both cases
        // only the first image URL is loaded, and an empty list hides the image.
        if ("1" == b.forward) {
            if (ListUtil.getSize(b.first.img_url) == 0) {
                ivImg.visibility = View.GONE
            } else {
                ivImg.visibility = View.VISIBLE
                ivImg.loadUrl(b.first.img_url[0], true, false, R.drawable.morentu1)
            }
            tvContent.st(b.first.content)
            tvName.st("@${b.first.nickname}:")
        } else {

            if (ListUtil.getSize(b.my.img_url) == 0) {
                ivImg.visibility = View.GONE
            } else {
                ivImg.visibility = View.VISIBLE
                ivImg.loadUrl(b.my.img_url[0], true, false, R.drawable.morentu1)
            }
            tvContent.st(b.my.content)
            tvName.st("@${b.my.nickname}:")
        }


        //转发来的内容需要，需要变色
        var stringBuilder = StringBuilder()
        var nameList = ArrayList<String>()
        var contentList = ArrayList<String>()

        var name = "@" + b.my.nickname + ":"
        // When forward is "1", a "// " separator is appended after b.my's content, ahead of the
        // b.second segments.
        var content = " " + b.my.content + (if ("1" == b.forward) "// " else "")
        nameList.add(name)
        contentList.add(content)
        stringBuilder.append(name)
                .append(content)

        var size = ListUtil.getSize(b.second)
        for (i in 0 until size) {
            name = "@" + b.second.get(i).name + ":"
            // Every b.second entry except the last gets a trailing "// ", so two entries A and B
            // give "@A: a// @B: b".
            content = " " + b.second.get(i).content + (if (i != ListUtil.getSize(b.second) - 1) "// " else "")
            nameList.add(name)
            contentList.add(content)
            stringBuilder
                    .append(name)
                    .append(content)
        }

        var spanner = SpannableString(stringBuilder)
        // start is the offset of each name in the joined text; for example, a name "@Al:" (length
        // 4) with content " hi// " (length 6) is colored over 0..4, and the next name starts at
        // 10.
        var start = 0
        val size1 = ListUtil.getSize(nameList)
        for (i in 0 until size1) {
            spanner.setSpan(TextAppearanceSpan(this, R.style.tv_color_e12929), start, start + nameList.get(i).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start += nameList.get(i).length + contentList.get(i).length
        }
        tvTitle.setText(spanner)
    }

    override fun onClick(v: View?) {
        // Only a completely empty field is rejected, with the hint toast.
        if (TextUtils.isEmpty(etContent.text)){
            toast(R.string.hint_content)
        }else{
            showWaitDialog()
            var encrypt = "1"
            var level = "1"
            var voice_id = b.my.voice_id
            // If forward is "1", b.first's voice id is sent as forward_voice_id with an empty
            // forward_voice_msg; otherwise b.my's voice id is sent with "1".
            var forward_voice_msg = if ("1" == b.forward) "" else "1"
            var forward_voice_id = if ("1" == b.forward) b.first.voice_id else b.my.voice_id
            var topic_id:List<String>? = null
            // Passing this as the callback routes the response to onhttpSuccess, which checks the
            // method code.
            HttpMethod.sendAudio(this, etContent.text.toString(), level, encrypt, voice_id, forward_voice_msg, forward_voice_id, topic_id, this)
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {

            // Only the send-audio request code is handled here, and it is the one path that sets
            // RESULT_OK.
            HttpMethod.HTTP_SEND_AUDIO -> {
                toast(R.string.send_finish)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
