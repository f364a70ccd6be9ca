/*
 * Broadcasts a "call history data ready" event to every listener held by the base class, and
 * reports any exception from the broadcast to the current thread's default uncaught exception
 * handler instead of letting it propagate. It also starts the native side and frees it again
 * through the native handle kept by the base class. One lazily created instance is shared by all
 * callers.
 */
package com.belrozo.videobox.sip.server

import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class CallHistoryUICallBack : CallServiceBase() {

    interface ICallHistoryUICallBack : FeatureMarker {
        fun onCallHistoryDataReady() {}
    }

    private fun NotifyCallHistoryDataReadyImpl() {
        LogHelper.e(TAG, "NotifyCallHistoryDataReadyImpl begin")
        val listeners = getMListenerList().getAll()
        // Each listener is cast to ICallHistoryUICallBack, so any other listener type throws here,
        // and NotifyCallHistoryDataReady catches it and passes it to the default handler.
        for (listener in listeners) {
            (listener as ICallHistoryUICallBack).onCallHistoryDataReady()
        }
        LogHelper.e(TAG, "NotifyCallHistoryDataReadyImpl end")
    }

    fun NotifyCallHistoryDataReady() {
        try {
            NotifyCallHistoryDataReadyImpl()
        } catch (e: Throwable) {
            // If no default handler is installed, the safe call skips it and the exception is
            // dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(getMNativeHandler())
            // Sets the stored handle back to 0 once the native side has released it.
            setMNativeHandler(0)
        }
    }

    companion object {
        private const val TAG = "CallHistoryUICallBack"

        /**
         * SYNCHRONIZED mode creates exactly one instance even when several threads read it first
         * at the same time.
         */
        private val instanceDelegate: Lazy<CallHistoryUICallBack> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallHistoryUICallBack() }

        @JvmStatic
        val instance: CallHistoryUICallBack
            get() = instanceDelegate.value
    }
}
