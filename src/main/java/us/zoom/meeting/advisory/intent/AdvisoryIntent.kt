package us.zoom.meeting.advisory.intent

/** What the disclaimer pop window sends to the advisory message center. */
sealed class AdvisoryIntent {
    /** The user confirmed the shown messages; isNoLongerRemind hides them from now on. */
    data class OkButtonClicked(val isNoLongerRemind: Boolean) : AdvisoryIntent()
}
