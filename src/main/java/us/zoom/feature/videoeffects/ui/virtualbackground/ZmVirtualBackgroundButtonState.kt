/*
 * Says which optional buttons the virtual background page shows; both are hidden by default.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

data class ZmVirtualBackgroundButtonState(
    val showNoneBtn: Boolean = false,
    val showAddBtn: Boolean = false,
)
