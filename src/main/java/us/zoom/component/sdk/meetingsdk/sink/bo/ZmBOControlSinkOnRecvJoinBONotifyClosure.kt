package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Keeps a room ID and a sponsor ID as read-only values and forwards them, room first, to
 * onRoomJoined on each listener.
 */
internal class ZmBOControlSinkOnRecvJoinBONotifyClosure(
    private val nRoomID: Long,
    private val nSponsorUniqueID: Long
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onRoomJoined(nRoomID, nSponsorUniqueID)
    }
}
