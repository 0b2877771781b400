/*
 * Shows first-level categories in a two-column grid, each cell holding a nested two-column grid of
 * every second-level name under it. initData shows the wait dialog and requests the category list.
 * onhttpSuccess parses the JSON array into ClassBean, replaces the contents of list and refreshes
 * the adapter. Tapping a cell opens ClassInfoActivity with that category's id and name, read from
 * list at the tapped position. Unlike Class2Activity, this screen does not cap the number of
 * sub-items.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ClassBean
import com.alvatia.motie.utils.LogUtil
import com.alvatia.motie.utils.ToastUtil
import com.alvatia.motie.utils.loadUrl
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_recyclerview.LtrvOrientation
import kotlinx.android.synthetic.main.activity_class.*
import org.jetbrains.anko.startActivity

/**
 *
 * 分类
 */
class ClassActivity : BaseActivity() {
	override fun initView(savedInstanceState: Bundle?) {
		setContentView(R.layout.activity_class)
		tv_title.text = getString(R.string.classification)
		left_LL.setOnClickListener { finish() }
		// The item click reads list by position, so list has to stay in step with the rows the
		// adapter is showing.
		adapter = MAdapter(this, list).setOnRvItemClickListener(object : OnRvItemClickListener {
			override fun onItemClick(view: View?, position: Int) {
				startActivity<ClassInfoActivity>("id" to list[position].type_one_id, "name" to list[position].type_one_name)
			}
		}) as MAdapter
		// Sets a two-column vertical grid, the text shown when there are no items and the adapter,
		// then turns off swipe refresh.
		rv.setRVOrientation(this, LtrvOrientation.VERTICAL_GRIDVIEW, 2)
				.setNoItemText(getString(R.string.no_data))
				.setAdapter(adapter)
				.swipeRefreshLayout.isEnabled = false
	}

	/**
	 * Set up when the activity is constructed, so it already exists when initView passes it to
	 * MAdapter, even though it is declared below.
	 */
	val list: ArrayList<ClassBean> = ArrayList()

	override fun initData() {
		showWaitDialog()
		HttpMethod.getClassList(this, this)
	}

	override fun onhttpSuccess(data: String?, method: Int) {
		super.onhttpSuccess(data, method)
		when (method) {
			HttpMethod.HTTP_GET_CLASS_LIST -> {
				val mClassBean: List<ClassBean>
				try {
					// If parsing fails, the code shows a toast, logs the error and returns,
					// leaving the current list unchanged.
					mClassBean = JSONObject.parseArray(data, ClassBean::class.java)
				} catch (e: Exception) {
					ToastUtil.showToast(getString(R.string.service_busy))
					LogUtil.e("lllttt", "onhttpSuccess : " + e.message)
					return
				}
				// Clearing before adding replaces the data, so a repeated success does not
				// duplicate entries.
				list.clear()
				list.addAll(mClassBean)
				adapter.notifyDataSetChanged()
			}
		}
	}

	/**
	 * Assigned in initView; reading it before then throws.
	 */
	lateinit var adapter: MAdapter

	class MAdapter(context: Context, list: ArrayList<ClassBean>?)
		: BaseLtAdapterOneTypeNoDown<ClassBean>(context, list, R.layout.item_class) {
		override fun setData(v: View, b: ClassBean, position: Int) {
			v.findViewById<TextView>(R.id.tvTitle).text = b.type_one_name
			v.findViewById<ImageView>(R.id.iv).loadUrl(b.type_one_img, true, false, R.drawable.banner_morentu)
			val rv = v.findViewById<RecyclerView>(R.id.rvItemClass)
			val ly = GridLayoutManager(context, 2)
			ly.orientation = LinearLayoutManager.VERTICAL
			rv.layoutManager = ly
			// A new sub-adapter is built on each bind, so a recycled cell shows only the current
			// category's sub-items.
			rv.adapter = MAdapter2(context, b.type_two_list as ArrayList<ClassBean.TypeTwoListBean>)
			rv.isFocusable = false
		}
	}

	class MAdapter2(context: Context, list: ArrayList<ClassBean.TypeTwoListBean>?)
		: BaseLtAdapterOneTypeNoDown<ClassBean.TypeTwoListBean>(context, list, R.layout.item_class_down_text) {
		override fun setData(v: View, b: ClassBean.TypeTwoListBean, position: Int) {
			v.findViewById<TextView>(R.id.tvItemClassDown).text = b.type_two_name
		}
	}
}
