/*
 * Stores a request ID and a success flag, and each call with a BreakoutRoomListener passes both,
 * unchanged, to its onStopResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

internal class ZmBOControlSinkOnClearAllClosure(
    private val nReqID: Long,
    private val bOK: Boolean
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onStopResult(nReqID, bOK)
    }
}
