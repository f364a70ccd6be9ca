package us.zoom.meeting.inperson.controller

// Click handler of the stop item in the recording bottom bar.
internal class ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x4(private val receiver: ZmPersonalMeetingPageController) : () -> Unit {
    /**
     * Kept as a named function type so the bar item can hold a stop handler bound to this
     * controller.
     */
    override fun invoke() = receiver.onStopRecordingClicked()
}
