/*
 * Closes the catalogue activity's open dialog, if any, and clears the reference so later null
 * checks see none.
 */
package com.alvatia.motie.activity

import android.view.View

class CancelDialogClickListener(private val listener: DialogButtonsClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        if (listener.activity.dialog != null) {
            listener.activity.dialog!!.dismiss()
        }
        listener.activity.dialog = null
    }
}
