/*
 * Composes a text post with attached images and sends it. initView sets up the title bar, a
 * 3-column grid and a watcher on the text field. That watcher keeps editNum equal to "trimmed text
 * is non-empty" and updates the character counter and the send button's color to match. initData
 * creates photoList and hands the same list instance to the adapter. onActivityResult appends
 * picked image paths to that list and refreshes the grid, and the send button uploads the text
 * with photoList. A successful send posts an EventBus message and closes the screen.
 */
package com.alvatia.motie.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.adapter.SelectImageAdapter
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.eventbus.SettingUserMessage
import com.alvatia.motie.http.HttpMethod
import kotlinx.android.synthetic.main.activity_send_audio.*
import org.greenrobot.eventbus.EventBus

class SendAudioActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both are lateinit and are created in initData; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SelectImageAdapter
    lateinit  var photoList: ArrayList<String>
    /**
     * Acts as the send button's enable flag; only the text watcher changes it.
     */
    private var editNum: Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_send_audio)
        tv_title.text = getString(R.string.send)
        tv_right.text = getString(R.string.fabiao)
        left_LL.setOnClickListener(this)
        right_LL.setOnClickListener(this)
        val mLm = GridLayoutManager(this, 3)
        mLm.orientation = RecyclerView.VERTICAL
        rv.layoutManager = mLm
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so leading and trailing spaces are not counted.
                val trim = s!!.toString().trim()
                now_num.text = "当前字数:${trim.length}"
                // The counter turns to the accent color at 120 or more characters: 119 stays c30,
                // 120 switches. Length is not limited here.
                if(trim.length >= 120){
                    now_num.setTextColor(resources.getColor(R.color.colorAccent))
                }else{
                    now_num.setTextColor(resources.getColor(R.color.c30))
                }
                // The "enabled" and "disabled" send-button colors each come in a night and a day
                // variant, chosen from UserInfoCache on every change.
                if (trim.isNotEmpty()) {
                    editNum = true
                    val mUserInfoCache = UserInfoCache.init()
                    if (mUserInfoCache.isNight) {
                        tv_right.setTextColor(resources.getColor(R.color.c30))
                    } else {
                        tv_right.setTextColor(resources.getColor(R.color.c100))
                    }
                } else {
                    editNum = false
                    val mUserInfoCache = UserInfoCache.init()
                    if (mUserInfoCache.isNight) {
                        tv_right.setTextColor(resources.getColor(R.color.color_999999_night))
                    } else {
                        tv_right.setTextColor(resources.getColor(R.color.color_999999))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun initData() {
        photoList = ArrayList()
        adapter = SelectImageAdapter(this, photoList, 9)
        rv.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_LL -> {
                finish()
            }
            R.id.right_LL -> {
                // While editNum is false, tapping send does nothing and shows no message.
                if (editNum) {
                    if (TextUtils.isEmpty(et.text)) {
                        toast(R.string.hint_content)
                    }else{
                        showWaitDialog()
                        // Sends the untrimmed text together with the current photoList.
                        HttpMethod.sendAudio(this, et.text.toString(),"1","0","","","",photoList,this)
                    }
                }
            }
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when(method){
            HttpMethod.HTTP_SEND_AUDIO ->{
                toast(R.string.send_finish)
                // The message goes on the default EventBus before finish(), so subscribers
                // elsewhere learn of the new post.
                EventBus.getDefault().post(SettingUserMessage("1317", "发布声音刷新我的页面"))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 233 that carries data is accepted.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            // New picks are appended to earlier ones and duplicates are not removed. Because the
            // adapter holds this same list, notifyDataSetChanged is enough to show them.
            photoList.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
            adapter.notifyDataSetChanged()
        }

    }

}
