/*
 * Shows a paged list of the current user's fans and lets the user follow or unfollow each one from
 * a bottom dialog. initView builds the empty-state view and plugs the adapter into the recycler.
 * initData, up and down request pages through HttpMethod with this activity as the callback, and
 * onhttpSuccess and onhttpFailed branch on the method code. The shared page counter holds the page
 * last asked for, and position holds the row a follow or unfollow request belongs to, so its
 * success can update that row's mutual flag.
 */
package com.alvatia.motie.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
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
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import com.zhy.autolayout.utils.AutoUtils

import org.jetbrains.anko.startActivity
import org.greenrobot.eventbus.EventBus
import com.alvatia.motie.eventbus.SettingUserMessage

/**
 * 我的粉丝

 */
class FansListActivity : BaseActivity(), OnUpAndDownListener {

    /**
     * 1-based page of the last list request: down resets it to 1, up increments it, and a failed
     * list request for a page above 1 steps it back.
     */
    var page = 1
    val list: ArrayList<FansBean> = ArrayList()
    lateinit var adapter: FansListActivity.MAdapter
    lateinit var srl: SwipeRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_activitys)

        findViewById<TextView>(R.id.tv_title).setText(getString(R.string.fans))
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }
        //no data view
        val nullTv = TextView(this)
        nullTv.setText(getString(R.string.no_data_fans))
        nullTv.setTextColor(resources.getColor(R.color.color_868686))
        nullTv.textSize = 12.5f
        val drawableHome = resources.getDrawable(R.drawable.fensi_wu_icon)
        // setCompoundDrawables draws only within bounds already set on the drawable, so the bounds
        // must be given here first.
        drawableHome.setBounds(0, 0, 193, 175);
        nullTv.setCompoundDrawables(null, drawableHome, null, null)
        nullTv.compoundDrawablePadding = 107
        AutoUtils.autoSize(nullTv)
        //adapter
        adapter = MAdapter(this, list).setOnRvItemClickListener(object :OnRvItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The other user's page opens only when isLogin returns true; otherwise the tap
                // does nothing here.
                if (UserInfoCache.init().isLogin(this@FansListActivity)) {
                    startActivity<NewMyMainPageActivity>("otherUserId" to list[position].user_id)
                }
            }
        }) as MAdapter
        // The chained setters configure the recycler, and the trailing swipeRefreshLayout is kept
        // so responses can stop the refresh spinner.
        srl = findViewById<LTRecyclerView>(R.id.rv)
                .setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemView(nullTv)
                .setOnUpAndDownListener(this)
                .setAdapter(adapter)
                .swipeRefreshLayout
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getFansList(this,page,this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when(method){
            // position was set by the dialog button just before the request; the try swallows an
            // out-of-range index, for example if a refresh emptied the list in the meantime.
            HttpMethod.HTTP_GET_CANCLE_ATTEN_PERSON->{//取消关注成功
                toast(R.string.un_follow_finish)
                // Each follow change is also broadcast as a SettingUserMessage over EventBus.
                EventBus.getDefault().post(SettingUserMessage("1314", ""))
                try{
                    list[position].mutual = 0
                }catch (e:Exception){

                }
                adapter.notifyDataSetChanged()
            }
            HttpMethod.HTTP_GET_ATTEN_PERSON->{//关注成功
                toast(R.string.follow_finish)
                EventBus.getDefault().post(SettingUserMessage("1314", ""))
                try{
                    list[position].mutual = 1
                }catch (e:Exception){

                }
                adapter.notifyDataSetChanged()
            }
            HttpMethod.HTTP_GET_FANS_LIST -> {//返回的粉丝列表
                srl.setRefreshing(false)
                // A parse failure shows a busy toast and returns, leaving list and page unchanged.
                val mFansBeanList = try {
                    JSONObject.parseArray(data, FansBean::class.java)
                } catch (e: Exception) {
                    ToastUtil.showToast(getString(R.string.service_busy));
                    LogUtil.e("lllttt", "onhttpSuccess : ${e.message}");
                    return
                }
                // Page 1 replaces the list and later pages append, so page 2's items follow page
                // 1's.
                if (page == 1) list.clear()
                if (mFansBeanList != null) list.addAll(mFansBeanList)
                // Loading more stays enabled only when exactly 10 items came back: 7 items on page
                // 3 marks the end, and so does a null parse result.
                adapter.setRefresh(mFansBeanList != null && mFansBeanList.size == 10)
            }
        }
    }

    override fun onhttpFailed(message: String?, method: Int) {
        super.onhttpFailed(message, method)
        srl.setRefreshing(false)
        // Only list requests roll back the page, so a failed page 3 leaves page at 2 and the next
        // up asks for 3 again; page 1 is never decremented.
        if (method == HttpMethod.HTTP_GET_FANS_LIST && page > 1) page--
    }

    /**
     * Unlike initData, up and down show no wait dialog before requesting.
     */
    override fun up() {
        page++
        HttpMethod.getFansList(this,page,this)
    }

    override fun down() {
        page=1
        HttpMethod.getFansList(this,page,this)
    }

    /**
     * dialog holds the open bottom dialog so its buttons can dismiss it; position is the row index
     * of the pending follow change, read back in onhttpSuccess.
     */
    var dialog: Dialog?=null
    var position=0

    /**
     * Binds each FansBean to item_focus; it is inner so its click handlers can set the activity's
     * dialog and position fields and pass the activity as the request callback.
     */
    inner class MAdapter(context: Context, list: ArrayList<FansBean>?) : BaseLtAdapterOneTypeHaveDown<FansBean>(context, list, R.layout.item_focus) {
        override fun setData(v: View, b: FansBean, i: Int) {
            v.findViewById<ImageView>(R.id.iv_photo).loadUrl(b.head_img, true, true,R.drawable.morentouxiang);
            PersonStatusUtil.setStatus(v.findViewById(R.id.ivStatus), b.status, v.findViewById(R.id.isvip), b.is_member, v.findViewById(R.id.tv_name))
            v.findViewById<TextView>(R.id.tv_name).st(b.nickname);
            v.findViewById<TextView>(R.id.tv_des).st(b.user_auto);
            // mutual 1 shows the followed icon, and any other value shows the add icon.
            v.findViewById<ImageView>(R.id.iv_add_or_delete).loadId(if (b.mutual == 1) R.drawable.guanzhu_yiguanzhu else R.drawable.guanzhu_tianjiaguanzhu);
            v.findViewById<ImageView>(R.id.iv_add_or_delete).setOnClickListener {
                if (b.mutual == 1) {
                    // For a mutual fan, the third button becomes cancel-follow; the listener
                    // receives a view holding the dialog's buttons to fill in.
                    dialog=DialogUtil.showBottomDialog(this@FansListActivity, R.layout.dialog_bottom_3button,View.OnClickListener {
                        it.findViewById<TextView>(R.id.tvDialogButton1).visibility = View.GONE
                        it.findViewById<TextView>(R.id.tvDialogButton2).setTextColor(resources.getColor(R.color.color_424242))
                        it.findViewById<TextView>(R.id.tvDialogButton2).st(b.nickname)
                        it.findViewById<TextView>(R.id.tvDialogButton3).st(R.string.cancel_follow)
                        it.findViewById<TextView>(R.id.tvDialogButton3).setOnClickListener {
                            // Only one pending row is tracked, so a second request sent before the
                            // first returns overwrites position and the first success updates the
                            // wrong row.
                            position=i
                            showWaitDialog()
                            HttpMethod.getCancleAttenPerson(this@FansListActivity,this@FansListActivity,b.user_id)
                            dialog?.dismiss()
                            dialog=null
                        }
                        it.findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
                            dialog?.dismiss()
                            dialog=null
                        }
                    })
                } else {
                    // Otherwise the same dialog layout offers follow, sending getAttenPerson
                    // instead.
                    dialog=DialogUtil.showBottomDialog(this@FansListActivity, R.layout.dialog_bottom_3button,View.OnClickListener {
                        it.findViewById<TextView>(R.id.tvDialogButton1).visibility = View.GONE
                        it.findViewById<TextView>(R.id.tvDialogButton2).setTextColor(resources.getColor(R.color.color_424242))
                        it.findViewById<TextView>(R.id.tvDialogButton2).st(b.nickname)
                        it.findViewById<TextView>(R.id.tvDialogButton3).st(R.string.guanzhu)
                        it.findViewById<TextView>(R.id.tvDialogButton3).setOnClickListener {
                            position=i
                            showWaitDialog()
                            HttpMethod.getAttenPerson(this@FansListActivity,this@FansListActivity,b.user_id)
                            dialog?.dismiss()
                            dialog=null
                        }
                        it.findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener {
                            dialog?.dismiss()
                            dialog=null
                        }
                    })
                }
            }
        }
    }
}
