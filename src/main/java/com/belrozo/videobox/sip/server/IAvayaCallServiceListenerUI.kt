/*
 * Receives Avaya call-service events from native code and fans them out to registered listeners.
 * Native setup is layered: nativeInit first builds the base IPSICallServiceListenerUI handle and
 * wraps it with nativeInitImpl. nativeUninit tears down the base first and then this layer's
 * handle. A single lazily created instance is shared, and IAvayaCallService binds its
 * mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
open class IAvayaCallServiceListenerUI : IPSICallServiceListenerUI() {
    companion object {
        const val TAG = "IAvayaCallServiceListenerUI"

        @JvmStatic
        val instance: IAvayaCallServiceListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaCallServiceListenerUI()
        }
    }

    interface IAvayaCallServiceListener : IPSICallServiceListenerUI.IPSICallServiceListener {
        fun onUpdateDialogId(
            callID: String,
            dialogID: String
        ) {
        }
    }

    fun OnUpdateDialogId(
        callID: String,
        dialogID: String
    ) {
        // Any throwable from dispatch goes to the default uncaught-exception handler instead of
        // propagating back to the native caller, and it is dropped if no handler is set.
        try {
            OnUpdateDialogIdImpl(callID, dialogID)
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnUpdateDialogIdImpl(
        callID: String,
        dialogID: String
    ) {
        LogHelper.e(TAG, "OnUpdateDialogIdImpl begin,%s, %s", callID, dialogID)
        val listeners: Array<Any> = mListenerList.getAll()
        for (listener in listeners) {
            // Only listeners implementing IAvayaCallServiceListener get the event, and others in
            // the shared list are skipped.
            if (listener is IAvayaCallServiceListener) {
                listener.onUpdateDialogId(callID, dialogID)
            }
        }
        LogHelper.e(TAG, "OnUpdateDialogIdImpl end")
    }

    override fun nativeInit(): Long {
        val baseHandle = super.nativeInit()
        // If base init returns 0, the Avaya layer is not created and 0 is returned.
        return if (baseHandle == 0L) {
            0L
        } else nativeInitImpl(baseHandle)
    }

    override fun nativeUninit() {
        super.nativeUninit()
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * call super's nativeInit to init native listener first.
     */
    private external fun nativeInitImpl(baseListener: Long): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
