/*
 * Shared click listener that does nothing when a view is tapped.
 */
package com.alvatia.motie.activity

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
