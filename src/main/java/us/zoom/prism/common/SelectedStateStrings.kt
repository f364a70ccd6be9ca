/*
 * Stateless provider that maps active to the selected string and inactive to the not-selected
 * string, read through the given view's context.
 */
package us.zoom.prism.common

import android.view.View
import us.zoom.videomeetings.R

object SelectedStateStrings : StateTextProvider {
    override fun getActiveText(view: View): String {
        return view.context.getString(R.string.zm_prism_acc_selected)
    }

    override fun getInactiveText(view: View): String {
        return view.context.getString(R.string.zm_prism_acc_not_selected)
    }
}
