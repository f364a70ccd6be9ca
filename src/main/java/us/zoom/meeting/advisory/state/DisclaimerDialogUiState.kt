package us.zoom.meeting.advisory.state

import us.zoom.meeting.advisory.data.message.AdvisoryMessage

/** What the disclaimer dialog shows for a list of advisory messages. */
data class DisclaimerDialogUiState(
    val msgList: List<AdvisoryMessage> = emptyList(),
    val disclaimerTitle: String = "",
    val disclaimerContent: String = "",
    val isScreenshotAllowDetail: Boolean = false,
    val isScreenshotAllowFree: Boolean = false
)
