package app.clm

import javax.inject.Inject

class MeetingIdClassifier @Inject constructor() {
    companion object {
        const val shortIdLength = 6
        const val defaultIdLength = 9
        const val minIdLength = 9
        const val maxIdLength = 11
    }

    fun getShortIdLength() = shortIdLength

    /**
     *  Check for if the meeting is a short meeting type or engage meeting type by just the meeting ID
     *
     *  @return The meeting mode so we know what to do with the meeting info
     */
    fun resolveMode(meetingID: String?): MeetingMode {
        // Lengths 6, 9, 10 and 11 are recognised; 7, 8 and anything over 11 fall to NoMeeting, as
        // does a null ID.
        val retMode: MeetingMode = when (meetingID?.length) {
            null -> {
                MeetingMode.NoMeeting
            }
            shortIdLength -> MeetingMode.ShortMeetingId
            in minIdLength until (maxIdLength + 1) -> MeetingMode.EngageMeeting(isSandbox = (meetingID?.length) == defaultIdLength)
            else -> MeetingMode.NoMeeting
        }

        return retMode
    }
}
