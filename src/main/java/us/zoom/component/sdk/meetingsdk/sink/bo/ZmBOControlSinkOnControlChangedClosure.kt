package us.zoom.component.sdk.meetingsdk.sink.bo

import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener

/**
 * Captures three booleans once; since the class is a function type, each listener it is applied to
 * gets them, in constructor order, through onHostPermissionChanged.
 */
internal class ZmBOControlSinkOnControlChangedClosure(
    private val hasOld: Boolean,
    private val oldCan: Boolean,
    private val newCan: Boolean
    ) : (BreakoutRoomListener) -> Unit {
    override fun invoke(bol: BreakoutRoomListener) {
        bol.onHostPermissionChanged(hasOld, oldCan, newCan)
    }
}
