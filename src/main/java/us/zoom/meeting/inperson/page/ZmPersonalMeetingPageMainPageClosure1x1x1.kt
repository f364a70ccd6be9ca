/*
 * Parameterless callback that forwards each call to the page controller's onMenuDismiss().
 */
package us.zoom.meeting.inperson.page

internal class ZmPersonalMeetingPageMainPageClosure1x1x1(private val page: ZmPersonalMeetingPage) : () -> Unit {
    override fun invoke() {
        page.controller.onMenuDismiss()
    }
}
