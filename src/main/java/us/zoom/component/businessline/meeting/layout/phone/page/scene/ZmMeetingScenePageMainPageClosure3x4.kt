/*
 * Click handler that forwards a back click to the scene page's controller.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

internal class ZmMeetingScenePageMainPageClosure3x4(
    private val page: ZmMeetingScenePage,
) : () -> Unit {
    override fun invoke() {
        page.controller.onBackClicked()
    }
}
