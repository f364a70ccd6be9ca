/*
 * Wraps a ZmToolbarPageController as a no-argument function, so each call forwards to
 * onClickAudioBtn.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

internal class ZmToolbarPageControllerGetAudioItemClosure(private val controller: ZmToolbarPageController) : () -> Unit {
    override fun invoke() {
        controller.onClickAudioBtn()
    }
}
