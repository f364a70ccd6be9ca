/*
 * A stateless singleton no-argument callback whose invoke does nothing at all.
 */
package us.zoom.meeting.inperson.page

internal object ZmPersonalMeetingPageShowEditMeetingTopicDlgClosure6 : Function0<Unit> {
    override fun invoke() {}
}
