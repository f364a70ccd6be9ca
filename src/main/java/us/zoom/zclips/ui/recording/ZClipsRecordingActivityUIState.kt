/*
 * Visibility flags for the recording screen's videos, tabs, buttons and tip. All default to false,
 * so the no-argument instance shows nothing; set fields with copy.
 */
package us.zoom.zclips.ui.recording

data class ZClipsRecordingActivityUIState(
    val showFullScreenVideo: Boolean = false,
    val showFrontLayer: Boolean = false,
    val showCornerVideo: Boolean = false,
    val showBottomTabs: Boolean = false,
    val showShareDeviceAudioButton: Boolean = false,
    val showFinishButton: Boolean = false,
    val showFinishingButton: Boolean = false,
    val showCancelButton: Boolean = false,
    val showFreeUserLimitationTip: Boolean = false,
)
