/*
 * Thin wrapper over a native E2EE call controller handle; each method returns early, with false or
 * nothing, when the handle is 0.
 */
package com.belrozo.videobox.sip.server

class IE2EECallController(val nativeHandle: Long) {

    /**
     * 为指定通话发起端到端加密
     */
    fun startE2EE(callId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return startE2EEImpl(nativeHandle, callId)
    }

    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        val ui = IE2EECallListenerUI.getInstance()
        if (!ui.initialized()) {
            // Lazily initializes the shared listener UI; a 0 result from init() means there is no
            // callback handle, so nothing is registered.
            if (ui.init() == 0L) {
                return
            }
        }

        setListenerImpl(nativeHandle, ui.mNativeHandler)
    }

    private external fun startE2EEImpl(nativeHandle: Long, callId: String?): Boolean
    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)
}
