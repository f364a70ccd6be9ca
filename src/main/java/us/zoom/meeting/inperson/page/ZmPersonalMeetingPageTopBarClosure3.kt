/*
 * Parameterless callback that forwards each call to page.onAICClick().
 */
package us.zoom.meeting.inperson.page

internal class ZmPersonalMeetingPageTopBarClosure3(private val page: ZmPersonalMeetingPage) : () -> Unit {
    override fun invoke() {
        page.onAICClick()
    }
}
