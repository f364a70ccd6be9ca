package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.NativeListenerUI
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

import java.io.IOException

/**
 * Process-wide sink that fans call-log events out to registered listeners. The constructor is
 * private, so the only instance comes from getInstance().
 */
class CmmCallLogServiceSinkUI private constructor() : NativeListenerUI() {
    interface CallLogListener : FeatureMarker {
        fun onTrashCountChanged(count: Int)
        fun onBlockPhoneNumbersDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?
        )

        fun onUnblockPhoneNumbersDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        )

        fun onRequestDeleteCallLogDone(
            reqId: String?,
            errorCode: Int,
            deleteData: List<String?>?
        )

        fun onMarkPhoneNumbersNotSpamDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        )

        fun onRequestRecoverAllCallLogDone(reqId: String?, errorCode: Int)
        fun onRequestSyncCallLogDataDone(reqId: String?, errorCode: Int)
        fun onRequestClearUnreadCountDone(reqId: String?, errorCode: Int)
        fun onRequestRecoverCallLogDone(reqId: String?, errorCode: Int)
        fun onOldCallLogInfoUpdated(isTrash: Boolean)
        fun onRequestClearCallLogDone(reqId: String?, errorCode: Int)
        fun onUnreadCountChanged(count: Int)
    }

    /**
     * No-op implementation of every callback, so a listener can override only the events it cares
     * about.
     */
    open class DefaultCallLogListener : CallLogListener {
        override fun onBlockPhoneNumbersDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?
        ) {
        }

        override fun onUnblockPhoneNumbersDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        ) {
        }

        override fun onRequestDeleteCallLogDone(
            reqId: String?,
            errorCode: Int,
            deleteData: List<String?>?
        ) {
        }

        override fun onTrashCountChanged(count: Int) {
        }

        override fun onMarkPhoneNumbersNotSpamDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        ) {
        }

        override fun onRequestClearCallLogDone(reqId: String?, errorCode: Int) {
        }

        override fun onRequestClearUnreadCountDone(reqId: String?, errorCode: Int) {
        }

        override fun onRequestRecoverCallLogDone(reqId: String?, errorCode: Int) {
        }

        override fun onRequestRecoverAllCallLogDone(reqId: String?, errorCode: Int) {
        }

        override fun onRequestSyncCallLogDataDone(reqId: String?, errorCode: Int) {
        }

        override fun onOldCallLogInfoUpdated(isTrash: Boolean) {
        }

        override fun onUnreadCountChanged(count: Int) {
        }
    }


    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * The handle is released only once. Zeroing it afterwards makes a repeated call skip the
     * native release because initialized() is then false.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * The upper-case On* methods are the entry points for native callbacks. Each one wraps its
     * handler in try/catch and passes any Throwable to the default uncaught-exception handler, so
     * the exception does not propagate into the native caller. If no default handler is set, the
     * Throwable is silently dropped.
     */
    fun OnTrashCountChanged(count: Int) {
        try {
            onTrashCountChangedImpl(count)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnMarkPhoneNumbersNotSpamDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            onMarkPhoneNumbersNotSpamDoneImpl(retCode, phoneNumbers)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestClearCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestClearCallLogDoneImpl(reqId, errorCode)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestClearUnreadCountDone(reqId: String, errorCode: Int) {
        try {
            onRequestClearUnreadCountDoneImpl(reqId, errorCode)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestRecoverCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestRecoverCallLogDoneImpl(reqId, errorCode)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestRecoverAllCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestRecoverAllCallLogDoneImpl(reqId, errorCode)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnRequestSyncCallLogDataDone(reqId: String, errorCode: Int) {
        try {
            onRequestSyncCallLogDataDoneImpl(reqId, errorCode)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnUnreadCountChanged(count: Int) {
        try {
            onUnreadCountChangedImpl(count)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnOldCallLogInfoUpdated(isTrash: Boolean) {
        try {
            onOldCallLogInfoUpdatedImpl(isTrash)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * Native code declares deleteData as a non-null List<String>. The implementation widens it to
     * nullable types to match the listener signature.
     */
    fun OnRequestDeleteCallLogDone(reqId: String, errorCode: Int, deleteData: List<String>) {
        try {
            onRequestDeleteCallLogDoneImpl(reqId, errorCode, deleteData)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnBlockPhoneNumberDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            onBlockPhoneNumberDoneImpl(retCode, phoneNumbers)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * The snake_case parameter names are passed unchanged to the implementation. The behaviour is
     * the same as OnBlockPhoneNumberDone, but for an unblock list.
     */
    fun OnUnblockPhoneNumberDone(ret_code: Int, phone_numbers: ByteArray) {
        try {
            onUnblockPhoneNumberDoneImpl(ret_code, phone_numbers)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /**
     * The byte array is a serialized CmmSIPCallUnblockNumberParamList. The same message type is
     * also used for unblock results.
     */
    private fun onMarkPhoneNumbersNotSpamDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        LogHelper.info(TAG, "onMarkPhoneNumbersNotSpamDoneImpl begin")
        var blockNumberList: PhoneProtos.CmmSIPCallUnblockNumberParamList? = null
        try {
            // A parse failure logs the error and returns, so no listener hears about the event at
            // all.
            blockNumberList = PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "onMarkPhoneNumbersNotSpamDoneImpl, parse content failed!")
            return
        }
        // An empty parameter list is dropped without notifying listeners. In that case the "end"
        // log line is never written either, so a "begin" line with no matching "end" points to
        // empty or unparseable data.
        if (blockNumberList == null || blockNumberList.paramsCount == 0) {
            return
        }
        // Listeners that do not implement CallLogListener are skipped. The shared list may also
        // hold other listener types.
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onMarkPhoneNumbersNotSpamDone(retCode, blockNumberList)
            }
        }
        LogHelper.info(TAG, "onMarkPhoneNumbersNotSpamDoneImpl end")
    }

    private fun onUnreadCountChangedImpl(count: Int) {
        LogHelper.info(TAG, "onUnreadCountChangedImpl begin")
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onUnreadCountChanged(count)
            }
        }
        LogHelper.info(TAG, "onUnreadCountChangedImpl end")
    }

    private fun onRequestClearCallLogDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestClearCallLogDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onRequestClearCallLogDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestClearCallLogDoneImpl end")
    }

    private fun onRequestRecoverAllCallLogDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestRecoverAllCallLogDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onRequestRecoverAllCallLogDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestRecoverAllCallLogDoneImpl end")
    }

    private fun onRequestRecoverCallLogDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestRecoverCallLogDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onRequestRecoverCallLogDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestRecoverCallLogDoneImpl end")
    }

    /**
     * Listeners are collected, but none of them is called, so onTrashCountChanged never reaches
     * any CallLogListener through this sink.
     */
    private fun onTrashCountChangedImpl(count: Int) {
        LogHelper.info(TAG, "onTrashCountChangedImpl begin")
        val listeners = mListenerList.getAll()
        // Listeners are fetched but not notified of trash count changes.
        for (l in listeners) {
        }
        LogHelper.info(TAG, "onTrashCountChangedImpl end")
    }

    private fun onRequestClearUnreadCountDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestClearUnreadCountDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onRequestClearUnreadCountDone(reqId, errorCode)
            }
        }
        LogHelper.info(TAG, "onRequestClearUnreadCountDoneImpl end")
    }

    /**
     * As with the trash count, onRequestSyncCallLogDataDone is never delivered. Only the begin and
     * end logs are written.
     */
    private fun onRequestSyncCallLogDataDoneImpl(reqId: String?, errorCode: Int) {
        LogHelper.info(
            TAG,
            "onRequestSyncCallLogDataDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        // Listeners are fetched but not notified of sync completion.
        for (l in listeners) {
        }
        LogHelper.info(TAG, "onRequestSyncCallLogDataDoneImpl end")
    }

    /**
     * Same parse, empty-check and notify flow as the not-spam handler, but this one uses
     * CmmSIPCallBlockNumberParamList. A malformed payload or zero entries means no listener is
     * called.
     */
    private fun onBlockPhoneNumberDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        LogHelper.info(TAG, "onBlockPhoneNumberDoneImpl begin")
        var blockNumberList: PhoneProtos.CmmSIPCallBlockNumberParamList? = null
        try {
            blockNumberList = PhoneProtos.CmmSIPCallBlockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "onBlockPhoneNumberDoneImpl, parse content failed!")
            return
        }
        if (blockNumberList == null || blockNumberList.paramsCount == 0) {
            return
        }
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onBlockPhoneNumbersDone(retCode, blockNumberList)
            }
        }
        LogHelper.info(TAG, "onBlockPhoneNumberDoneImpl end")
    }

    /**
     * Same flow as the block handler, using the unblock message type. An empty or unparseable list
     * is logged at most and is never delivered.
     */
    private fun onUnblockPhoneNumberDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        LogHelper.info(TAG, "onUnblockPhoneNumberDoneImpl begin")
        var unblockNumberList: PhoneProtos.CmmSIPCallUnblockNumberParamList? = null
        try {
            unblockNumberList = PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "onUnblockPhoneNumberDoneImpl, parse content failed!")
            return
        }
        if (unblockNumberList == null || unblockNumberList.paramsCount == 0) {
            return
        }
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onUnblockPhoneNumbersDone(retCode, unblockNumberList)
            }
        }
        LogHelper.info(TAG, "onUnblockPhoneNumberDoneImpl end")
    }

    /**
     * isTrash is passed through unchanged to every CallLogListener.
     */
    private fun onOldCallLogInfoUpdatedImpl(isTrash: Boolean) {
        LogHelper.info(TAG, "onOldCallLogInfoUpdatedImpl begin")
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onOldCallLogInfoUpdated(isTrash)
            }
        }
        LogHelper.info(TAG, "onOldCallLogInfoUpdatedImpl end")
    }


    /**
     * deleteData is forwarded as given, with no filtering or null check, so listeners must handle
     * null or empty lists themselves.
     */
    private fun onRequestDeleteCallLogDoneImpl(
        reqId: String?,
        errorCode: Int,
        deleteData: List<String?>?
    ) {
        LogHelper.info(
            TAG,
            "onRequestDeleteCallLogDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}"
        )
        val listeners = mListenerList.getAll()
        for (l in listeners) {
            if (l is CallLogListener) {
                l.onRequestDeleteCallLogDone(reqId, errorCode, deleteData)
            }
        }
        LogHelper.info(TAG, "onRequestDeleteCallLogDoneImpl end")
    }

    /**
     * Returns the native handle that nativeUninitImpl later receives. The base class stores it in
     * mNativeHandler.
     */
    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        const val TAG = "CmmCallLogServiceSinkUI"
        // This field is not volatile. Reads after the synchronized block depend on the lock having
        // been taken at least once by the reading thread.
        private var mInstance: CmmCallLogServiceSinkUI? = null

        // Creation is guarded by the class lock, so concurrent first calls produce a single
        // instance. The field is read after the lock is released, and it is never set back to null
        // once created.
        @JvmStatic
        fun getInstance(): CmmCallLogServiceSinkUI {
            synchronized(CmmCallLogServiceSinkUI::class.java) {
                if (mInstance == null) {
                    mInstance = CmmCallLogServiceSinkUI()
                }
            }
            // This cannot be null here, because the synchronized block above assigns it whenever
            // it was null, and nothing in this class clears it.
            return mInstance!!
        }
    }
}
