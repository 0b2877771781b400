/*
 * Shows a paged list of audio entries for one of four tabs picked by `type`: types 0 to 2 load
 * through `getAudioNew` with the new, hot and "my" endpoints, and type 3 loads through
 * `getVoiceList`. Replies come back through `onhttpSuccess` or `onhttpFailed`. Both hand the JSON
 * to `setData`, which fills the `list` shared with the adapter. The `page` counter is shared by
 * `up`, `down`, the HTTP callbacks and the EventBus handlers. A successful first page is cached in
 * `ACache` under the Voice lists key plus the type, and a failed first page shows that cache
 * again.
 */
package com.alvatia.motie.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.activity.AudioInfoActivity
import com.alvatia.motie.adapter.InAudioFragmentAdapter
import com.alvatia.motie.base.BaseFragment
import com.alvatia.motie.eventbus.RefreshEvent
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.InAudioBean
import com.alvatia.motie.model.SerialChlidBean
import com.alvatia.motie.utils.ACache
import com.alvatia.motie.utils.put
import com.alvatia.motie.utils.ListUtil
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.fragment_in_audio.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InAudioFragment : BaseFragment(), OnRvItemClickListener, OnUpAndDownListener {

    companion object {
        /**
         * A null `uid` makes type 3 load the logged-in user's list, and it is also the only case
         * where a failed load falls back to the cache.
         */
        fun newInstance(type: Int, uid: String?=null) = InAudioFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("uid", uid)

            }
        }
    }

    lateinit var srl: SwipeRefreshLayout
    var type: Int = 0
    var uid: String? = null
    var list = ArrayList<InAudioBean>()
    lateinit var adapter: LtAdapter
    /**
     * One-based; `up` raises it, `down` and the refresh events reset it to 1, and a failed later
     * page lowers it again.
     */
    var page = 1
    override fun getViewId(): Int = R.layout.fragment_in_audio

    override fun initWidget(parent: View) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        type = arguments.getInt("type")
        uid = arguments.getString("uid")
    }

    override fun initData() {
        adapter = InAudioFragmentAdapter(activity, list, type)
                .setOnRvItemClickListener(this@InAudioFragment)
        // `srl` comes from the recycler view here, so the HTTP callbacks that reset `isRefreshing`
        // rely on `initData` having run first.
        srl = rv.setRVOrientation(context, LtrvOrientation.VERTICAL_LISTVIEW)
                .setAdapter(adapter)
                .setOnUpAndDownListener(this@InAudioFragment)
                .swipeRefreshLayout
        showWaitDialog()
        when (type) {
            0 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_NEW, page)
            1 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_HOT, page)
            2 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_MY, page)
            // Only type 3 uses `uid`; the other tabs ignore it.
            3 -> HttpMethod.getVoiceList(context, uid ?: mUser.user.user_id, page.toString(), this@InAudioFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any `SerialChlidBean` posted on the bus reloads the first page through `down`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(event: SerialChlidBean) {
        down()
    }

    override fun onhttpFailed(message: String?, method: Int) {
        dismissWaitDialog()
        // This fixed server message is swapped for the app's own end-of-data string.
        if ("数据加载完毕" == message) {
            toast(R.string.data_finish)
        } else {
            toast(message)
        }
        srl.isRefreshing = false
        // Only a failed first page falls back to the cache; later pages step the counter back.
        if (page == 1) {
            // For type 2 with `isLogin` 0, the cache entry is emptied just before it is read
            // below, so the fallback shows an empty list.
            if (type == 2) {
                if (mUser.isLogin == 0) {
                    ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists" + type, "[]")
                }
            }
            // Fall back to the cached first page of this tab
            if (uid == null) {
                setData(ACache.get(context).getAsString("http://www.audio-stories.example:80/api/Voice/lists" + type))
            }
        } else {
            --page
        }
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        setData(data)
        // Only page 1 is stored, so each type's cache holds a single page.
        if (page == 1)
            ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists" + type, data)
    }

    private fun setData(data: String?) {
        srl.isRefreshing = false
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) list.clear()
        // If parsing throws, a toast is shown and the method returns before adding items or
        // changing bottom refresh.
        val mList = try {
            JSONObject.parseArray(data, InAudioBean::class.java)
        } catch (e: Exception) {
            ToastUtil.showToast(getString(R.string.service_busy))
            LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
            return
        }
        if (mList != null) list.addAll(mList)
        // Pages hold 10 items, so a full page keeps bottom loading on; for example, 7 items turns
        // it off.
        rv.setBottomRefresh(10 == ListUtil.getSize(mList))
    }

    override fun up() {
        ++page
        // A request goes out only when the item count is a multiple of 10. For example, 20 items
        // leads to a request for the next page, and 23 items means no request.
        if (adapter.ltItemCount % 10 == 0)
            when (type) {
                0 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_NEW, page)
                1 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_HOT, page)
                2 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_MY, page)
                3 -> HttpMethod.getVoiceList(context,  uid ?: mUser.user.user_id, page.toString(), this@InAudioFragment)
            }
    }

    override fun down() {
        // Empties the cached first pages of types 0 to 2 before reloading, so a later failure
        // cannot show stale data.
        ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists0", "[]")
        ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists1", "[]")
        ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists2", "[]")
        page = 1
        when (type) {
            0 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_NEW, page)
            1 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_HOT, page)
            2 -> HttpMethod.getAudioNew(context, this@InAudioFragment, HttpMethod.GET_AUDIO_MY, page)
            3 -> HttpMethod.getVoiceList(context, uid ?: mUser.user.user_id,  page.toString(), this@InAudioFragment)
        }
    }

    override fun onItemClick(v: View?, position: Int) {
        // `position` indexes `list` directly because the adapter was built on the same list.
        jump(AudioInfoActivity::class.java, Bundle().put("bean", list[position]))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: Any) {
        if (refreshEvent is RefreshEvent) {
            if (refreshEvent.where == "clearData") {
                page = 1
                initData()
            }
            if (refreshEvent.where == "voice") {
                ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists0", "[]")
                ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists1", "[]")
                ACache.get(context).put("http://www.audio-stories.example:80/api/Voice/lists2", "[]")
                page = 1
                initData()
            }
        }
    }
}
