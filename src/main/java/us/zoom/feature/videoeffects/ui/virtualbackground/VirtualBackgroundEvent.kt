/*
 * Events the virtual background controller sends for the UI to handle; opening the photo picker is
 * the only one.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

sealed class VirtualBackgroundEvent {
    object OpenPhotoPicker : VirtualBackgroundEvent()
}
