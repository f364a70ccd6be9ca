/*
 * Wraps a native call service handle. It passes lookups of call items by call ID or by index to
 * native code, and it attaches or detaches the shared IPSICallServiceListenerUI singleton. Every
 * method checks the handle first; with a zero handle the lookups return 0 and no native call is
 * made. prepareService registers the listener and releaseService removes it.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.IPSICallService
import com.belrozo.videobox.sip.server.IPSICallServiceListenerUI

@StabilityInferred(parameters = 1)
class IMitelCallService(nativeHandle: Long) : IPSICallService(nativeHandle) {
    private external fun getCallItemByCallIDImpl(nativeHandle: Long, callID: String): Long

    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long

    private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

    private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

    /**
     * Returns 0 for a zero handle or a null call ID, the same value a native lookup may give when
     * no item matches.
     */
    override fun getCallItemByCallId(callID: String?): Long {
        return when {
            nativeHandle == 0L -> {
                0
            }

            callID == null -> {
                0
            }

            else -> getCallItemByCallIDImpl(this.nativeHandle, callID)
        }
    }

    override fun getCallItemByIndex(idx: Int): Long {
        return if (nativeHandle == 0L) {
            0
        } else {
            getCallItemByIndexImpl(this.nativeHandle, idx)
        }
    }

    /**
     * If the singleton is not yet initialized, init() is tried first. The native handle is
     * registered only when init returns nonzero, so a failed init leaves the service with no
     * listener.
     */
    override fun prepareService() {
        if (nativeHandle != 0L) {
            val mitelCallServiceListener = IPSICallServiceListenerUI.instance
            if (mitelCallServiceListener.initialized() || mitelCallServiceListener.init() != 0L) {
                setListenerImpl(nativeHandle, mitelCallServiceListener.mNativeHandler)
            }
        }
    }

    /**
     * Unlike prepareService, this never calls init, so nothing is removed when the listener was
     * never initialized.
     */
    override fun releaseService() {
        if (nativeHandle != 0L) {
            val mitelCallServiceListener = IPSICallServiceListenerUI.instance
            if (mitelCallServiceListener.initialized()) {
                removeListenerImpl(nativeHandle, mitelCallServiceListener.mNativeHandler)
            }
        }
    }

    companion object {
        private const val TAG = "IMitelCallService"
    }
}
