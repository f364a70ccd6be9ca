package us.zoom.meeting.advisory.state

import us.zoom.meeting.advisory.data.message.AdvisoryMessageBase

/** The messages the advisory message center shows now. */
data class AdvisoryMessageState(
    val currentMessageList: List<AdvisoryMessageBase> = emptyList()
)
