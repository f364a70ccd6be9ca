package app.clm

import us.zoom.sdk.MeetingStatus

/**
 * Contains details about a status change to a meeting.
 *
 * @property meetingStatus The status of the meeting.
 * @property errorCode The error code that accompanies the status.
 */
data class MeetingStatusWithError(val meetingStatus: MeetingStatus, val errorCode: Int)
