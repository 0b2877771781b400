/*
 * Shows a paged list for one category, whose id and title come from the "id" and "name" intent
 * extras. initData shows the wait dialog and requests page 1. The HTTP_GET_CLASS_LIST_INFO
 * response parses mClassInfoBean and installs a ClassInfoAdapter on it. Each up() asks for the
 * next page, and the HTTP_GET_CLASS_LIST_INFO_PAGE response appends its dp items to that same
 * bean. The first-page response has to arrive before any page response, because mClassInfoBean is
 * lateinit.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.adapter.ClassInfoAdapter
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ClassInfoBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.lt.ltviews.lt_listener.OnUpAndDownListener
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.activity_class.*

/**
 *
 * 子页面
 */
class ClassInfoActivity : BaseActivity(), OnUpAndDownListener {
	lateinit var mClassInfoBean: ClassInfoBean
	var id: String? = null
	// up() adds one before each request and a failed page request takes one away, so a retry asks
	// for the same page. For example, page 1 goes to 2 on up(), falls back to 1 on failure, and
	// the next up() asks for 2 again.
	var page = 1
	override fun initView(savedInstanceState: Bundle?) {
		// Reuses the category screen's layout, which supplies tv_title, left_LL and rv.
		setContentView(R.layout.activity_class)//复用
		id = intent.getStringExtra("id")
		tv_title.text = intent.getStringExtra("name")
		left_LL.setOnClickListener { finish() }
		// Replaces the list's layout params so that it fills the parent in both directions.
		rv.layoutParams = LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT)
		rv.setNoItemText(getString(R.string.no_data))
				.setRVOrientation(this, LtrvOrientation.VERTICAL_LISTVIEW)
				.setOnUpAndDownListener(this)
				.swipeRefreshLayout.isEnabled = false
	}

	override fun initData() {
		showWaitDialog()
		HttpMethod.getClassListInfo(this, id, page, this)
	}

	override fun onhttpSuccess(data: String?, method: Int) {
		super.onhttpSuccess(data, method)
		when (method) {
			HttpMethod.HTTP_GET_CLASS_LIST_INFO -> {
				try {
					mClassInfoBean = JSONObject.parseObject(data, ClassInfoBean::class.java)
				} catch (e: Exception) {
					ToastUtil.showToast(getString(R.string.service_busy))
					LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
					return
				}
				// Each first-page response builds a new adapter around the bean it just parsed.
				rv.setAdapter(ClassInfoAdapter(this, mClassInfoBean))
			}
			HttpMethod.HTTP_GET_CLASS_LIST_INFO_PAGE -> {
				val mClassInfoBean1: ClassInfoBean?
				try {
					mClassInfoBean1 = JSONObject.parseObject(data, ClassInfoBean::class.java)
				} catch (e: Exception) {
					ToastUtil.showToast(getString(R.string.service_busy))
					LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
					return
				}
				// A null result or a missing dp list turns off bottom loading.
				if (null == mClassInfoBean1 || mClassInfoBean1.dp == null) {
					rv.setBottomRefresh(false)
				} else {
					// Appends the new page's items to the bean the adapter was built from.
					mClassInfoBean.dp.addAll(mClassInfoBean1.dp)
					// A full page keeps loading on; a shorter one is taken as the last.
					rv.setBottomRefresh(mClassInfoBean1.dp.size == HttpMethod.MAX_LIMIT)
				}
			}
		}
	}

	override fun onhttpFailed(message: String?, method: Int) {
		super.onhttpFailed(message, method)
		// Only page-request failures roll page back, because the first page is not counted by
		// up().
		if (method == HttpMethod.HTTP_GET_CLASS_LIST_INFO_PAGE) page--
	}

	override fun up() {
		page++
		HttpMethod.getClassListInfoPage(this, id, page, this)
	}

	// Left empty; swipe refresh is turned off in initView.
	override fun down() {
	}
}
