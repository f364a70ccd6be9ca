/*
 * Forwards call lookups and listener registration to a native call service identified by its
 * handle. Each method does nothing, or returns 0, when that handle is 0. prepareService attaches
 * the shared IPSICallServiceListenerUI listener, initializing it first if needed, and
 * releaseService detaches it.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ISIPIntegrationCallService(mNativeHandler: Long) : IPSICallService(mNativeHandler = mNativeHandler) {

    companion object {
        const val TAG = "ISIPIntegrationCallService"
    }

    override fun getCallItemByIndex(index: Int): Long {
        return if (nativeHandle == 0L) 0 else getCallItemByIndexImpl(nativeHandle, index)
    }

    /**
     * A null call ID returns 0 without reaching native code, because the native method takes a
     * non-null String.
     */
    override fun getCallItemByCallId(callID: String?): Long {
        return if (nativeHandle == 0L || callID == null) 0 else getCallItemByCallIDImpl(
            nativeHandle,
            callID
        )
    }

    override fun prepareService() {
        if (nativeHandle == 0L) return

        val listener: CallServiceBase = IPSICallServiceListenerUI.instance
        // Gives up when the listener still has no native handle after init, so a zero listener
        // handle is never registered.
        if (!listener.initialized() && listener.init() == 0L) return

        setListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    override fun releaseService() {
        if (nativeHandle == 0L) return

        val listener: CallServiceBase = IPSICallServiceListenerUI.instance
        // Unlike prepareService, this never calls init, because a listener that was never
        // initialized has nothing to remove.
        if (!listener.initialized()) return

        removeListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    private external fun setListenerImpl(nativeHandle: Long, listener: Long)
    private external fun removeListenerImpl(nativeHandle: Long, listener: Long)
    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long
    private external fun getCallItemByCallIDImpl(nativeHandle: Long, callID: String): Long
}
