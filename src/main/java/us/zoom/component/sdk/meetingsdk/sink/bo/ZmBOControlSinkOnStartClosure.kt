package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Wraps one boolean and, applied to a listener, passes it as the argument of onEnabledChanged.
 */
internal class ZmBOControlSinkOnStartClosure(
    private val bOK: Boolean
) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onEnabledChanged(bOK)
    }
}
