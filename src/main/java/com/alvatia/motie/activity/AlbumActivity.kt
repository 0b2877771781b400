/*
 * Loads album info once and shows it in a vertical list with pull-to-refresh turned off. It reuses
 * the activity_class layout, and initView makes the list fill its parent. initData shows a wait
 * dialog and sends the request. The success callback parses the body as a single AlbumBean and
 * builds AlbumAdapter from it.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.widget.LinearLayout

import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.AlbumAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.AlbumBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.activity_class.*

class AlbumActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_class)

        tv_title.text = getString(R.string.zhuanji2)
        left_LL.setOnClickListener { finish() }

        // -1 is LayoutParams.MATCH_PARENT for both width and height.
        rv.layoutParams = LinearLayout.LayoutParams(-1, -1)
        rv.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
                .setNoItemText(getString(R.string.no_data))
                .swipeRefreshLayout.isEnabled = false
    }

    override fun initData() {
        showWaitDialog()
        HttpMethod.getAlbumListInfo(this,this)
    }

    override fun onhttpSuccess(data: String?, method: Int) {
        super.onhttpSuccess(data, method)
        when (method) {
            HttpMethod.HTTP_GET_ALBUM_LIST_INFO -> {
                var mAlbumBean : AlbumBean?=null
                try {
                    // The body is parsed as one object, not an array, and the whole bean goes to
                    // the adapter.
                    mAlbumBean = JSONObject.parseObject(data, AlbumBean::class.java)
                } catch (e: Exception) {
                    // On any parse error the toast is shown whether or not the body is empty, and
                    // no adapter is set.
                    ToastUtil.showToast(getString(R.string.service_busy))
                    LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
                    return
                }
                rv.setAdapter(AlbumAdapter(this, mAlbumBean!!))
            }
        }

    }

}
