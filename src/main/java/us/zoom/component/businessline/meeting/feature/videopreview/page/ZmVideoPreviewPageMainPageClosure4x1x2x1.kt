/*
 * Callback that sets the page controller's preview to visible when invoked.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

internal class ZmVideoPreviewPageMainPageClosure4x1x2x1(private val page: ZmVideoPreviewPage) : () -> Unit {
    override fun invoke() {
        page.controller.setPreviewVisible(true)
    }
}
