/*
 * Receives call-log view events through its public On... methods, decodes their protobuf payloads
 * into CallHistoryItem or IndexedCallLog lists, and fans them out to every registered listener
 * that implements CallLogListener. Each public method only forwards to a private handler and
 * passes any Throwable to the current thread's default uncaught exception handler, so no error
 * escapes to the caller. The handlers log begin and end, parse the byte array where there is one,
 * and walk mListenerList from the base class. A single instance is created lazily through
 * getInstance, and its native side is set up and released through the nativeInit and nativeUninit
 * overrides.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CallServiceBase
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class CmmCallLogViewSinkUI private constructor() : CallServiceBase() {

    companion object {
        const val TAG = "CmmCallLogViewSinkUI"

        /**
         * Shared instance created by getInstance. The constructor is private, so getInstance is
         * the only way to obtain one.
         */
        private var mInstance: CmmCallLogViewSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmCallLogViewSinkUI {
            // Creation is guarded by the class lock, so two threads cannot each construct an
            // instance. The return after the block reads the field that was set inside it.
            synchronized(CmmCallLogViewSinkUI::class.java) {
                if (mInstance == null) {
                    mInstance = CmmCallLogViewSinkUI()
                }
            }
            return mInstance!!
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    fun OnCallLogViewAdd(callLogList: ByteArray?) {
        try {
            onCallLogViewAddImpl(callLogList)
        } catch (localThrowable: Throwable) {
            // The Throwable is passed to the default handler but not rethrown. If no handler is
            // set, it is dropped silently. The same holds for every On... method below.
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnCallLogViewAddInOrder(callLogList: ByteArray?, order: Int) {
        try {
            onCallLogViewAddInOrderImpl(callLogList, order)
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnCallLogViewClear() {
        try {
            onCallLogViewClearImpl()
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnCallLogViewDelete(callLogIdList: List<String>) {
        try {
            onCallLogViewDeleteImpl(callLogIdList)
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnCallLogViewUpdate(callLogList: ByteArray?) {
        try {
            onCallLogViewUpdateImpl(callLogList)
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnRequestCallLogDataDone(reqId: String, errorCode: Int) {
        try {
            onRequestCallLogDataDoneImpl(reqId, errorCode)
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    fun OnRequestRefreshDone(reqId: String, errorCode: Int) {
        try {
            onRequestRefreshDoneImpl(reqId, errorCode)
        } catch (localThrowable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) handler.uncaughtException(Thread.currentThread(), localThrowable)
        }
    }

    /**
     * Unlike the update and add-in-order handlers, this one always notifies listeners. A null,
     * empty or unparsable buffer yields onCallLogAdd with an empty list. For example, a
     * zero-length array skips parsing, leaves callLogWithIndexProtoList null and sends an empty
     * list.
     */
    private fun onCallLogViewAddImpl(callLogList: ByteArray?) {
        LogHelper.info(TAG, "onCallLogViewAddImpl begin")
        var callLogListProto: PhoneProtos.CmmCallLogWithIndexProtoList? = null
        if (callLogList != null && callLogList.size != 0) {
            try {
                callLogListProto = PhoneProtos.CmmCallLogWithIndexProtoList.parseFrom(callLogList)
            } catch (localException: InvalidProtocolBufferException) {
                // Only InvalidProtocolBufferException is caught here. Any other exception goes up
                // to OnCallLogViewAdd and its uncaught-exception handler.
                LogHelper.error(TAG, localException, "[onCallLogViewAddImpl]exception")
            }
        }
        var callLogWithIndexProtoList: List<PhoneProtos.CmmCallLogWithIndexProto>? = null
        if (callLogListProto != null) {
            callLogWithIndexProtoList = callLogListProto.callLogsList
        }
        val notifyCallLogList = ArrayList<IndexedCallLog>()
        if (callLogWithIndexProtoList != null) {
            for (protoWithIndex in callLogWithIndexProtoList) {
                // Each proto entry is wrapped in its own IndexedCallLog, and the list keeps the
                // order of the decoded protos.
                notifyCallLogList.add(IndexedCallLog(protoWithIndex))
            }
        }
        // Entries in the shared listener list that do not implement CallLogListener are skipped,
        // so they see none of these events.
        for (mListener in mListenerList.getAll()) {
            if (mListener is CallLogListener) {
                mListener.onCallLogAdd(notifyCallLogList)
            }
        }
        LogHelper.info(TAG, "onCallLogViewAddImpl end")
    }

    /**
     * The order argument reaches listeners unchanged. A null, empty or unparsable buffer returns
     * before any listener is called, so no onCallLogAddInOrder event is sent for it.
     */
    private fun onCallLogViewAddInOrderImpl(callLogList: ByteArray?, order: Int) {
        LogHelper.info(TAG, "onCallLogViewAddInOrderImpl begin")
        var callLogListProto: PhoneProtos.CmmCallLogProtoList? = null
        if (callLogList != null && callLogList.size != 0) {
            try {
                callLogListProto = PhoneProtos.CmmCallLogProtoList.parseFrom(callLogList)
            } catch (localException: InvalidProtocolBufferException) {
                LogHelper.error(
                    TAG,
                    localException,
                    "[onCallLogViewAddInOrderImpl]exception"
                )
            }
        }
        if (callLogListProto == null) {
            return
        }
        // The list is converted once, so every listener receives the same list object.
        val notifyCallLogList = callLogListProto.toCallLogBeanList()
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener
                    .onCallLogAddInOrder(notifyCallLogList, order)
            }
        }
        LogHelper.info(TAG, "onCallLogViewAddInOrderImpl end")
    }

    /**
     * This event carries no payload, so nothing can fail to parse and listeners are always
     * notified.
     */
    private fun onCallLogViewClearImpl() {
        LogHelper.info(TAG, "onCallLogViewClearImpl begin")
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener.onCallLogClear()
            }
        }
        LogHelper.info(TAG, "onCallLogViewClearImpl end")
    }

    /**
     * The ID list is forwarded as received, with no copy and no check for empty or duplicate IDs.
     */
    private fun onCallLogViewDeleteImpl(callLogIdList: List<String>) {
        LogHelper.info(TAG, "onCallLogViewDeleteImpl begin")
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener.onCallLogDelete(callLogIdList)
            }
        }
        LogHelper.info(TAG, "onCallLogViewDeleteImpl end")
    }

    /**
     * Follows the same flow as the add-in-order handler but has no order value. An empty or bad
     * buffer ends the call without notifying anyone; only a parse failure leaves an error in the
     * log.
     */
    private fun onCallLogViewUpdateImpl(callLogList: ByteArray?) {
        LogHelper.info(TAG, "onCallLogViewUpdateImpl begin")
        var callLogListProto: PhoneProtos.CmmCallLogProtoList? = null
        if (callLogList != null && callLogList.size != 0) {
            try {
                callLogListProto = PhoneProtos.CmmCallLogProtoList.parseFrom(callLogList)
            } catch (localException: InvalidProtocolBufferException) {
                LogHelper.error(TAG, localException, "[onCallLogViewUpdateImpl]exception")
            }
        }
        if (callLogListProto == null) {
            return
        }
        val notifyCallLogList =
            callLogListProto.toCallLogBeanList()
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener
                    .onCallLogUpdate(notifyCallLogList)
            }
        }
        LogHelper.info(TAG, "onCallLogViewUpdateImpl end")
    }

    /**
     * reqId is declared nullable here, although the public OnRequestCallLogDataDone takes a
     * non-null String. Both reqId and errorCode reach listeners unchanged.
     */
    private fun onRequestCallLogDataDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(TAG, "onRequestCallLogDataDoneImpl begin: reqId = {$reqId}, errorCode = {${errorCode}}")
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener
                    .onRequestCallLogDataDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestCallLogDataDoneImpl end")
    }

    /**
     * Mirrors the data-done handler for refresh requests. The log line wraps both values in
     * braces; for example, reqId r1 and error 0 log as reqId = {r1}, errorCode = {0}.
     */
    private fun onRequestRefreshDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestRefreshDoneImpl begin: reqId = {$reqId}, errorCode = {${errorCode}}"
        )
        for (localCallLogViewServerListener in mListenerList.getAll()) {
            if (localCallLogViewServerListener is CallLogListener) {
                localCallLogViewServerListener.onRequestRefreshDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestRefreshDoneImpl end")
    }

    /**
     * Returns the value from nativeInitImpl without checking it.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Releases the native side only when initialized() is true, then zeroes mNativeHandler.
        // CmmCallLogView reads this field when attaching or detaching this sink.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * Callback set for call-log view changes. The delete and update callbacks accept null lists,
     * although the handlers here always pass non-null ones.
     */
    interface CallLogListener : FeatureMarker {
        fun onCallLogAdd(callLogList: List<IndexedCallLog>)
        fun onCallLogAddInOrder(callLogList: List<CallHistoryItem>, order: Int)
        fun onCallLogClear()
        fun onCallLogDelete(callLogIdList: List<String>?)
        fun onCallLogUpdate(callLogList: List<CallHistoryItem>?)
        fun onRequestCallLogDataDone(reqId: String?, errorCode: Int)
        fun onRequestRefreshDone(reqId: String?, errorCode: Int)
    }

    /**
     * Gives every callback an empty body, so a listener can extend this class and override only
     * the events it needs.
     */
    @StabilityInferred(parameters = 1)
    open class CallLogListenerAdapter : CallLogListener {

        override fun onCallLogAdd(callLogList: List<IndexedCallLog>) {
        }

        override fun onCallLogAddInOrder(callLogList: List<CallHistoryItem>, order: Int) {
        }

        override fun onCallLogClear() {
        }

        override fun onCallLogDelete(callLogIdList: List<String>?) {
        }

        override fun onCallLogUpdate(callLogList: List<CallHistoryItem>?) {
        }

        override fun onRequestCallLogDataDone(reqId: String?, errorCode: Int) {
        }

        override fun onRequestRefreshDone(reqId: String?, errorCode: Int) {
        }
    }

}
