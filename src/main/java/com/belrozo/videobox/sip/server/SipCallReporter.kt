package com.belrozo.videobox.sip.server

/**
 * Reports the outcome of a user's call action (end, transfer ...) on a call to the engine's call
 * telemetry, with the failure text and, for a transfer, the kind of call transferred.
 */
object SipCallReporter {

    @JvmOverloads
    fun reportCallAction(callId: String?, action: Int, success: Boolean, message: String?, callType: String? = null) {
        if (callId.isNullOrEmpty()) {
            return
        }
        reportCallActionImpl(callId, action, success, message ?: "", callType ?: "")
    }

    private external fun reportCallActionImpl(callId: String, action: Int, success: Boolean, message: String, callType: String)
}
