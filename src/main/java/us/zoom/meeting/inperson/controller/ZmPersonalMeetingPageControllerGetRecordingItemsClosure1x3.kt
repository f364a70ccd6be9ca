package us.zoom.meeting.inperson.controller

/**
 * Action that does nothing.
 */
internal object ZmPersonalMeetingPageControllerGetRecordingItemsClosure1x3 : () -> Unit {

    /**
     * Empty body, so invoking this action has no effect.
     */
    override fun invoke() {
    }
}
