/*
 * Stateless singleton callback taking no arguments; its invoke body is empty.
 */
package us.zoom.meeting.inperson.page

internal object ZmPersonalMeetingPageShowLoadingUIClosure1x1 : Function0<Unit> {
    override fun invoke() {}
}
