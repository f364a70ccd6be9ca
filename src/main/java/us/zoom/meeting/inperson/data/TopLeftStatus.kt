/*
 * Pairs a ZmRecordingStatus with the isAICOn flag; defaults are RECORDING_STATUS_NONE and false.
 */
package us.zoom.meeting.inperson.data

data class ZmTopLeftStatus(
    val recordingStatus: ZmRecordingStatus = ZmRecordingStatus.RECORDING_STATUS_NONE,
    val isAICOn: Boolean = false
)
