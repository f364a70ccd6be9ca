/*
 * Callback that sets the page controller's controls to visible when invoked.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

internal class ZmVideoPreviewPageMainPageClosure4x1x1x1(private val page: ZmVideoPreviewPage) : () -> Unit {
    override fun invoke() {
        page.controller.setControlsVisible(true)
    }
}
