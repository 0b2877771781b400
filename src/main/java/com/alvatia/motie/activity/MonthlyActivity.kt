package com.alvatia.motie.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.alvatia.motie.R
import com.alvatia.motie.app.UserInfoCache
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.MonthlyFragment

//月票
class MonthlyActivity : BaseActivity(){
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_monthly)
        // In night mode only the outer background changes; everything else keeps the layout's
        // colours.
        if (UserInfoCache.init().isNight()){
            findViewById<LinearLayout>(R.id.all_linear).setBackgroundColor(resources.getColor(R.color.main_color_night))
        }
        findViewById<LinearLayout>(R.id.left_LL).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.monthly)
        findViewById<TextView>(R.id.tv_right).text = resources.getString(R.string.monthly_use)

        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("monthlyDetail","月票")
            jump(CopyRightMessageActivity::class.java,bundle)
        }
        // The fragment is added only on first creation; a recreated activity restores it.
        if (savedInstanceState == null) {
            // commit() schedules the add, so the fragment's view appears on a later pass of the
            // main thread, not during initView.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.monthly_frame,MonthlyFragment())
                    .commit()
        }
    }

}
