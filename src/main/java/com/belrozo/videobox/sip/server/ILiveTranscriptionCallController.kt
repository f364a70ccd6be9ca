/*
 * Wraps a native handle to send live transcription actions for a call and to attach the shared
 * transcription listener to the native side; both actions return early when the handle is 0.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ILiveTranscriptionCallController(mNativeHandler: Long) {

    private val nativeHandle: Long = mNativeHandler

    fun getNativeHandle(): Long = nativeHandle

    /**
     * Returns false on a 0 handle; a null language is sent as an empty string, while callId and
     * action pass through unchanged.
     */
    fun handleLiveTranscription(callId: String, action: Int, language: String?): Boolean {
        if (nativeHandle == 0L) return false
        return handleLiveTranscription2Impl(nativeHandle, callId, action, language ?: "")
    }

    fun registerListener() {
        if (nativeHandle == 0L) return
        val listenerUI = ILiveTranscriptionCallListenerUI.instance
        // Init of the shared listener runs only when needed, and a 0 result stops registration
        // before setListenerImpl.
        if (!listenerUI.initialized() && listenerUI.init() == 0L) return
        setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
    }

    private external fun handleLiveTranscription2Impl(nativeHandler: Long, callId: String, action: Int, language: String): Boolean
    private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)
}
