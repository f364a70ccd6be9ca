/*
 * Wraps a native call-log view that is identified by a handle, and turns each request into a call
 * on an external (JNI) method. Single records, the full list and the filter settings come back as
 * protobuf byte arrays, which are parsed into CallHistoryItem or CallLogFilter objects. Counts,
 * loads, refresh requests and draft checks come back as plain values. Every public method first
 * checks for a zero handle and then returns a neutral default: null, 0, false, an empty list or
 * nothing. Each native call is wrapped so that an exception is logged under TAG and replaced by
 * that same default.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
class CmmCallLogView(
    val mNativeHandler: Long
) {

    companion object {
        const val TAG = "CmmCallLogService"
    }

    /**
     * Fetches the record at index from native code and converts the parsed CmmCallLogProto with
     * toCallLogBean. An empty buffer or any exception gives null, so callers cannot tell a missing
     * record from a failure.
     */
    fun getCallLog(index: Int): CallHistoryItem? {
        if (mNativeHandler == 0L) {
            return null
        }

        try {
            val data = getImpl(mNativeHandler, index)
            // A null buffer goes on to parseFrom, which fails and is logged below.
            if (data != null && data.size == 0) {
                return null
            }
            val callLogProto: PhoneProtos.CmmCallLogProto =
                PhoneProtos.CmmCallLogProto.parseFrom(data)
            return callLogProto.toCallLogBean()
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[get($index)]exception")
        }
        return null
    }

    private external fun getFilterParamImpl(nativeHandle: Long): ByteArray?

    fun getFilterParam(): CallLogFilter? {
        if (mNativeHandler == 0L) {
            return null
        }
        try {
            val data = getFilterParamImpl(mNativeHandler)
            // A null buffer goes on to parseFrom, which fails and is logged below.
            if (data != null && data.size == 0) {
                return null
            }
            val filterParamProto: PhoneProtos.CmmCallLogFilterParamProto =
                PhoneProtos.CmmCallLogFilterParamProto.parseFrom(data)
            return CallLogFilter(filterParamProto)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[getFilterParam()]exception")
        }
        return null
    }

    private external fun getImpl(nativeHandle: Long, index: Int): ByteArray?

    fun loadCallLogs(count: Int = 50): Int {
        // count defaults to 50 and is passed straight to loadImpl. The native result comes back
        // unchanged, or 0 on a zero handle or an exception.
        if (mNativeHandler == 0L) {
            return 0
        }
        try {
            return loadImpl(mNativeHandler, count)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[load()]exception")
        }
        return 0
    }

    /**
     * Returns 0 both when there is no native view and when the native call throws, so a count of 0
     * does not prove the list is empty.
     */
    fun getCallLogCount(): Int {
        if (mNativeHandler == 0L) {
            return 0
        }
        try {
            return getCountImpl(mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[getCount()]exception")
        }
        return 0
    }

    private external fun getCountImpl(nativeHandle: Long): Int

    /**
     * Builds a new list on every call and never returns null. A zero handle, a null or empty
     * buffer, or a parse failure all leave the list empty.
     */
    fun getAllCallLogs(): MutableList<CallHistoryItem> {
        val arrayList: MutableList<CallHistoryItem> = ArrayList()
        if (mNativeHandler == 0L) {
            return arrayList
        }

        try {
            val data = getAllCallLogsInViewImpl(mNativeHandler)
            var callLogListProto: PhoneProtos.CmmCallLogProtoList? = null
            // Unlike getCallLog, a null buffer is skipped here instead of being handed to
            // parseFrom.
            if (data != null && data.size != 0) {
                callLogListProto =
                    PhoneProtos.CmmCallLogProtoList.parseFrom(data)
            }
            if (callLogListProto != null) {
                // Reached only after parsing succeeded, so a failed parse never adds a partial
                // list.
                arrayList.addAll(callLogListProto.toCallLogBeanList())
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "[getAllCallLogsInView]exception")
        }
        return arrayList
    }

    private external fun getAllCallLogsInViewImpl(
        nativeHandle: Long
    ): ByteArray?

    fun hasWebDataRemained(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return hasWebDataRemainedImpl(mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[hasWebDataRemained]exception"
            )
        }
        return false
    }

    private external fun hasWebDataRemainedImpl(nativeHandle: Long): Boolean

    fun isDraftExist(
        callID: String?
    ): Boolean {
        // A null or empty call ID is rejected before the native call, so isDraftExistImpl is only
        // ever given a non-empty string.
        if (mNativeHandler == 0L || callID == null || callID.isEmpty()) {
            return false
        }
        try {
            return isDraftExistImpl(mNativeHandler, callID)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[isDraftExist($callID)]exception"
            )
        }
        return false
    }

    private external fun isDraftExistImpl(
        nativeHandle: Long, callID: String
    ): Boolean

    private external fun loadImpl(nativeHandle: Long, count: Int): Int

    fun removeEventSink(
        l: CmmCallLogViewSinkUI
    ) {
        // A sink whose initialized() is false is never passed to native code. Unlike setEventSink,
        // this method does not initialize the sink first.
        if (mNativeHandler == 0L || !l.initialized()) {
            return
        }
        try {
            removeEventSinkImpl(mNativeHandler, l.mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[removeEventSink()]exception"
            )
        }
    }

    private external fun removeEventSinkImpl(
        nativeHandler: Long, sinkUINative: Long
    )

    fun requestCallLogData(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return requestCallLogDataImpl(mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[requestCallLogData()]exception"
            )
        }
        return false
    }

    private external fun requestCallLogDataImpl(
        nativeHandle: Long
    ): Boolean

    private external fun requestRefreshCallLogImpl(
        nativeHandle: Long
    ): Boolean

    fun requestRefreshCallLog(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return requestRefreshCallLogImpl(mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[requestRefreshCallLog]exception"
            )
        }
        return false
    }

    /**
     * Attaches the sink by handing its mNativeHandler to native code. A zero view handle returns
     * before the sink is touched, so the sink is not initialized for a view that does not exist.
     */
    fun setEventSink(
        l: CmmCallLogViewSinkUI
    ) {
        if (mNativeHandler == 0L) {
            return
        }
        // The sink is initialized on demand; give up if that fails.
        if (!l.initialized() && l.init() == 0L) {
            return
        }
        try {
            // Runs only after the sink reports initialized or init returned a nonzero value, so
            // l.mNativeHandler is read after any on-demand init.
            setEventSinkImpl(mNativeHandler, l.mNativeHandler)
        } catch (e: Exception) {
            LogHelper.error(
                TAG,
                e,
                "[setEventSink()]exception"
            )
        }
    }

    private external fun setEventSinkImpl(
        nativeHandler: Long, sinkUINative: Long
    )
}
