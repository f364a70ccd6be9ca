/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickVideoBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetVideoItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickVideoBtn()
    }
}
