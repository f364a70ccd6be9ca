/*
 * A single flag for the device audio button's on state, off by default.
 */
package us.zoom.zclips.ui.recording

data class ZClipsRecordingDeviceAudioBtnUIState(
    val isAudioOn: Boolean = false,
)
