package us.zoom.meeting.advisory.intent

import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase

/** What the disclaimer pop window and the meeting's features send to the advisory message center. */
sealed class AdvisoryIntent {
    /** The user confirmed the shown messages; isNoLongerRemind hides them from now on. */
    data class OkButtonClicked(val isNoLongerRemind: Boolean) : AdvisoryIntent()

    /** The meeting is being recorded: the recording disclaimer is to be shown. */
    object RecordingIntent : AdvisoryIntent()

    /** The recording reminder is due: the recording disclaimer is to be shown. */
    object RecordingReminderIntent : AdvisoryIntent()

    /** The AI summary started: its disclaimer is to be shown. */
    object SummaryIntent : AdvisoryIntent()

    /** The AI summary started (as the SDK's disclaimer manager reports it). */
    object AiSummaryIntent : AdvisoryIntent()

    /** The AI companion started: its disclaimer is to be shown. */
    object AiCompanionIntent : AdvisoryIntent()

    /** The meeting is live streamed: the live stream disclaimer is to be shown. */
    object LiveStreamIntent : AdvisoryIntent()

    /** Captions (transcription) started: the closed caption disclaimer is to be shown. */
    object CaptionsIntent : AdvisoryIntent()

    /** The server sent a customized disclaimer to show. */
    data class CustomizedDisclaimerIntent(val message: AdvisoryMessage.CustomizedDisclaimerMessage) : AdvisoryIntent()

    /** A ready message to show as is. */
    data class AdvisoryMessageIntent(val message: AdvisoryMessageBase) : AdvisoryIntent()
}
