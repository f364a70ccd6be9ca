/*
 * Supplies the spoken announcements for a bottom sheet's expanded, half-expanded and collapsed
 * states by reading string resources through the held Context.
 */
package us.zoom.prism.bottomsheet

import android.content.Context
import us.zoom.videomeetings.R

class BottomSheetAccessibilityStrings(private val context: Context) : StateAnnouncement {

    /**
     * Each getter looks the string up on every call instead of caching it.
     */
    override fun getExpandedAnnouncement(): String {
        return context.getString(R.string.zm_prism_acc_expanded)
    }

    override fun getHalfExpandedAnnouncement(): String {
        return context.getString(R.string.zm_prism_acc_half_expanded)
    }

    override fun getCollapsedAnnouncement(): String {
        return context.getString(R.string.zm_prism_acc_collapsed)
    }
}
