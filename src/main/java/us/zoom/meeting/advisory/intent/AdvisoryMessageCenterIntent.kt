package us.zoom.meeting.advisory.intent

/** The user's answer to the messages the advisory message center shows. */
sealed class AdvisoryMessageCenterIntent {
    /** Accepted; hideFeatures also hides the features' own disclaimers. */
    data class AcceptIntent(val hideFeatures: Boolean) : AdvisoryMessageCenterIntent()
    object DeclineIntent : AdvisoryMessageCenterIntent()

    /** The legal transcription notice was shown in its own panel. */
    object LegalTranscriptShown : AdvisoryMessageCenterIntent()
}
