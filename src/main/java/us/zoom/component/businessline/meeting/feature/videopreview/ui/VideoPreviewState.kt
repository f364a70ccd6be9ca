/*
 * Sealed set of video preview states, each carrying the request code for a permission request.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.ui

sealed class VideoPreviewState {

    class ShowPermissionRequest(
        val requestCode: Int
    ) : VideoPreviewState()

    class ShowPermissionDenied(
        val requestCode: Int
    ) : VideoPreviewState()
}
