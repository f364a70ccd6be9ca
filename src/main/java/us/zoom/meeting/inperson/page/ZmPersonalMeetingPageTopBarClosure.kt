/*
 * Parameterless callback that forwards each call to page.onBack().
 */
package us.zoom.meeting.inperson.page

internal class ZmPersonalMeetingPageTopBarClosure(private val page: ZmPersonalMeetingPage) : () -> Unit {
    override fun invoke() {
        page.onBack()
    }
}
