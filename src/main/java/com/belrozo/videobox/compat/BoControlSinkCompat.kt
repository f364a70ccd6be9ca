/*
 * Relays breakout-room events from the meeting SDK's BO control sink to the ZmBOControlSink
 * singleton. startObserving attaches this object to the sink taken from MeetingSdkManager's conf
 * container, and stopObserving detaches it. Between those calls, each overridden callback calls
 * exactly one ZmBOControlSink method, passing its own arguments in the same order. The pairing is
 * fixed here, and many callbacks land on handlers with different names, so this table alone
 * decides which handler sees each event.
 */
package com.belrozo.videobox.compat

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener
import us.zoom.feature.newbo.ZmBOControlSink

object BoControlSinkCompat : BreakoutRoomListener {

    /**
     * The sink is fetched fresh from the conf container on each call, and registration is not
     * tracked here, so pair every startObserving with a stopObserving.
     */
    fun startObserving() {
        MeetingSdkManager.getConfContainer().getBoControlSink().observe(this)
    }

    fun stopObserving() {
        MeetingSdkManager.getConfContainer().getBoControlSink().unobserve(this)
    }

    override fun onHostPermissionChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
        ZmBOControlSink.getsInstance().onControlChanged(bHasOld, bOldCan, bNewCan)
    }

    override fun onStatusChanged(oldStatus: Int, newStatus: Int) {
        ZmBOControlSink.getsInstance().onBOStatusChanged(
            oldStatus, newStatus
        )
    }

    /**
     * An enabled-state change is delivered as onStart, with the flag passed through unchanged.
     */
    override fun onEnabledChanged(bOK: Boolean) {
        ZmBOControlSink.getsInstance().onStart(bOK)
    }

    /**
     * An auto-move change is delivered as onStop.
     */
    override fun onAutoMoveChanged(bOK: Boolean) {
        ZmBOControlSink.getsInstance().onStop(bOK)
    }

    override fun onConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
        ZmBOControlSink.getsInstance().onBOConfigsChanged(oldConfigsBytes, newConfigsBytes)
    }

    /**
     * The request-result callbacks carry a request id and a success flag, and each goes to a
     * differently named handler. For example, an assign result reaches onRenameBO, and a join
     * result reaches onCreateBO.
     */
    override fun onAssignResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onRenameBO(nReqID, bOK)
    }

    override fun onBroadcastResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onApplyDraftConfig(nReqID, bOK)
    }

    override fun onRequestCompleted(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onMoveUserToMainSession(nReqID, bOK)
    }

    override fun onRoomLeft(nRoomID: Long, nSponsorUniqueID: Long) {
        ZmBOControlSink.getsInstance()
            .onRecvLeaveBONotify(nRoomID, nSponsorUniqueID)
    }

    /**
     * The room bytes are passed on without being read here.
     */
    override fun onRoomListReceived(roomBytes: ByteArray) {
        ZmBOControlSink.getsInstance().onBORoomAttrUpdate(roomBytes)
    }

    override fun onRoomJoined(nRoomID: Long, nSponsorUniqueID: Long) {
        ZmBOControlSink.getsInstance()
            .onRecvJoinBONotify(nRoomID, nSponsorUniqueID)
    }

    override fun onRoomInfoUpdated(updateInfoBytes: ByteArray) {
        ZmBOControlSink.getsInstance().onBOUserUpdate(updateInfoBytes)
    }

    /**
     * The add, modify and remove byte arrays keep their order in the forwarded call.
     */
    override fun onRoomsUpdated(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
        ZmBOControlSink.getsInstance()
            .onBORoomUpdate(addBytes, modifyBytes, removeBytes)
    }

    override fun onMessageReceived(strMsg: String, nUniqueIDWhoSend: Long) {
        ZmBOControlSink.getsInstance().onBOMessage(
            strMsg,
            nUniqueIDWhoSend
        )
    }

    /**
     * This callback has no arguments and becomes onBOListReady.
     */
    override fun onBreakoutStateChanged() {
        ZmBOControlSink.getsInstance().onBOListReady()
    }

    /**
     * The change bytes go to onInMainSessionStateChanged.
     */
    override fun onRoomChanged(changeBytes: ByteArray) {
        ZmBOControlSink.getsInstance().onInMainSessionStateChanged(changeBytes)
    }

    override fun onReachabilityChanged(bReach: Boolean) {
        ZmBOControlSink.getsInstance().onReachParticipantLimits(bReach)
    }

    override fun onOpenResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onRemoveBO(nReqID, bOK)
    }

    override fun onCloseResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onBroadcastMessageToBO(nReqID, bOK)
    }

    override fun onStopResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onClearAll(nReqID, bOK)
    }

    override fun onStartResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onSetRoomUserLimits(nReqID, bOK)
    }

    override fun onExitResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onMoveUserToBO(nReqID, bOK)
    }

    override fun onInviteResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onApplyBuild(nReqID, bOK)
    }

    override fun onHelpResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onBroadcastMessage(nReqID, bOK)
    }

    override fun onJoinResult(nReqID: Long, bOK: Boolean) {
        ZmBOControlSink.getsInstance().onCreateBO(nReqID, bOK)
    }
}
