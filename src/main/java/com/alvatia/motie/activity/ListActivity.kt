/*
 * Hosts a ListFragment created with newInstance(1) in the fl container. The fragment is added only
 * when fl holds none, so a recreated activity does not stack a second copy.
 */
package com.alvatia.motie.activity

import android.os.Bundle
import com.alvatia.motie.R
import com.alvatia.motie.base.BaseActivity
import com.alvatia.motie.fragment.ListFragment

class ListActivity : BaseActivity() {
    lateinit var fragment: ListFragment
    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_list)
    }

    override fun initData() {
        fragment = ListFragment.newInstance(1)
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) supportFragmentManager.beginTransaction().add(R.id.fl, fragment).commit()
    }

}
