/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickShareBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetShareItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickShareBtn()
    }
}
