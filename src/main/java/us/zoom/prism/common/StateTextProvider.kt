package us.zoom.prism.common

import android.view.View

/**
 * Defines a strategy for providing text descriptions based on active and inactive states
 * of a view. Implementations of this interface should provide specific text representations
 * for the active and inactive states of a given view.
 *
 */
interface StateTextProvider {
    /**
     * Either text may be null, and callers must accept a null description.
     */
    fun getActiveText(view: View): String?
    fun getInactiveText(view: View): String?
}
