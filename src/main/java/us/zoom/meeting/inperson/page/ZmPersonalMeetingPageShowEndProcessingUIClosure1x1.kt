/*
 * Singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package us.zoom.meeting.inperson.page

internal object ZmPersonalMeetingPageShowEndProcessingUIClosure1x1 : Function0<Unit> {
    override fun invoke() {}
}
