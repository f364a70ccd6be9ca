/*
 * Click handler that forwards a retry click to the scene page's controller.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

internal class ZmMeetingScenePageMainPageClosure3x3(
    private val page: ZmMeetingScenePage,
) : () -> Unit {
    override fun invoke() {
        page.controller.onRetryClicked()
    }
}
