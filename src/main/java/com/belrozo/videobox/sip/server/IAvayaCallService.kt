/*
 * Wraps a native Avaya call-service handle. Call items are looked up by index or call id and come
 * back as native handles, with 0 meaning none found. prepareService binds the shared
 * IAvayaCallServiceListenerUI instance to this service, initializing it first if needed, and
 * releaseService unbinds it.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class IAvayaCallService : IPSICallService {
    constructor(nativeHandle: Long) : super(nativeHandle) {
    }

    companion object {
        private const val TAG: String = "IAvayaCallService"
    }

    /**
     * A zero service handle returns 0 without calling native code.
     */
    override fun getCallItemByIndex(index: Int): Long {
        return if (nativeHandle == 0L) {
            0L
        } else getCallItemByIndexImpl(nativeHandle, index)
    }

    override fun getCallItemByCallId(callId: String?): Long {
        // A null call id also yields 0, but an empty id is still passed on to native code.
        return if (nativeHandle == 0L || callId == null) {
            0L
        } else getCallItemByCallIDImpl(nativeHandle, callId)
    }

    private external fun getCallItemByIndexImpl(
        nativeHandle: Long,
        index: Int
    ): Long

    private external fun getCallItemByCallIDImpl(
        nativeHandle: Long,
        callId: String
    ): Long

    /**
     * bind listener
     */
    private external fun setListenerImpl(
        nativeHandle: Long,
        nativeListener: Long
    )

    /**
     * remove listener
     */
    private external fun removeListenerImpl(
        nativeHandle: Long,
        nativeListener: Long
    )

    /**
     * initializes the Avaya call service listener if needed and binds it
     */
    override fun prepareService() {
        if (nativeHandle != 0L) {
            val listenerUI: NativeListenerUI = IAvayaCallServiceListenerUI.instance
            // init() runs only when the listener is not yet initialized, and a 0 result means the
            // listener is not bound.
            if (listenerUI.initialized() || listenerUI.init() != 0L) {
                setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
            }
        }
    }

    /**
     * removes the Avaya call service listener if it is initialized
     */
    override fun releaseService() {
        if (nativeHandle != 0L) {
            val listenerUI: NativeListenerUI = IAvayaCallServiceListenerUI.instance
            // Release never initializes the listener; it only unbinds one that already exists.
            if (listenerUI.initialized()) {
                removeListenerImpl(nativeHandle, listenerUI.mNativeHandler)
            }
        }
    }
}
