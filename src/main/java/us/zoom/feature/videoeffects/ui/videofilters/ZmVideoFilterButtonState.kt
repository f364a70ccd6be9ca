/*
 * Holds the page's button flags; the None button starts hidden by default.
 */
package us.zoom.feature.videoeffects.ui.videofilters

data class ZmVideoFilterButtonState(
    val showNoneBtn: Boolean = false
)
