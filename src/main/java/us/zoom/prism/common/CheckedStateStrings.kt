/*
 * Stateless provider that maps active to the checked string and inactive to the not-checked
 * string, read through the view's context.
 */
package us.zoom.prism.common

import android.view.View
import us.zoom.videomeetings.R

object CheckedStateStrings : StateTextProvider {
    override fun getActiveText(view: View): String {
        return view.context.getString(R.string.zm_prism_acc_checked)
    }

    override fun getInactiveText(view: View): String {
        return view.context.getString(R.string.zm_prism_acc_not_checked)
    }
}
