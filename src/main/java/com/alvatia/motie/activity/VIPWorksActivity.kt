/*
 * Hosts a single VipFragment in R.id.fl under a title bar whose left button closes the activity.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.home.VipFragment
import kotlinx.android.synthetic.main.activity_vipworks.*

/**
 * VIP放映厅内部fragment容器
 */
class VIPWorksActivity: BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_vipworks)
        tv_title.text = getString(R.string.vipworks)

        left_LL.setOnClickListener { finish() }
    }

    override fun initData() {
        // A new VipFragment is built on every call, but it is added only when the container has no
        // fragment.
        val fragment = VipFragment()
        // Added only when R.id.fl is empty; a recreated activity keeps the restored one.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) supportFragmentManager.beginTransaction().add(R.id.fl, fragment).commit()
    }

}
