/*
 * Shows a swipeable full-screen gallery of the image addresses passed in the "image_list" extra,
 * opening at the page given by "i". initData builds an inline pager adapter that makes one
 * ImageView per page and loads it with Glide. A page listener keeps the "current/total" counter in
 * the title in step with swiping.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_look_big.*

/**
 * 看大图：extras image_list（图片地址）、i（先显示第几张），左右滑动切换
 */
class LookBigActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_look_big)
        left_LL.setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing extra becomes an empty list, so the pager has no pages and the title reads
        // "1/0".
        val list = intent.getStringArrayListExtra("image_list") ?: arrayListOf<String>()
        vp.adapter = object : PagerAdapter() {
            override fun getCount() = list.size

            override fun isViewFromObject(view: View, o: Any) = view == o

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val iv = ImageView(container.context)
                // Loading is tied to this activity, so Glide drops the request when the activity
                // is destroyed.
                Glide.with(this@LookBigActivity).load(list[position]).placeholder(R.drawable.morentu1).into(iv)
                container.addView(iv)
                return iv
            }

            // Removes the same ImageView that instantiateItem returned, which isViewFromObject
            // uses as the page key.
            override fun destroyItem(container: ViewGroup, position: Int, o: Any) = container.removeView(o as View)
        }
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tv_title.text = "${position + 1}/${list.size}"
            }
        })
        // ViewPager limits this index to the available pages.
        vp.currentItem = intent.getIntExtra("i", 0)
        // The title is set by hand because no page change fires when the start page is 0; for
        // example, i = 2 with 5 images shows "3/5".
        tv_title.text = "${vp.currentItem + 1}/${list.size}"
    }
}
