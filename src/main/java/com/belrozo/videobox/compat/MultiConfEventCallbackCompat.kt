/*
 * Receives multi-instance room events from the meeting SDK's multi-conf sink and forwards each one
 * to a receiver chosen by instance type in getCallback. register must run before any event can
 * arrive, and unregister detaches the same singleton. Room IDs and sponsor join indexes arrive as
 * Int and are widened to Long for the callback interface. Some handlers also set up or tear down
 * the instance's sink and session in ConfInstStateMgr, or refresh ConfInstMgr's instance type,
 * around the forwarded call.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.confapp.feature.IZmMultiConfEventCallback
import com.belrozo.videobox.confapp.gr.CmmGREventSink
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.module.confinst.ConfInstStateMgr
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener
import us.zoom.feature.newbo.ZmNewBOEventSink
import us.zoom.feature.pbo.ZmPBOEventSink

/**
 * 多会议实例事件回调监听
 */
object MultiConfEventCallbackCompat : MeetingRoomStateListener {
    private const val TAG = "ZmOldMultiConfEventCallbackCompat"

    // 注册事件回调
    fun register() {
        // The object itself is the listener, so this observe and the unobserve in unregister act
        // on one shared instance for the whole process.
        MeetingSdkManager.getConfContainer().getMultiConfEventSink().observe(this)
    }

    // 取消事件回调
    fun unregister() {
        MeetingSdkManager.getConfContainer().getMultiConfEventSink().unobserve(this)
    }

    override fun onRoomStopped(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
        // Widening to Long keeps the value, so room ID 7 reaches the callback as 7L.
        getCallback(confInstInfo.confInstType)?.onBeginJoinSub(nRoomID.toLong(), reason, sponsorJoinIndex.toLong())
    }

    override fun onRoomAvailable(confInstInfo: ConfInstInfo, nRoomID: Int) {
        // The sink and then the session are initialized for this instance type before the callback
        // runs, so both exist by the time it is told the room is available.
        ConfInstStateMgr.getInstance().initConfInstSink(confInstInfo.confInstType)
        ConfInstStateMgr.getInstance().initConfInstSession(confInstInfo.confInstType)

        getCallback(confInstInfo.confInstType)?.onPrepareSubConfMaterial(nRoomID.toLong())
    }

    override fun onRoomExited(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
        getCallback(confInstInfo.confInstType)?.onSignDisclaimer(nRoomID.toLong(), reason, sponsorJoinIndex.toLong())
    }

    override fun onRoomErrorReported(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
        getCallback(confInstInfo.confInstType)?.onSwitchSub(nRoomID.toLong(), errorCode)
        // This runs whether or not getCallback found a receiver, because it is not chained on the
        // ?. result. The same holds in onRoomError and onRoomFailed.
        ConfInstMgr.getInstance().updateConfInstType()
    }

    override fun onRoomError(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
        getCallback(confInstInfo.confInstType)?.onJoinSub(nRoomID.toLong(), errorCode)
        ConfInstMgr.getInstance().updateConfInstType()
    }

    override fun onSubRoomResult(confInstInfo: ConfInstInfo, nRoomID: Int, isOK: Boolean, subInstHandle: Long) {
        getCallback(confInstInfo.confInstType)?.onSubConfCreated(isOK, nRoomID.toLong(), subInstHandle)
    }

    override fun onSubRoomHandle(confInstInfo: ConfInstInfo, nRoomID: Int, subInstHandle: Long) {
        // Teardown runs in the reverse of onRoomAvailable's order, session before sink, and
        // finishes before the callback is told.
        ConfInstStateMgr.getInstance().uninitConfInstSession(confInstInfo.confInstType)
        ConfInstStateMgr.getInstance().unInitConfInstSink(confInstInfo.confInstType)

        getCallback(confInstInfo.confInstType)?.onSubConfDestroying(nRoomID.toLong(), subInstHandle)
    }

    override fun onRoomStateChanged(confInstInfo: ConfInstInfo, hasOldState: Boolean, oldState: Int, newState: Int) {
        getCallback(confInstInfo.confInstType)?.onLocalStateChanged(hasOldState, oldState, newState)
    }

    override fun onRoomStarted(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
        getCallback(confInstInfo.confInstType)?.onBeginLeaveSub(nRoomID.toLong(), reason, sponsorJoinIndex.toLong())
    }

    override fun onRoomFailed(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {
        getCallback(confInstInfo.confInstType)?.onLeaveSub(nRoomID.toLong(), errorCode)
        ConfInstMgr.getInstance().updateConfInstType()
    }

    override fun onRoomChanged(confInstInfo: ConfInstInfo, newRoomID: Int, oldRoomID: Int, reason: Int, sponsorJoinIndex: Int) {
        getCallback(confInstInfo.confInstType)?.onBeginSwitchSub(newRoomID.toLong(), oldRoomID.toLong(), reason, sponsorJoinIndex.toLong())
    }

    // 根据会议实例类型选择对应的事件接收者
    private fun getCallback(confInstType: Int): IZmMultiConfEventCallback? {
        // Only types 5, 8 and 4 map to a receiver. Any other type returns null, and every
        // handler's ?. call then does nothing.
        return when(confInstType) {
            5 -> {
                ZmNewBOEventSink.getsInstance()
            }
            8 -> {
                ZmPBOEventSink.getsInstance()
            }
            4 -> {
                CmmGREventSink.getInstance()
            }
            else -> null
        }
    }
}
