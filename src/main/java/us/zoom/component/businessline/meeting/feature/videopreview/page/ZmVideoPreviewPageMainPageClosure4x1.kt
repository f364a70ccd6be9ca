/*
 * Collects video preview states from a flow and turns each into a permission request made through
 * ZmMeetingPermUtils on the page's activity. A permission-request state asks for the camera and a
 * permission-denied state asks for the microphone, and each passes along the state's request code.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.businessline.meeting.feature.videopreview.ui.VideoPreviewState
import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils

internal class ZmVideoPreviewPageMainPageClosure4x1<T>(
    private val page: ZmVideoPreviewPage,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast requires the collected flow to carry only VideoPreviewState values.
        handleState(value as VideoPreviewState)
    }

    suspend fun handleState(it: VideoPreviewState) {
        when (it) {
            is VideoPreviewState.ShowPermissionRequest -> {
                // With no base activity attached, the state is dropped and no request is made.
                page.getBaseActivity()?.let { activity ->
                    ZmMeetingPermUtils.requestCamPermission(
                        it.requestCode, activity,
                        ZmVideoPreviewPageMainPageClosure4x1x1x1(page)
                    )
                }
            }

            is VideoPreviewState.ShowPermissionDenied -> {
                page.getBaseActivity()?.let { activity ->
                    ZmMeetingPermUtils.requestMicPermission(
                        it.requestCode, activity,
                        ZmVideoPreviewPageMainPageClosure4x1x2x1(page)
                    )
                }
            }
        }
    }
}
