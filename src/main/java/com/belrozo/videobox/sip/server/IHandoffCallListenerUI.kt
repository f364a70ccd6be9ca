/*
 * Receives handoff results, passes them to registered IHandoffCallListener instances, and then
 * calls CmmSIPCallManager.updateHandOffCall with two nulls. OnHandOffCallResult runs that work
 * inside a catch-all that forwards any Throwable to the default uncaught exception handler. The
 * single lazily created instance holds the native peer from nativeInit, which nativeUninit
 * releases.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.ZMLog
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IHandoffCallListenerUI : CallServiceBase() {

    interface IHandoffCallListener : FeatureMarker {
        fun onHandOffCallResult(call_id: String?, hand_off_id: Int, hand_off_result: Int)
    }

    @StabilityInferred(parameters = 1)
    open class HandoffCallListenerAdapter : IHandoffCallListener {
        override fun onHandOffCallResult(call_id: String?, hand_off_id: Int, hand_off_result: Int) {
            // Default empty implementation
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * call_id is a non-null String here, unlike the nullable call_id in the listener interface.
     */
    fun OnHandOffCallResult(call_id: String, hand_off_id: Int, hand_off_result: Int) {
        try {
            OnHandOffCallResultImpl(call_id, hand_off_id, hand_off_result)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    companion object {
        const val TAG = "IHandoffCallListenerUI"

        @JvmStatic
        val instance: IHandoffCallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IHandoffCallListenerUI()
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Listeners are notified before updateHandOffCall(null, null), so each of them has returned
     * before the manager is called; a listener of the wrong type throws in the cast, which skips
     * the remaining listeners and the manager call.
     */
    private fun OnHandOffCallResultImpl(call_id: String, hand_off_id: Int, hand_off_result: Int) {
        ZMLog.info(TAG, "OnHandOffCallResultImpl begin , %s, %d, %d", call_id, hand_off_id, hand_off_result)

        val listenerList = mListenerList.all
        for (listener in listenerList) {
            val iHandoffCallListener = listener as IHandoffCallListener
            iHandoffCallListener.onHandOffCallResult(call_id, hand_off_id, hand_off_result)
        }

        CmmSIPCallManager.getInstance().updateHandOffCall(null, null)

        ZMLog.info(TAG, "OnHandOffCallResultImpl end")
    }
}
