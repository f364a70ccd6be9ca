package us.zoom.meeting.advisory.data.message

import com.belrozo.videobox.confapp.ConfAppProtos.CmmDisclaimerInfo

/**
 * The advisory (disclaimer) messages of a meeting: recording, AI summary/companion, closed
 * caption and live stream; a live stream message carries the engine's disclaimer info.
 */
sealed class AdvisoryMessage : AdvisoryMessageBase {
    object MeetingRecordingMessage : AdvisoryMessage()
    object AiSummaryMessage : AdvisoryMessage()
    object PlaceholderMessage : AdvisoryMessage()
    object AiCompanionMessage : AdvisoryMessage()
    object ClosedCaptionMessage : AdvisoryMessage()
    data class LiveStreamMessage(val disclaimerInfo: CmmDisclaimerInfo?) : AdvisoryMessage()
    /** A disclaimer the server customized, with its title and text in the engine's disclaimer info. */
    data class CustomizedDisclaimerMessage(val disclaimerInfo: CmmDisclaimerInfo?) : AdvisoryMessage()
}
