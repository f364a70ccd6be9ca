/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickReactionBtn on it.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetReactionItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickReactionBtn()
    }
}
