/*
 * Shows a paged list of followed users for a given type. Pages are fetched with
 * HttpMethod.getFocus, with pull-down reloading from the start and pull-up extending the list.
 * Results arrive in onhttpSuccess and onhttpFailed, which share page, list, adapter and srl with
 * the request methods. initData must run before any callback, because it sets adapter and srl. In
 * each row, the follow button opens a bottom dialog whose confirm sends an unfollow request, and
 * the row's index is kept in position so the success callback can drop that row.
 */
package com.alvatia.motie.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.NewMyMainPageActivity
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.base.BaseLtAdapterOneTypeHaveDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.FansBean
import com.alvatia.motie.utils.DialogUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.PersonStatusUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadId
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.greenrobot.eventbus.EventBus
import com.alvatia.motie.eventbus.SettingUserMessage

@SuppressLint("ValidFragment")
/**
 * 关注
 */
class FocusFragment : BaseFragment,OnUpAndDownListener{

    // Kept in the arguments, so a fragment the system creates again keeps its type.
    val type: String get() = arguments!!.getString("type")!!

    constructor(type:String): super(){
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Used when the system creates the fragment again, and type is then read from the restored
     * arguments.
     */
    constructor(): super()

    override fun getViewId() = R.layout.fragment_focus

    override fun initWidget(parent: View) {
    }

    override fun initData() {
        // The click listener setter returns the base adapter type, so the result is cast back to
        // MAdapter. A row opens the user's main page only if isLogin reports a logged-in user.
        adapter = MAdapter(context, list).setOnRvItemClickListener({ view, i ->
            if (UserInfoCache.init().isLogin(activity as Activity)) {
                context.startActivity<NewMyMainPageActivity>("otherUserId" to list[i].user_id)
            }
        }) as MAdapter
        // The recycler's own SwipeRefreshLayout is kept so the HTTP callbacks can stop its
        // spinner.
        view.findViewById<LTRecyclerView>(R.id.rv_focus).setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW).setOnUpAndDownListener(this)
                .setAdapter(adapter).swipeRefreshLayout.let {
            srl = it
        }
        // First load uses page 1.
        HttpMethod.getFocus(context, type, page.toString(), this)
    }

    var page = 1

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.isRefreshing = false
        // Undoes the increment made in up() so the next pull-up asks for the same page again, and
        // page never drops below 1. For example, a failure on page 3 sets page back to 2.
        if (method == HttpMethod.HTTP_FOLLEW && page > 1) page--
    }

    override fun up() {
        // page is raised before the request, and onhttpFailed lowers it again on failure.
        page++
        HttpMethod.getFocus(context, type, page.toString(), this)
    }

    override fun down() {
        // Resetting to 1 makes the success handler clear the list before adding the new page.
        page = 1
        HttpMethod.getFocus(context, type, page.toString(), this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_FOLLEW -> {
                srl.isRefreshing = false
                val mFansBeanList: List<FansBean>?
                try {
                    mFansBeanList = JSONObject.parseArray(data, FansBean::class.java)
                } catch (e: Exception) {
                    // A parse failure leaves list and page as they were.
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                // Page 1 replaces the list, while any later page is appended to it.
                if (page == 1)
                    list.clear()
                if (mFansBeanList != null)
                    list.addAll(mFansBeanList)
                // Passes true only when exactly 10 items came back. For example, 10 items gives
                // true, while 7 items or a null result gives false.
                adapter.setRefresh(mFansBeanList != null && mFansBeanList!!.size == 10)
            }
            HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON -> {
                toast(R.string.un_follow_finish)
                // Tells EventBus subscribers that a follow was removed.
                EventBus.getDefault().post(SettingUserMessage("1314", ""))
                try {
                    // Removes the row whose index was stored when the unfollow was confirmed. Any
                    // exception, such as an index out of range, is ignored and the adapter is
                    // still refreshed.
                    list.removeAt(position)
                } catch (e: Exception) {
                }
                adapter.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }

    val list = ArrayList<FansBean>()

    /**
     * Holds the open bottom dialog so its button handlers can dismiss it, and is reset to null
     * after each dismiss.
     */
    var dialog: Dialog? = null

    /**
     * Index of the row being unfollowed. It is set on confirm and read by the unfollow success
     * branch.
     */
    var position: Int = 0

    lateinit var adapter: MAdapter

    lateinit var srl: SwipeRefreshLayout

    inner class MAdapter(context: Context, list: java.util.ArrayList<FansBean>?) : BaseLtAdapterOneTypeHaveDown<FansBean>(context, list, R.layout.item_focus) {

        override fun setData(v: View, b: FansBean, i: Int) {
            v.find<ImageView>(R.id.iv_photo).loadUrl(b.head_img, false, true, R.drawable.morentouxiang)
            v.find<TextView>(R.id.tv_name).st(b.nickname)
            v.find<TextView>(R.id.tv_des).st(b.user_auto)
            PersonStatusUtil.setStatus(v.find<ImageView>(R.id.ivStatus), b.status,v.find<ImageView>(R.id.isvip),b.is_member,v.find<TextView>(R.id.tv_name))
            v.find<ImageView>(R.id.iv_add_or_delete).loadId(R.drawable.guanzhu_yiguanzhu)
            v.find<ImageView>(R.id.iv_add_or_delete).setOnClickListener {
                    // The listener receives the dialog's view and sets it up: the first button is
                    // hidden, the second shows the nickname and the third confirms the unfollow.
                    dialog = DialogUtil.showBottomDialog(context, R.layout.dialog_bottom_3button, View.OnClickListener {
                        it.find<TextView>(R.id.tvDialogButton1).visibility = View.GONE
                        it.find<TextView>(R.id.tvDialogButton2).setTextColor(resources.getColor(R.color.color_424242))
                        it.find<TextView>(R.id.tvDialogButton2).st(b.nickname)
                        it.find<TextView>(R.id.tvDialogButton3).st(R.string.cancel_follow)
                        it.find<TextView>(R.id.tvDialogButton3).setOnClickListener {
                            // The index is stored before the request is sent so the success
                            // callback knows which row to remove.
                            position = i
                            showWaitDialog()
                            HttpMethod.getCancleAttenPerson(context, this@FocusFragment, b.user_id)
                            dialog?.dismiss()
                            dialog = null
                        }
                        it.find<TextView>(R.id.tvDialogCancel).setOnClickListener {
                            dialog?.dismiss()
                            dialog = null
                        }
                    })
            }
            // A tap on the whole row behaves like the adapter's item click, checking login before
            // opening the user's page.
            v.setOnClickListener {
                if (UserInfoCache.init().isLogin(activity as Activity)) {
                    context.startActivity<NewMyMainPageActivity>("otherUserId" to b.user_id)
                }
            }
        }
    }
}
