package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Holds a byte array from its constructor and hands that same array instance to onRoomChanged on
 * every listener it is applied to.
 */
internal class ZmBOControlSinkOnInMainSessionStateChangedClosure(
    private val changeBytes: ByteArray,
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onRoomChanged(changeBytes)
    }
}
