/*
 * Uses the same layout as SerialActivity but always shows the lianzai title and a
 * SerialTwoFragment below it.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.home.SerialTwoFragment
import kotlinx.android.synthetic.main.activity_serial.*

class SerialTwoActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_serial)
        left_LL.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        val ft = supportFragmentManager.beginTransaction()
        tv_title.text = getString(R.string.lianzai)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            ft.add(R.id.fl, SerialTwoFragment())
            ft.commit()
        }
    }

    override fun initData() {
    }
}
