/*
 * Fans out call-log events to registered listeners. Each public On... entry point either
 * dispatches directly or wraps a private ...Impl method in a catch-all. Each Impl method decodes
 * its protobuf payload once and passes the result to every object in mListenerList. When a payload
 * fails to parse, the error is logged and the event ends with no listener called. One shared
 * instance is created lazily, and nativeInit and nativeUninit pair with the native side through
 * mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IPSICallLogServiceListenerUI : NativeListenerUI() {

    companion object {
        private const val TAG = "IPSICallLogServiceListenerUI"
        /**
         * The JvmName renames the property getter so it doesn't clash with the getInstance()
         * function below, which would otherwise have the same JVM signature. SYNCHRONIZED means
         * concurrent first accesses still build only one instance.
         */
        @get:JvmName("lazyInstance")
        val instance: IPSICallLogServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPSICallLogServiceListenerUI()
        }

        /**
         * Static accessor for Java callers; it returns the same lazily created instance as the
         * property.
         */
        @JvmStatic
        fun getInstance(): IPSICallLogServiceListenerUI = instance
    }

    /**
     * Callback contract for call-log events. Each method has an empty default body, so an
     * implementer overrides only the events it needs. Every object in mListenerList must implement
     * this interface, because the dispatch loops cast to it.
     */
    interface IPSICallLogServiceListener : FeatureMarker {
        fun onCallLogUpdated(data: PhoneProtos.CallHistoryProto) {
        }

        fun onAllCallHistoryDeleted(errorCode: Int) {
        }

        /**
         * inputList is the repeated input field taken from the decoded DeleteCallHistoryInputList,
         * delivered together with the same errorCode.
         */
        fun onCallHistoryDeletedEx(errorCode: Int, inputList: List<PhoneProtos.DeleteCallHistoryInput>) {
        }

        fun onCallHistoryUpdated() {
        }

        fun onNewCallLogGenerated(data: PhoneProtos.CallHistoryProto) {
        }

        /**
         * Receives the repeated call-history field of a decoded CallHistoryList; an empty message
         * gives an empty list, which is still delivered.
         */
        fun onCallHistoryRefreshed(historyList: List<PhoneProtos.CallHistoryProto>) {
        }
    }

    /**
     * Parses the bytes once, outside the loop, so every listener receives the same
     * CallHistoryProto object.
     */
    private fun OnCallLogUpdatedImpl(data: ByteArray) {
        LogHelper.info(TAG, "OnCallLogUpdatedImpl begin")
        // On malformed bytes parseFrom throws InvalidProtocolBufferException; the catch logs it
        // and returns, so no listener hears about the update.
        val callHistoryProto = try {
            PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnCallLogUpdatedImpl, parse content failed!")
            return
        } ?: return
        // The cast throws ClassCastException for a listener of another type. That exception
        // escapes to OnCallLogUpdated, which hands it to the default uncaught-exception handler,
        // and the listeners after it are skipped.
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onCallLogUpdated(callHistoryProto)
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnCallLogUpdatedImpl end")
    }

    /**
     * There is no payload to decode, so the error code goes straight to each listener.
     */
    private fun OnDeletedAllCallHistoryImpl(errorCode: Int) {
        LogHelper.info(TAG, "OnDeletedAllCallHistoryImpl begin, errorCode: " + errorCode)
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onAllCallHistoryDeleted(errorCode)
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnDeletedAllCallHistoryImpl end")
    }

    /**
     * On a parse failure the method returns before any listener runs, so the errorCode is not
     * delivered either.
     */
    private fun OnDeletedCallHistoryExImpl(errorCode: Int, inputList: ByteArray) {
        LogHelper.info(TAG, "OnDeletedCallHistoryExImpl begin, errorCode: " + errorCode)
        val deleteCallHistoryInputList = try {
            PhoneProtos.DeleteCallHistoryInputList.parseFrom(inputList)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnDeletedCallHistoryExImpl, parse content failed!")
            return
        } ?: return
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onCallHistoryDeletedEx(
                errorCode,
                deleteCallHistoryInputList.getInputListList()
            )
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnDeletedCallHistoryExImpl end")
    }

    private fun OnNewCallLogGeneratedImpl(data: ByteArray) {
        LogHelper.info(TAG, "OnNewCallLogGeneratedImpl begin")
        val callHistoryProto = try {
            PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnNewCallLogGeneratedImpl, parse content failed!")
            return
        } ?: return
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onNewCallLogGenerated(callHistoryProto)
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnNewCallLogGeneratedImpl end")
    }

    /**
     * Unlike the other entry points this one is public with no try/catch wrapper, so an exception
     * from a listener or from the cast propagates to its caller.
     */
    fun OnNotifyCallHistoryUpdated() {
        LogHelper.info("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated begin")
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onCallHistoryUpdated()
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnNotifyCallHistoryUpdated end")
    }

    /**
     * The wrappers below share this pattern: any Throwable from the Impl call, listener exceptions
     * included, goes to the JVM default uncaught-exception handler on the current thread instead
     * of propagating. If no default handler is set, the Throwable is discarded with nothing logged
     * here.
     */
    fun OnRefreshCallHistory(historyList: ByteArray) {
        try {
            OnRefreshCallHistoryImpl(historyList)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    fun OnCallLogUpdated(data: ByteArray) {
        try {
            OnCallLogUpdatedImpl(data)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    fun OnDeletedAllCallHistory(errorCode: Int) {
        try {
            OnDeletedAllCallHistoryImpl(errorCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    fun OnDeletedCallHistoryEx(errorCode: Int, inputList: ByteArray) {
        try {
            OnDeletedCallHistoryExImpl(errorCode, inputList)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    fun OnNewCallLogGenerated(data: ByteArray) {
        try {
            OnNewCallLogGeneratedImpl(data)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
            }
        }
    }

    /**
     * Same decode-then-dispatch flow as the other Impl methods, but the payload is a whole
     * CallHistoryList rather than a single entry.
     */
    private fun OnRefreshCallHistoryImpl(historyList: ByteArray) {
        LogHelper.info(TAG, "OnRefreshCallHistoryImpl begin")
        val callHistoryList = try {
            PhoneProtos.CallHistoryList.parseFrom(historyList)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnRefreshCallHistoryImpl, parse content failed!")
            return
        } ?: return
        for (l in mListenerList.getAll()) {
            (l as IPSICallLogServiceListener).onCallHistoryRefreshed(callHistoryList.getCallhistorysList())
        }
        LogHelper.info("IPBXCallServiceListenerUI", "OnRefreshCallHistoryImpl end")
    }

    /**
     * Delegates to the native initializer and returns its Long result unchanged.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native side only when initialized() is true, then zeroes mNativeHandler so the
     * released handle is not kept.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)
}
