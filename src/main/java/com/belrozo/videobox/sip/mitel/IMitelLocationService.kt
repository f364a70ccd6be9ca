/*
 * Wraps a native location service handle. It forwards BSSID updates to native code and attaches or
 * detaches the IMitelLocationServiceListenerUI singleton, whose LocationListener callbacks carry
 * location request outcomes. Every call with a zero handle does nothing.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class IMitelLocationService(private val nativeHandle: Long) {
    private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun updateBssidImpl(nativeHandle: Long, bssid: String)

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * Calls no init, so nothing is removed when the singleton was never initialized.
     */
    fun removeListener() {
        if (nativeHandle != 0L) {
            val mitelLocationServiceListener = IMitelLocationServiceListenerUI.instance
            if (mitelLocationServiceListener.initialized()) {
                removeListenerImpl(nativeHandle, mitelLocationServiceListener.mNativeHandler)
            }
        }
    }

    /**
     * The singleton is created through init() only if it is not yet initialized. A 0 result from
     * init skips registration.
     */
    fun setListener() {
        if (nativeHandle != 0L) {
            val mitelLocationServiceListener = IMitelLocationServiceListenerUI.instance
            if (mitelLocationServiceListener.initialized() || mitelLocationServiceListener.init() != 0L) {
                setListenerImpl(nativeHandle, mitelLocationServiceListener.mNativeHandler)
            }
        }
    }

    /**
     * Null or empty BSSID strings are dropped without a native call.
     */
    fun updateBssid(bssid: String?) {
        if (nativeHandle != 0L && bssid != null && bssid.length != 0) {
            updateBssidImpl(nativeHandle, bssid)
        }
    }

    companion object {
        private const val TAG = "IMitelLocationService"
    }
}
