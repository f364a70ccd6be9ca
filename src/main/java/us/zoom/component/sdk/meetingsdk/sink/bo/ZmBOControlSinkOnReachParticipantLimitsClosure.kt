package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Wraps a single boolean and, when invoked on a BreakoutRoomListener, passes it straight to
 * onReachabilityChanged.
 */
internal class ZmBOControlSinkOnReachParticipantLimitsClosure(
    private val bReach: Boolean
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onReachabilityChanged(bReach)
    }
}
