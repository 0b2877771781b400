/*
 * Shows the voice screen: a title bar whose left button closes the activity, and an
 * InAudioFragment created with 3 in R.id.fl. initData has nothing to load.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.InAudioFragment
import kotlinx.android.synthetic.main.activity_voice.*

class VoiceActivity : BaseActivity() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_voice)
        tv_title.setText(getResources().getText(R.string.voice))
        left_LL.setOnClickListener { finish() }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so no duplicate is stacked.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fl, InAudioFragment.newInstance(3)).commit()
    }

}
