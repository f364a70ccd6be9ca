/*
 * Snapshot of audio button state. Every field defaults to false, and isAudioOn is the only var, so
 * it can change after construction.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.data

data class AudioUIState(
    val isShowBtn: Boolean = false,
    var isAudioOn: Boolean = false,
    val enable: Boolean = false,
    /**
     * Whether the audio permission was requested.
     * */
    val isPermissionRequested: Boolean = false,
    val showPermissionUnableAccessDialog: Boolean = false
)
