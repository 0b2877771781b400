/*
 * Hosts one fragment below a shared title bar with a back button. The "type" extra picks both the
 * title and the fragment: 0 or missing gives SerialFragment built from the "id" extra, and any
 * other value gives RecommendFragment.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import android.view.View
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.home.RecommendFragment
import com.alvatia.motie.fragment.home.SerialFragment
import kotlinx.android.synthetic.main.activity_serial.*

class SerialActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_serial)
        left_LL.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        val ft = supportFragmentManager.beginTransaction()
        if (intent.getIntExtra("type", 0) == 0) {
            tv_title.text = getString(R.string.lianzai)
            ft.add(R.id.fl, SerialFragment.newInstance(intent.getStringExtra("id")))
        }else{
            tv_title.text = getString(R.string.tuijian)
            ft.add(R.id.fl, RecommendFragment())
        }


        // On recreation the fragment manager restores the earlier fragment itself, so this
        // transaction is dropped uncommitted to avoid adding a second copy.
        if (savedInstanceState == null) ft.commit()
    }

    override fun initData() {
    }
}
