/*
 * Parameterless callback that forwards each call to page.onMore().
 */
package us.zoom.meeting.inperson.page

internal class ZmPersonalMeetingPageTopBarClosure2(private val page: ZmPersonalMeetingPage) : () -> Unit {
    override fun invoke() {
        page.onMore()
    }
}
