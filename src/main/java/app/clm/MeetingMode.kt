package app.clm

/**
 * Describes which type of meeting the user is attempting to join.
 */
sealed class MeetingMode {
    /** The user doesn't have a valid meeting ID associated */
    object NoMeeting : MeetingMode()

    /** The user is trying to join a meeting with a short ID */
    object ShortMeetingId : MeetingMode()

    /**
     * The user is trying to join engage meeting with a normal ID
     * @property isSandbox A [Boolean] indicating whether the meeting is a sandbox meeting.
     */
    data class EngageMeeting(val isSandbox: Boolean) : MeetingMode()
}
