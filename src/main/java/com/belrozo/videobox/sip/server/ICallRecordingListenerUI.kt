/*
 * Relays call-recording callbacks from native code to registered Kotlin listeners through one
 * lazily created shared instance. A native handle is obtained via nativeInit and released via
 * nativeUninit. In between, each public On… entry point calls its private Impl, which walks
 * mListenerList and casts every entry to ICallRecordingListener before invoking the matching
 * method. Any Throwable raised while dispatching, including a failed cast, goes to the thread's
 * default uncaught-exception handler instead of propagating back to the caller.
 * ICallRecordingListenerAdapter supplies empty callbacks so a listener can override only the
 * events it cares about.
 */
package com.belrozo.videobox.sip.server

import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class ICallRecordingListenerUI : CallServiceBase() {
    /**
     * Callbacks accept nullable ids, while the dispatchers below always pass the non-null callId
     * they were given.
     */
    public interface ICallRecordingListener: FeatureMarker {
        fun onCallRecordingResult(callId: String?, actionType: Int, resultCode: Int)
        fun onCallAutoRecordingEvent(callId: String?, event: Int, resultCode: Int)
        fun onCallRecordingStatusUpdate(callId: String?, status: Int)
    }

    companion object {
        const val TAG = "ICallRecordingListenerUI"

        @get:JvmName("lazyInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallRecordingListenerUI()
        }

        @JvmStatic
        fun getInstance(): ICallRecordingListenerUI {
            return instance
        }

        @JvmStatic
        fun reset() {
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native object only if initialized() reports one, then zeroes mNativeHandler so
     * the released handle is not kept.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }    

    fun OnCallAutoRecordingEvent(callid: String, event: Int, resultCode: Int) {
        try {
            OnCallAutoRecordingEventImpl(callid, event, resultCode)
        } catch (th: Throwable) {
            // The call is null-safe, so if no default handler is installed the throwable is
            // dropped silently.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnCallRecordingResult(callId: String, actionType: Int, resultCode: Int) {
        try {
            OnCallRecordingResultImpl(callId, actionType, resultCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnCallRecordingStatusUpdate(callId: String, status: Int) {
        try {
            OnCallRecordingStatusUpdateImpl(callId, status)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    private fun OnCallAutoRecordingEventImpl(callid: String, event: Int, resultCode: Int) {
        LogHelper.e(TAG, "OnCallAutoRecordingEventImpl begin, %s, %d", callid, event)

        // The list comes from the base class; a listener that throws or fails the cast stops
        // delivery to the listeners after it.
        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ICallRecordingListener).onCallAutoRecordingEvent(callid, event, resultCode)
        }

        LogHelper.e(TAG, "OnCallAutoRecordingEventImpl end")
    }

    private fun OnCallRecordingResultImpl(callId: String, actionType: Int, resultCode: Int) {
        LogHelper.e(TAG, "OnCallRecordingResultImpl begin, %s,%d,%d", callId, actionType, resultCode)

        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ICallRecordingListener).onCallRecordingResult(callId, actionType, resultCode)
        }

        LogHelper.e(TAG, "OnCallRecordingResultImpl end")
    }

    private fun OnCallRecordingStatusUpdateImpl(callId: String, status: Int) {
        LogHelper.e(TAG, "OnCallRecordingStatusUpdateImpl begin, %s,%d", callId, status)

        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ICallRecordingListener).onCallRecordingStatusUpdate(callId, status)
        }

        LogHelper.e(TAG, "OnCallRecordingStatusUpdateImpl end")
    }

    open class ICallRecordingListenerAdapter : ICallRecordingListener {
        override fun onCallRecordingResult(
                callId: String?,
                actionType: Int,
                resultCode: Int
        ) {}

        override fun onCallAutoRecordingEvent(
            callId: String?,
            event: Int,
            resultCode: Int
        ) {}

        override fun onCallRecordingStatusUpdate(callId: String?, status: Int) {}
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeCmmSIPCallController: Long)
}
