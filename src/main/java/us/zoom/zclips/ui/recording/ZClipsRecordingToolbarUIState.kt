/*
 * Describes the recording toolbar as one immutable value: whether each button is shown and
 * enabled, plus the audio, video, pause and camera states and a countdown label. By default every
 * button is enabled and all are shown except pause and cancel.
 */
package us.zoom.zclips.ui.recording

/**
 * As a data class, each change is made with copy(), naming only the fields that differ. Two states
 * with equal fields compare as equal.
 */
data class ZClipsRecordingToolbarUIState(
    val showAudioButton: Boolean = true,
    val showVEButton: Boolean = true,
    val showRecordingButton: Boolean = true,
    val showVideoButton: Boolean = true,
    val showSwitchCameraButton: Boolean = true,
    val showPauseButton: Boolean = false,
    val showCancelButton: Boolean = false,
    val enableAudioButton: Boolean = true,
    val enableVEButton: Boolean = true,
    val enableRecordingButton: Boolean = true,
    val enableVideoButton: Boolean = true,
    val enableSwitchCameraButton: Boolean = true,
    val enablePauseButton: Boolean = true,
    val enableCancelButton: Boolean = true,
    val isAudioOn: Boolean = false,
    val isVideoOn: Boolean = false,
    val isRecordingPaused: Boolean = false,
    val isUsingFrontCamera: Boolean = false,
    val recordingCountDownText: String = "",
)
