/*
 * Parameterless callback that forwards each call to page.onDefaultBottomBarDrag().
 */
package us.zoom.meeting.inperson.page

internal class ZmPersonalMeetingPageDefaultBottomUIClosure(private val page: ZmPersonalMeetingPage) : () -> Unit {
    override fun invoke() {
        page.onDefaultBottomBarDrag()
    }
}
