/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickChatBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetChatItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickChatBtn()
    }
}
