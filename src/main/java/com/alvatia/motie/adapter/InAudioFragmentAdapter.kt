/*
 * Backs a RecyclerView list of audio posts: each InAudioBean in list becomes one item_in_audio
 * row, bound by MViewHolder.setData together with the adapter-wide type. A row shows the poster's
 * data from b.my and an optional grid of images. When the post is a forward, it also shows the
 * forwarded post from b.first, with the chain of b.second entries above it. setData also attaches
 * the row's click handlers for avatar, report menu, like, forward, comments and image taps.
 * Reporting loads a list of reasons from the server before it sends the report, and like or unlike
 * change the bean in place without waiting for a reply, so later rebinds show the new state.
 */
package com.alvatia.motie.adapter

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.AudioInfoActivity
import com.alvatia.motie.activity.ForwardAudioActivity
import com.alvatia.motie.activity.LookBigActivity
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseHttp
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.http.AnsynHttpRequest
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.http.InitJson
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.model.VideoReportBean
import com.alvatia.motie.utils.AppManager
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.NetUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.StringUtils
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.dialog.VideoDialog
import com.alvatia.motie.utils.dialog.VideoReportDialog
import com.alvatia.motie.utils.inflate
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils

import kotlinx.android.synthetic.main.item_in_audio.view.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 * ==================================
 * Description： 我的音频列表的适配器加载
 * ==================================
 *
 */

class InAudioFragmentAdapter(var context: Activity, var list: List<InAudioBean>, var type: Int) : LtAdapter(context) {
    /**
     * Inflates one row, applies AutoUtils sizing to it, and wraps it in MViewHolder, the only
     * holder type this adapter creates.
     */
    override fun onLtCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = parent!!.inflate(R.layout.item_in_audio)
        AutoUtils.autoSize(view)
        return MViewHolder(view)
    }

    /**
     * The count is read from list on each call, so assigning a new list to the var needs a
     * RecyclerView notify call before the change is shown.
     */
    override fun getLtItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onLtCreateViewHolder is the only source of holders. Binding is
     * delegated entirely to setData, with the adapter's type passed through unchanged.
     */
    override fun onLtBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as MViewHolder
        viewHolder.setData(list[position], type)
    }

    /**
     * setData binds content and also sets every click listener again on each bind, so a recycled
     * holder's listeners always refer to the bean bound most recently.
     */
    class MViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        fun setData(b: InAudioBean, ty: Int) {
            val my = b.my
            itemView.tv_content.st(my.content)
            itemView.tv_time.st(my.create_time)
            itemView.iv_img.loadUrl(my.head_img, true, true, R.drawable.morentouxiang)
            itemView.tv_name.st(my.nickname)
            PersonStatusUtil.setStatus(itemView.img_qianyue, my.type, itemView.isvip, my.is_member, itemView.tv_name)
            // The user's page opens only when the login check on the current activity passes, and
            // it receives the poster's user_id as otherUserId.
            itemView.iv_img.setOnClickListener {
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    itemView.context.startActivity<NewMyMainPageActivity>("otherUserId" to b.my.user_id)
                }
            }
            // ty is the adapter's constructor type, so every row of one adapter makes the same
            // choice here.
            if (ty == 3) {
                itemView.report.visibility = View.GONE
            }
            itemView.report.setOnClickListener {
                // The popup menu is anchored to the report view, and its callbacks run later,
                // capturing this bind's bean b.
                VideoDialog.popWindow(itemView.context as Activity, object : VideoDialog.VideoDialogListener {
                    override fun deleteListener() {

                    }

                    override fun toSettingListener() {

                    }

                    override fun reportListenre() {
                        /**
                         * 音频举报
                         */
                        HttpMethod.getVoiceReportList(itemView.context, object : AnsynHttpRequest.ObserverCallBack {
                            override fun handleResult(data: String?, encoding: Int, method: Int) {
                                InitJson.initJson(object : BaseHttp {
                                    override fun onhttpSuccess(data: String?, method: Int) {
                                        super.onhttpSuccess(data, method)
                                        var vvideoReportList = JSONObject.parseArray(data, VideoReportBean::class.java)
                                        var reportMessage: String? = null
                                        // reportMessage defaults to the first reason so that
                                        // confirming without picking one still sends a reason.
                                        // With an empty list it stays null unless a selection is
                                        // made.
                                        if (vvideoReportList.size > 0) {
                                            reportMessage = vvideoReportList.get(0).where
                                        }
                                        // The success path passes the fetched reasons and true.
                                        // Each selection overwrites reportMessage, and confirming
                                        // sends whichever reason was picked last.
                                        VideoReportDialog.videoReportDialogShow(b.my.nickname, vvideoReportList, itemView.context, true, object : VideoReportDialog.VideoReportListener {
                                            override fun videoReportListener(position: Int) {
                                                reportMessage = vvideoReportList.get(position).where
                                            }

                                            override fun videoReportOk(noNet: String?) {
                                                if (NetUtil.isNetworkAvailable(itemView.context)) {
                                                    // The report goes out with the poster's user_id, the
                                                    // fixed value "1" and the chosen reason. A toast
                                                    // appears only when InitJson routes the reply to
                                                    // onhttpSuccess.
                                                    HttpMethod.getVoiceReport(itemView.context, b.my.user_id, "1", reportMessage, object : AnsynHttpRequest.ObserverCallBack {
                                                        override fun handleResult(data: String?, encoding: Int, method: Int) {
                                                            InitJson.initJson(object : BaseHttp {
                                                                override fun onhttpSuccess(data: String?, method: Int) {
                                                                    super.onhttpSuccess(data, method)
                                                                    Toast.makeText(itemView.context, R.string.report_success, Toast.LENGTH_SHORT).show()
                                                                }
                                                            }, data, encoding, method)
                                                        }
                                                    })
                                                } else ToastUtil.showToast(itemView.context.getString(R.string.no_net))
                                            }
                                        })
                                    }

                                    override fun onhttpFailed(message: String?, method: Int) {
                                        super.onhttpFailed(message, method)
                                        // When the reason list cannot be loaded, the dialog gets a
                                        // null list and false, and confirming uses the text in
                                        // noNet instead of a picked reason.
                                        VideoReportDialog.videoReportDialogShow(b.my.nickname, null, itemView.context, false, object : VideoReportDialog.VideoReportListener {
                                            override fun videoReportListener(position: Int) {}
                                            override fun videoReportOk(noNet: String?) {
                                                if (NetUtil.isNetworkAvailable(itemView.context)) {
                                                    // Empty or null input is refused with a prompt toast
                                                    // and nothing is sent. A network check runs before
                                                    // this one.
                                                    if (!TextUtils.isEmpty(noNet) && noNet!!.isNotEmpty()) {
                                                        HttpMethod.getVoiceReport(itemView.context, b.my.user_id, "1", noNet, object : AnsynHttpRequest.ObserverCallBack {
                                                            override fun handleResult(data: String?, encoding: Int, method: Int) {
                                                                InitJson.initJson(object : BaseHttp {
                                                                    override fun onhttpSuccess(data: String?, method: Int) {
                                                                        super.onhttpSuccess(data, method)
                                                                        ToastUtil.showToast("举报成功!")
                                                                    }
                                                                }, data, encoding, method)
                                                            }
                                                        })
                                                    } else ToastUtil.showToast("请输入举报内容!")
                                                } else ToastUtil.showToast(itemView.context.getString(R.string.no_net))
                                            }
                                        })
                                    }

                                }, data, encoding, method)
                            }
                        })
                    }

                    override fun toBlackListener() {
                        // The checks run in this order: network, then login, then own account.
                        // Blocking yourself is refused by comparing the poster's user_id with the
                        // cached user id.
                        if (NetUtil.isNetworkAvailable(itemView.context)) {
                            if (UserInfoCache.init().isLogin(itemView.context as Activity)) {
                                if (UserInfoCache().isLogin() == 1 && b.my.user_id == UserInfoCache().getUserId()) {
                                    ToastUtil.showToast(itemView.context.getString(R.string.not_black_me))
                                } else {
                                    /**
                                     * 拉黑 其他人
                                     */
                                    HttpMethod.getToBlack(itemView.context, UserInfoCache().getUserId(), b.my.user_id, object : AnsynHttpRequest.ObserverCallBack {
                                        // The refresh event is posted for any reply that reaches
                                        // handleResult, since data is not parsed here.
                                        override fun handleResult(data: String?, encoding: Int, method: Int) {
                                            EventBus.getDefault().post(RefreshEvent("toBlackRefresh"))
                                        }
                                    })
                                }
                            }
                        } else ToastUtil.showToast(itemView.context.getString(R.string.no_net))
                    }

                }, itemView.report, 0)
            }
            // Sizes 0 and 1 to 9 are the only cases handled. A larger count matches no branch, so
            // rv and ivImg keep whatever visibility the recycled row last had.
            when (ListUtil.getSize(my.img_url)) {
                /**
                 * size ==0 没数据
                 */
                0 -> {
                    itemView.rv.visibility = View.GONE
                    itemView.ivImg.visibility = View.GONE
                }
                in 1..9 -> {
                    /**
                     * 大于1 至9 显示grid 形式
                     */
                    itemView.rv.visibility = View.VISIBLE
                    itemView.ivImg.visibility = View.GONE
                    val context = itemView.context
                    // The images are laid out in three vertical columns, so nine images fill three
                    // rows.
                    val gridLayoutManager = GridLayoutManager(context, 3)
                    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
                    itemView.rv.layoutManager = gridLayoutManager
                    // Non-null is asserted here because this branch only runs when the count is at
                    // least 1.
                    itemView.rv.adapter = ImageAdapter(itemView.context, my.img_url!!)
                    // The nested grid is made non-focusable so that it does not take focus from
                    // the surrounding row.
                    itemView.rv.isFocusableInTouchMode = false
                    itemView.rv.isFocusable = false
                    (itemView.rv.adapter as ImageAdapter).setOnRvItemClickListener(object : OnRvItemClickListener {
                        override fun onItemClick(view: View, i: Int) {
                            val intent = Intent(itemView.context, LookBigActivity::class.java)
                            // The full image list and the tapped index i are passed to
                            // LookBigActivity under the keys "image_list" and "i". This relies on
                            // img_url being an ArrayList at runtime.
                            intent.putStringArrayListExtra("image_list", b.my.img_url as ArrayList<String>)
                            intent.putExtra("i", i)
                            itemView.context.startActivity(intent)
                        }
                    })
                }

            }

            // The forwarded block is used only when forward equals "1" and first is present.
            // Otherwise both the block and the deleted notice are hidden further down.
            if (StringUtils.isEquals("1", b.forward) && b.first != null) {
                // A deleted original shows only the tvNoData notice, and its content and images
                // are left unbound.
                if (b.first.isdelete == 1) {
                    itemView.tvNoData.visibility = View.VISIBLE
                    itemView.inLL.visibility = View.GONE
                } else {
                    itemView.tvNoData.visibility = View.GONE
                    val first = b.first
                    itemView.inLL.visibility = View.VISIBLE
                    val stringBuilder = StringBuilder()
                    var nameList: MutableList<String> = ArrayList()
                    var contentList: MutableList<String> = ArrayList()
                    // With no b.second entries, the chain title and its icon are hidden, and the
                    // loop below adds nothing.
                    itemView.inTvTitle.visibility = if (ListUtil.getSize(b.second) == 0) View.GONE else View.VISIBLE
                    itemView.inIv.visibility = if (ListUtil.getSize(b.second) == 0) View.GONE else View.VISIBLE
                    for (i in 0 until ListUtil.getSize(b.second)) {
                        var name = "@" + b.second[i].name + ":"
                        // The "// " separator follows every entry except the last. For example,
                        // [Ann:"hi", Bo:"ok"] builds "@Ann: hi// @Bo: ok".
                        var content = " " + b.second[i].content + "" + if (i != ListUtil.getSize(b.second) - 1) "// " else ""
                        nameList.add(name)
                        contentList.add(content)
                        stringBuilder.append(name).append(content)
                    }
                    val months1 = SpannableString(stringBuilder)
                    var start = 0
                    // start moves past each name and its content so that only the names are
                    // coloured. In the example above, the spans are 0 to 5 for "@Ann:" and 11 to
                    // 15 for "@Bo:".
                    for (i in 0 until ListUtil.getSize(nameList)) {
                        months1.setSpan(TextAppearanceSpan(itemView.context, R.style.tv_color_e12929), start, start + nameList.get(i).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        start += nameList.get(i).length + contentList.get(i).length
                    }
                    itemView.inTvTitle.text = months1
                    // The trailing space is counted in nickName, so for "Li" the coloured span
                    // covers 0 to 5 and includes ": ".
                    var nickName = "@" + first.nickname + ": "
                    val months2 = SpannableString(nickName + first.content)
                    months2.setSpan(TextAppearanceSpan(itemView.context, R.style.tv_color_e12929), 0, nickName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    itemView.inTvContent.text = months2
                    // The forwarded post's images use the same 0 and 1 to 9 rules as the poster's
                    // own images, applied to inRv and inIvImg.
                    when (ListUtil.getSize(first.img_url)) {
                        /**
                         * size ==0 没数据
                         */
                        0 -> {
                            itemView.inRv.visibility = View.GONE
                            itemView.inIvImg.visibility = View.GONE
                        }
                        in 1..9 -> {
                            /**
                             * 大于1 至9 显示grid 形式
                             */
                            itemView.inRv.visibility = View.VISIBLE
                            itemView.inIvImg.visibility = View.GONE
                            val context = itemView.context
                            val gridLayoutManager = GridLayoutManager(context, 3)
                            gridLayoutManager.orientation = GridLayoutManager.VERTICAL
                            itemView.inRv.layoutManager = gridLayoutManager
                            itemView.inRv.adapter = ImageAdapter(itemView.context, first.img_url!!)
                            itemView.inRv.isFocusableInTouchMode = false
                            itemView.inRv.isFocusable = false
                            (itemView.inRv.adapter as ImageAdapter).setOnRvItemClickListener(object : OnRvItemClickListener {
                                override fun onItemClick(view: View, i: Int) {
                                    val intent = Intent(itemView.context, LookBigActivity::class.java)
                                    // The image list is taken from b.first here, so the viewer
                                    // opens the forwarded post's images and not the poster's own.
                                    intent.putStringArrayListExtra("image_list", b.first.img_url as ArrayList<String>)
                                    intent.putExtra("i", i)
                                    itemView.context.startActivity(intent)
                                }
                            })
                        }

                    }


                }
            } else {
                itemView.inLL.visibility = View.GONE
                itemView.tvNoData.visibility = View.GONE
            }
            itemView.tv_msg.st(my.comment_num)
            itemView.tv_good.st(my.praise_num)
            itemView.tvShear.st(my.forword_num)
            // A filled icon is shown only when is_zan is exactly 1, and any other value shows the
            // default icon.
            itemView.ivZan.setImageResource(if (my.is_zan == 1) R.drawable.dianzan else R.drawable.dianzan_moren)
            itemView.llShear.setOnClickListener {
                //分享转发
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    // Forwarding needs a login, and it passes the whole bean to
                    // ForwardAudioActivity.
                    itemView.context.startActivity<ForwardAudioActivity>("bean" to b)
                }
            }
            itemView.ll_good.setOnClickListener {
                if (UserInfoCache.init().isLogin(AppManager.getAppManager().currentActivity())) {
                    //判断是否赞过了
                    if (my.is_zan == 1) {
                        if (NetUtil.isNetworkAvailable(itemView.context)) {
                            HttpMethod.unZanAudio(itemView.context, b.my.voice_id, null)
                            my.is_zan = 0
                            itemView.ivZan.setImageResource(R.drawable.dianzan_moren)
                            ToastUtil.showToast(itemView.context.getString(R.string.un_zan_finish))
                            try {
                                // praise_num is a string, so it is parsed, changed and stored back
                                // as a string, for example "12" to "11". A value that does not
                                // parse is left unchanged because the exception is swallowed.
                                my.praise_num = (my.praise_num.toInt() - 1).toString()
                            } catch (e: Exception) {
                            }
                        } else {
                            ToastUtil.showToast(itemView.context.getString(R.string.no_net))
                        }

                    } else {
                        if (NetUtil.isNetworkAvailable(itemView.context)) {
                            HttpMethod.zanAudio(itemView.context, b.my.voice_id, b.my.user_id, null)
                            my.is_zan = 1
                            itemView.ivZan.setImageResource(R.drawable.dianzan)
                            ToastUtil.showToast(itemView.context.getString(R.string.zan_finish))
                            try {
                                my.praise_num = (my.praise_num.toInt() + 1).toString()
                            } catch (e: Exception) {
                            }
                        } else {
                            ToastUtil.showToast(itemView.context.getString(R.string.no_net))
                        }
                    }
                }
                // The count label is refreshed on every tap, even when the login or network check
                // stopped the toggle, in which case it shows the unchanged value.
                itemView.tv_good.st(my.praise_num)

            }
            // The comments screen opens with the whole bean and no login check.
            itemView.ll_msg.setOnClickListener { itemView.context.startActivity<AudioInfoActivity>("bean" to b) }

        }
    }

}
