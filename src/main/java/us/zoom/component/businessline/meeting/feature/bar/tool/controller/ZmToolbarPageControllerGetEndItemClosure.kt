/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickEndBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetEndItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickEndBtn()
    }
}
