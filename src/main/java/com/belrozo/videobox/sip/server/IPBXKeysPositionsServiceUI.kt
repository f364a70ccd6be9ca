/*
 * Singleton that passes a speed-dial key list update to every registered listener that implements
 * SpeedDialKeyListener. Its native counterpart is created through nativeInit and released through
 * nativeUninit. Any throwable raised while notifying listeners goes to the thread's default
 * uncaught-exception handler.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IPBXKeysPositionsServiceUI private constructor() : CallServiceBase() {

    companion object InstanceProvider {
        const val TAG = "IPBXKeysPositionsServiceUI"
        private var mInstance: IPBXKeysPositionsServiceUI? = null

        @JvmStatic
        fun getInstance(): IPBXKeysPositionsServiceUI {
            // Creation is locked on the class object, so concurrent first calls build one
            // instance; the return reads the field after the lock is released.
            synchronized(IPBXKeysPositionsServiceUI::class.java) {
                if (mInstance == null) {
                    mInstance = IPBXKeysPositionsServiceUI()
                }
            }
            return mInstance!!
        }
    }

    private fun onSpeedDialKeyListUpdatedImpl() {
        LogHelper.e(TAG, "onSpeedDialKeyListUpdatedImpl begin")
        // Listeners that do not implement SpeedDialKeyListener are skipped silently, and with none
        // registered nothing is called.
        this.mListenerList.getAll().forEach {
            if (it is SpeedDialKeyListener) {
                it.onSpeedDialKeyListUpdated()
            }
        }
        LogHelper.e(TAG, "onSpeedDialKeyListUpdatedImpl end")
    }

    fun OnSpeedDialKeyListUpdated() {
        try {
            onSpeedDialKeyListUpdatedImpl()
        } catch (e: Throwable) {
            // The throwable is passed on instead of rethrown; if no default handler is set, the
            // null-checked call drops it and the method returns normally.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(this.mNativeHandler)
            // The handle is cleared after release so it is not passed to nativeUninitImpl again.
            this.mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    interface SpeedDialKeyListener : FeatureMarker {
        fun onSpeedDialKeyListUpdated()
    }

    @StabilityInferred(parameters = 1)
    open class SpeedDialKeyListenerAdapter : SpeedDialKeyListener {
        override fun onSpeedDialKeyListUpdated() {}
    }
}
