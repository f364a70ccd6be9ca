package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

/**
 * Where the breakout rooms stand for this user: whether the user controls them, and whether they are
 * created but not open (begin), open (started) or closing while users move back (transfer).
 */
data class ZmBoMeetingState(
    val isBoHost: Boolean = false,
    val isBegin: Boolean = false,
    val isStarted: Boolean = false,
    val isTransfer: Boolean = false,
)
