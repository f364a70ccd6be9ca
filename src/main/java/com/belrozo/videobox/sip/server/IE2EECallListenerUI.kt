/*
 * Receives end-to-end-encryption events from native code and fans them out to registered
 * IE2EECallListener instances through a single lazily created shared object. Each public entry
 * point wraps its private Impl, so any Throwable goes to the default uncaught-exception handler
 * rather than back to the caller. Auto-start and started-result events go first to
 * CmmSIPCallManager and only then to listeners. Incoming E2EE requests go to listeners alone. The
 * started-result payload arrives as protobuf bytes and is wrapped in E2EECallResult before
 * delivery.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.E2EECallResult
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import java.io.IOException

class IE2EECallListenerUI : CallServiceBase() {
    companion object {
        const val TAG = "IE2EECallListenerUI"

        /**
         * The JvmName keeps the property's Java getter from clashing with getInstance();
         * SYNCHRONIZED lazy creation yields one shared instance for all callers.
         */
        @get:JvmName("lazyInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IE2EECallListenerUI()
        }

        @JvmStatic
        fun getInstance(): IE2EECallListenerUI {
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
     * Frees the native object only when initialized() says one exists, then clears the stored
     * handle.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    fun NotifyAutoE2EEStart(callId: String) {
        try {
            NotifyAutoE2EEStartImpl(callId)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnE2EECallStartedResult(callId: String, data: ByteArray) {
        try {
            OnE2EECallStartedResultImpl(callId, data)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnReceiveE2EECallRequest(callId: String) {
        try {
            OnReceiveE2EECallRequestImpl(callId)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    private fun NotifyAutoE2EEStartImpl(callId: String) {
        LogHelper.e(TAG, "NotifyAutoE2EEStartImpl begin, %s", callId)

        // The manager is notified before the listener loop, so it has already handled the event by
        // the time any listener runs.
        CmmSIPCallManager.getInstance().handleAutoE2EEStart(callId)

        // Each registered entry is cast to IE2EECallListener; a cast failure or a listener
        // exception ends the loop and is caught by the public wrapper.
        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as IE2EECallListener).onAutoE2EEStart(callId)
        }

        LogHelper.e(TAG, "NotifyAutoE2EEStartImpl end")
    }

    private fun OnE2EECallStartedResultImpl(callId: String, data: ByteArray) {
        LogHelper.e(TAG, "OnE2EECallStartedResultImpl begin, ")

        var resultProto: PhoneProtos.CmmSIPCallE2EEResultProto? = null

        try {
            // parseFrom signals malformed bytes with an IOException subclass. In that case
            // resultProto stays null and the method returns below without informing the manager or
            // any listener, and without writing the end log.
            resultProto = PhoneProtos.CmmSIPCallE2EEResultProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.e(TAG, "OnE2EECallStartedResultImpl parse data failed!")
        }

        if(resultProto==null){
            return
        }

        val result = E2EECallResult(resultProto)

        CmmSIPCallManager.getInstance().handleE2EECallStartedResult(callId, result)

        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as IE2EECallListener).onE2EECallStartedResult(callId, result)
        }

        LogHelper.e(TAG, "OnE2EECallStartedResultImpl end")
    }

    private fun OnReceiveE2EECallRequestImpl(callId: String) {
        LogHelper.e(TAG, "OnReceiveE2EECallRequestImpl begin, %s", callId)

        val iterator = mListenerList.getAll().iterator()
        while (iterator.hasNext()) {
            (iterator.next() as IE2EECallListener).onReceiveE2EECallRequest(callId)
        }

        LogHelper.e(TAG, "OnReceiveE2EECallRequestImpl end")
    }

    public interface IE2EECallListener : FeatureMarker {
        fun onE2EECallStartedResult(
            callId: String?, result: E2EECallResult?
        )

        fun onReceiveE2EECallRequest(callId: String?)

        fun onAutoE2EEStart(callId: String?)
    }

    /**
     * Empty defaults let a listener subclass override only the callbacks it needs.
     */
    open class IE2EECallListenerAdapter : IE2EECallListener {
        override fun onE2EECallStartedResult(callId: String?, result: E2EECallResult?) {}
        override fun onReceiveE2EECallRequest(callId: String?) {}
        override fun onAutoE2EEStart(callId: String?) {}
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeCmmSIPCallController: Long)
}
