/*
 * Declares breakout room callbacks with no default bodies, so an implementer must override all 25
 * of them. Request outcomes such as start, stop, join, open, close and assign arrive as a Long
 * request id with a success flag. Room lists, room changes and configs arrive as raw byte arrays,
 * which this interface passes on without decoding.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.bo

interface BreakoutRoomListener {
    fun onStatusChanged(oldStatus: Int, newStatus: Int)
    fun onRoomLeft(nRoomID: Long, nSponsorUniqueID: Long)
    fun onBreakoutStateChanged()
    fun onAssignResult(nReqID: Long, bOK: Boolean)
    fun onMessageReceived(strMsg: String, nUniqueIDWhoSend: Long)
    fun onRequestCompleted(nReqID: Long, bOK: Boolean)
    fun onRoomJoined(nRoomID: Long, nSponsorUniqueID: Long)
    fun onEnabledChanged(bOK: Boolean)
    fun onReachabilityChanged(bReach: Boolean)
    fun onRoomInfoUpdated(updateInfoBytes: ByteArray)
    /**
     * Added, modified and removed rooms arrive together in one call as three separate byte arrays.
     */
    fun onRoomsUpdated(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray)
    fun onInviteResult(nReqID: Long, bOK: Boolean)
    fun onConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray)
    fun onCloseResult(nReqID: Long, bOK: Boolean)
    fun onAutoMoveChanged(bOK: Boolean)
    fun onHostPermissionChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean)
    fun onHelpResult(nReqID: Long, bOK: Boolean)
    fun onExitResult(nReqID: Long, bOK: Boolean)
    fun onRoomChanged(changeBytes: ByteArray)
    fun onRoomListReceived(roomBytes: ByteArray)
    fun onStartResult(nReqID: Long, bOK: Boolean)
    fun onStopResult(nReqID: Long, bOK: Boolean)
    fun onJoinResult(nReqID: Long, bOK: Boolean)
    fun onBroadcastResult(nReqID: Long, bOK: Boolean)
    fun onOpenResult(nReqID: Long, bOK: Boolean)
}
