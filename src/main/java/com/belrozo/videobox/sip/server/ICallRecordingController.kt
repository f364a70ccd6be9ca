/*
 * Forwards call-recording actions for a call id to a native recording controller and binds the
 * shared ICallRecordingListenerUI to it. Both handle methods return false without a native call
 * when the id is null or empty or the handle is 0. Otherwise they return the native result.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
class ICallRecordingController(val nativeHandle: Long) {

    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        val listenerUI = ICallRecordingListenerUI.instance
        // The shared listener is initialized on first use, and if init returns 0 nothing is bound.
        if (listenerUI.initialized() || listenerUI.init() != 0L) {
            setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
        }
    }

    fun handleAutoRecording(callId: String?, actionType: Int): Boolean {
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        // The empty check has already passed here, so safeString only supplies the non-null String
        // that the native signature needs.
        val safeCallId = StringUtils.safeString(callId)
        return handleAutoRecordingImpl(nativeHandle, safeCallId, actionType)
    }

    fun handleRecording(callId: String?, actionType: Int): Boolean {
        if (StringUtils.isEmptyOrNull(callId)) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        val safeCallId = StringUtils.safeString(callId)
        return handleRecordingImpl(nativeHandle, safeCallId, actionType)
    }

    private external fun handleAutoRecordingImpl(
        nativeHandle: Long,
        callId: String,
        actionType: Int
    ): Boolean

    private external fun handleRecordingImpl(
        nativeHandle: Long,
        callId: String,
        actionType: Int
    ): Boolean

    private external fun setListenerImpl(nativeHandle: Long, nativeListener: Long)
}
