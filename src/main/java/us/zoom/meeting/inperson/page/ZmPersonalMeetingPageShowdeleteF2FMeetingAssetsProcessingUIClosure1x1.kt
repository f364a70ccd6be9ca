/*
 * Singleton no-argument callback that returns Unit without doing any work.
 */
package us.zoom.meeting.inperson.page

internal object ZmPersonalMeetingPageShowdeleteF2FMeetingAssetsProcessingUIClosure1x1 : Function0<Unit> {
    override fun invoke() {}
}
