/*
 * Shows the category list as rows, each holding a first-level category's name, image and a
 * two-column grid of at most four second-level names. The base list activity is given the request
 * through getData4Http, its code through getHttpType and the parse type through getClazz, and it
 * binds each item through setData. Each row is two columns wide and lists twenty items at most.
 * Tapping a row or any cell in its grid opens ClassInfoActivity with that row's first-level id and
 * name.
 */
package com.alvatia.motie.activity

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseListActivity
import com.alvatia.motie.base.BaseLtAdapterOneTypeNoDown
import com.alvatia.motie.http.HttpMethod
import com.alvatia.motie.model.ClassBean
import com.alvatia.motie.utils.loadUrl
import com.alvatia.motie.utils.st
import com.lt.ltviews.lt_listener.OnRvItemClickListener
import com.lt.ltviews.lt_recyclerview.LTRecyclerView
import com.lt.ltviews.lt_recyclerview.LtAdapter
import com.zhy.autolayout.utils.AutoUtils
import org.jetbrains.anko.startActivity

/**
 *
 * 分类
 */
class Class2Activity : BaseListActivity<ClassBean>() {
	override var MAX = 20
	override fun getTitleText(): String = getString(R.string.chaofengfu)
	override fun getLayoutId(): Int = R.layout.item_class2
	override fun getHttpType(): Int = HttpMethod.HTTP_GET_CLASS_LIST
	override fun getClazz(): Class<ClassBean> = ClassBean::class.java
	override fun getData4Http() {
		HttpMethod.getClassList(this, this)
	}

	override fun isUp(): Boolean {
		return false
	}

	override fun isDown(): Boolean {
		return false
	}

	override fun lineNum(): Int {
		return 2
	}

	override fun initData() {
		super.initData()
		// Sets a left inset of 70 units scaled by AutoUtils' one-pixel width factor, with no
		// padding on the other sides, and turns off the overscroll glow.
		findViewById<LTRecyclerView>(R.id.rv).setPadding((AutoUtils.getPercentWidth1px().times(70)).toInt(), 0, 0, 0)
		findViewById<LTRecyclerView>(R.id.rv).overScrollMode = View.OVER_SCROLL_NEVER
	}

	override fun setData(v: View, b: ClassBean, position: Int) {
		v.findViewById<TextView>(R.id.tvName).st(b.type_one_name)
		v.findViewById<ImageView>(R.id.iv).loadUrl(b.type_one_img, true, false, R.drawable.banner_morentu)
		// A new grid manager and adapter are set on every bind, so a recycled row only ever shows
		// the sub-list of the item bound now.
		val gm = GridLayoutManager(v.context, 2)
		gm.orientation = LinearLayoutManager.VERTICAL
		v.findViewById<RecyclerView>(R.id.classRv).layoutManager = gm
		v.findViewById<RecyclerView>(R.id.classRv).adapter = MAdapter2(v.context, b.type_two_list as ArrayList<ClassBean.TypeTwoListBean>)
		// The row takes focus and the nested grid is kept from taking it, so focus lands on the
		// row rather than on the inner list.
		v.isFocusable = true
		v.isFocusableInTouchMode = true
		v.findViewById<RecyclerView>(R.id.classRv).isFocusable = false
		v.findViewById<RecyclerView>(R.id.classRv).isFocusableInTouchMode = false
		(v.findViewById<RecyclerView>(R.id.classRv).adapter as LtAdapter).setOnRvItemClickListener(object : OnRvItemClickListener {
			override fun onItemClick(view: View?, position: Int) {
				// The tapped cell's position is ignored, so every cell opens the parent category's
				// id and name, the same as tapping the row.
				startActivity<ClassInfoActivity>("id" to b.type_one_id, "name" to b.type_one_name)
			}
		})
		v.setOnClickListener {
			startActivity<ClassInfoActivity>("id" to b.type_one_id, "name" to b.type_one_name)
		}
	}

	class MAdapter2(context: Context, list: ArrayList<ClassBean.TypeTwoListBean>?)
		: BaseLtAdapterOneTypeNoDown<ClassBean.TypeTwoListBean>(context, list, R.layout.item_class_down_text2) {
		override fun setData(v: View, b: ClassBean.TypeTwoListBean, position: Int) {
			v.findViewById<TextView>(R.id.tvItemClassDown).st(b.type_two_name)
		}

		/**
		 * Shows at most four sub-items: a list of 6 shows 4 and a list of 3 shows 3.
		 */
		override fun getItemCount(): Int = if (super.getItemCount() <= 4) {
			super.getItemCount()
		} else {
			4
		}
	}
}
