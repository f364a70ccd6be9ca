package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Carries a request ID and an outcome flag and delivers both to a listener's onRequestCompleted
 * each time it is invoked.
 */
internal class ZmBOControlSinkOnMoveUserToMainSessionClosure(
    private val nReqID: Long,
    private val bOK: Boolean
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onRequestCompleted(nReqID, bOK)
    }
}
