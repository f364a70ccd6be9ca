package us.zoom.meeting.advisory.data.message

import us.zoom.meeting.advisory.data.AdvisoryMessageContentType
import us.zoom.meeting.advisory.data.AdvisoryMessageContentTypes

/** Maps shown advisory messages to the disclaimer content type that covers them all. */
internal object AdvisoryMessageMapper {

    /** The merged content type of the messages; null when none of them has a disclaimer. */
    fun toContentType(msgList: List<AdvisoryMessage>): AdvisoryMessageContentType? =
        AdvisoryMessageContentTypes.fromMask(msgList.fold(0) { acc, msg -> acc or maskOf(msg) })

    /** The disclaimer component of a message (AI 1, live stream 2, recording 8, closed caption 16). */
    private fun maskOf(msg: AdvisoryMessage): Int = when (msg) {
        is AdvisoryMessage.AiSummaryMessage, is AdvisoryMessage.AiCompanionMessage -> 1
        is AdvisoryMessage.LiveStreamMessage -> 2
        is AdvisoryMessage.MeetingRecordingMessage -> 8
        is AdvisoryMessage.ClosedCaptionMessage -> 16
        else -> 0
    }
}
