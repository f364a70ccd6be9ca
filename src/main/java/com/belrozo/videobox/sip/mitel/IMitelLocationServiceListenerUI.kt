/*
 * Passes location request outcomes given to OnRequestLocation to every registered
 * LocationListener. The native listener handle lives in a single lazily created singleton,
 * synchronized on first access. nativeInit creates the handle, and nativeUninit releases it and
 * resets it to 0.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.CallServiceBase
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IMitelLocationServiceListenerUI : CallServiceBase() {
    /**
     * Logs the success flag and error text, then calls onRequestLocation on each LocationListener
     * in mListenerList, skipping all other entries.
     */
    private fun OnRequestLocationImpl(success: Boolean, errorStr: String) {
        LogHelper.info(TAG, "OnRequestLocationImpl begin %b %s", success, errorStr)
        for (obj in mListenerList.getAll()) {
            if (obj is LocationListener) {
                obj.onRequestLocation(success, errorStr)
            }
        }
        LogHelper.info(TAG, "OnRequestLocationImpl end")
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Any Throwable, including one from a listener, goes to the default uncaught exception handler
     * instead of the caller. Listeners after the failing one are not called.
     */
    fun OnRequestLocation(success: Boolean, errorStr: String) {
        try {
            OnRequestLocationImpl(success, errorStr)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native listener only when initialized, then resets the handle to 0.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(this.mNativeHandler)
            this.mNativeHandler = 0
        }
    }

    /**
     * The default body is empty, so implementers may ignore the callback.
     */
    interface LocationListener : FeatureMarker {
        fun onRequestLocation(success: Boolean, error: String) {
        }
    }

    companion object {
        const val TAG = "IMitelLocationServiceListenerUI"

        @JvmStatic
        val instance: IMitelLocationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMitelLocationServiceListenerUI()
        }
    }
}
