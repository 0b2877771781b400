/*
 * Fills in the catalogue activity's three-button dialog view according to its follow state and
 * gives each button its own listener. When follow is 0, only the third button shows, and it
 * follows the serial. Otherwise button 1 shows the follow-top label, button 2 toggles push
 * according to is_push, and button 3 unfollows. The listeners it creates reach the activity
 * through this object's activity field.
 */
package com.alvatia.motie.activity

import android.view.View
import android.widget.TextView
import com.alvatia.motie.R
import com.alvatia.motie.utils.StringUtils

class DialogButtonsClickListener(internal val activity: SerializationCatalogueActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.follow == 0) {
            v.findViewById<View>(R.id.tvDialogButton1).visibility = View.GONE
            v.findViewById<View>(R.id.tvDialogButton2).visibility = View.GONE
            (v.findViewById<View>(R.id.tvDialogButton3) as TextView).text = activity.getString(R.string.collection)
            v.findViewById<View>(R.id.tvDialogButton3).setOnClickListener(FollowClickListener(this))
        } else {
            (v.findViewById<View>(R.id.tvDialogButton1) as TextView).text = activity.getString(R.string.follow_top)
            // The follow-top button is labelled but does nothing when tapped.
            v.findViewById<View>(R.id.tvDialogButton1).setOnClickListener(EmptyClickListener)
            (v.findViewById<View>(R.id.tvDialogButton2) as TextView).text = if (StringUtils.isEquals("1", activity.is_push)) activity.getString(R.string.cancel_push) else activity.getString(R.string.open_push)
            v.findViewById<View>(R.id.tvDialogButton2).setOnClickListener(PushClickListener(this))
            (v.findViewById<View>(R.id.tvDialogButton3) as TextView).text = activity.getString(R.string.cancel_collection)
            v.findViewById<View>(R.id.tvDialogButton3).setOnClickListener(UnfollowClickListener(this))
        }
        // Cancel is wired in both branches, so the dialog can always be closed.
        v.findViewById<View>(R.id.tvDialogCancel).setOnClickListener(CancelDialogClickListener(this))
    }
}
