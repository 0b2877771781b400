/*
 * Shared click listener whose onClick ignores every tap.
 */
package com.alvatia.motie.activity

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
