package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Stores a request ID and a success flag and passes them to a listener's onOpenResult each time
 * this function object runs.
 */
internal class ZmBOControlSinkOnRemoveBOClosure(
    private val nReqID: Long,
    private val bOK: Boolean
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onOpenResult(nReqID, bOK)
    }
}
