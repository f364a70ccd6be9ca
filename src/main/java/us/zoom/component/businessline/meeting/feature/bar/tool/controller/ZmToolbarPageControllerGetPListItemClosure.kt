/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickPListBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetPListItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickPListBtn()
    }
}
