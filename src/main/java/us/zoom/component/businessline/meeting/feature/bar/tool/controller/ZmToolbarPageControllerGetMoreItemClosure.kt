/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickMoreBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetMoreItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickMoreBtn()
    }
}
