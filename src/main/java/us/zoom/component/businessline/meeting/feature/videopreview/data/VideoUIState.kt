/*
 * Snapshot of camera preview state. Rotation has no default, so every construction must supply it,
 * and isVideoOn is the only mutable field.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.data

data class VideoUIState(
    val cameraId: String = "",
    val cameraBtnAxTextId: Int? = null,
    val rotation: Int,
    val showSwitchCamera: Boolean = false,
    var isVideoOn: Boolean = false,
    val enable: Boolean = false,
    /**
     * Whether the preview permission was requested.
     * */
    val isPermissionRequested: Boolean = false,
    val showPermissionUnableAccessDialog: Boolean = false
)
