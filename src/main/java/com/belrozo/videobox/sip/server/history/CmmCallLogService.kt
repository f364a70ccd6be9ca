/*
 * Wraps a native call-log service, reached through a Long handle, and forwards each public call to
 * a matching JNI `external` function. Apart from getNativeHandle, each public method first checks
 * the handle against zero and, if it is zero, returns a neutral value (0, false, null or nothing)
 * without calling native code. Protobuf arguments cross the boundary as bytes from toByteArray.
 * Native pointers that come back are wrapped in CmmCallLogView or CmmCallLog, and a zero pointer
 * becomes null. A filter saved through saveLatestFilterParam is read back as raw bytes by
 * getLastFilterParam and parsed into a CallLogFilter.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogFilterParamProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallBlockNumberParamList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallUnblockNumberParamList
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper

/**
 * Holds only the native handle given at construction and never changes it, so a service built with
 * 0 stays inert for its whole life.
 */
@StabilityInferred(parameters = 1)
class CmmCallLogService(private val nativeHandle: Long) {
    private external fun applyNewNameForSpecificNumberImpl(
        nativeHandle: Long,
        phoneNumber: String,
        newName: String,
        contactId: String,
        needUpdateTrash: Boolean
    )

    /**
     * The block list arrives as a serialized CmmSIPCallBlockNumberParamList; the Boolean result is
     * passed straight back to the caller.
     */
    private external fun blockPhoneNumberImpl(nativeHandle: Long, serializedProto: ByteArray): Boolean

    /**
     * Returns a native view pointer, where 0 means no view was produced; createCallLogView turns
     * that 0 into null.
     */
    private external fun createCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Long

    private external fun destroyCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Boolean

    private external fun getCallLogByIDImpl(nativeHandler: Long, callLogID: String): Long

    private external fun getCallLogBySummaryIDImpl(nativeHandler: Long, summaryID: String): Long

    private external fun getCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Long

    /**
     * May itself return null, which getEnabledFilterList passes on unchanged.
     */
    private external fun getEnabledFilterListImpl(nativeHandler: Long): IntArray?

    private external fun getLastFilterParamImpl(pSelf: Long): ByteArray?

    private external fun getUnreadCountImpl(nativeHandler: Long): Int

    /**
     * Takes the call log's own native handle next to the filter bytes, so both objects must refer
     * to live native data.
     */
    private external fun isCallLogInFilterImpl(nativeHandler: Long, nativeCallLog: Long, byteData: ByteArray): Boolean

    private external fun isOldCallLogExistImpl(nativeHandle: Long, isTrash: Boolean): Boolean

    private external fun isOldRecordingExistImpl(nativeHandle: Long, isTrash: Boolean): Boolean

    private external fun markPhoneNumbersNotSpamImpl(
        nativeHandle: Long,
        serializedProto: ByteArray
    ): Boolean

    private external fun removeEventSinkImpl(pSelf: Long, sinkUINative: Long)

    private external fun requestClearCallLogImpl(nativeHandle: Long, isTrash: Boolean): Boolean

    private external fun requestClearUnreadCountImpl(nativeHandle: Long): Boolean

    private external fun requestDeleteCallLogImpl(nativeHandler: Long, logIdList: List<String>, isTrash: Boolean): Boolean

    private external fun requestRecoverAllCallLogImpl(nativeHandle: Long): Boolean

    private external fun requestRecoverCallLogImpl(nativeHandle: Long, logIdList: List<String>): Boolean

    private external fun requestSyncCallLogDataImpl(nativeHandler: Long, byteData: ByteArray): Boolean

    private external fun saveLatestFilterParamImpl(nativeHandler: Long, byteData: ByteArray?): Boolean

    private external fun setEventSinkImpl(pSelf: Long, sinkUINative: Long)

    private external fun unblockPhoneNumberImpl(nativeHandle: Long, serializedProto: ByteArray): Boolean

    /**
     * Detaches only a sink that reports initialized(); a sink that was never initialized has no
     * native handler to hand over, so nothing is sent.
     */
    fun removeEventSink(l: CmmCallLogServiceSinkUI) {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 != 0L && l.initialized()) {
            removeEventSinkImpl(nativeHandle2, l.getMNativeHandler())
        }
    }

    fun setEventSink(l: CmmCallLogServiceSinkUI) {
        val nativeHandle2 = nativeHandle
        // init() runs only when initialized() is false, because of short-circuiting. A zero result
        // from it means no native handler exists, so registration is skipped and no error is
        // reported.
        if (nativeHandle2 != 0L && (l.initialized() || l.init() != 0L)) {
            setEventSinkImpl(nativeHandle2, l.getMNativeHandler())
        }
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun getUnreadCount(): Int {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return 0
        }
        return getUnreadCountImpl(nativeHandle2)
    }

    /**
     * A null filter returns false before any native call. Otherwise the proto bytes are stored
     * natively, where getLastFilterParam can later read them back.
     */
    fun saveLatestFilterParam(filterParam: CmmCallLogFilterParamProto?): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L || filterParam == null) {
            return false
        }
        return saveLatestFilterParamImpl(nativeHandle2, filterParam.toByteArray())
    }

    /**
     * Uses the same null and zero checks as createCallLogView but goes through getCallLogViewImpl.
     * A 0 pointer from native code becomes null rather than a view wrapping 0.
     */
    fun getCallLogView(filterSetToSet: CmmCallLogFilterParamProto?): CmmCallLogView? {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L || filterSetToSet == null) {
            return null
        }
        val logView = getCallLogViewImpl(nativeHandle2, filterSetToSet.toByteArray())
        if (logView == 0L) {
            return null
        }
        return CmmCallLogView(logView)
    }

    /**
     * The filter is serialized just as in saveLatestFilterParam; a null filter gives false without
     * a native request.
     */
    fun requestSyncCallLogData(filterParam: CmmCallLogFilterParamProto?): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L || filterParam == null) {
            return false
        }
        return requestSyncCallLogDataImpl(nativeHandle2, filterParam.toByteArray())
    }

    fun requestClearUnreadCount(): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return requestClearUnreadCountImpl(nativeHandle2)
    }

    fun createCallLogView(filterSetToSet: CmmCallLogFilterParamProto?): CmmCallLogView? {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L || filterSetToSet == null) {
            return null
        }
        // For example, a valid filter for which native code returns 0 yields null, so callers need
        // only check for null.
        val logView = createCallLogViewImpl(nativeHandle2, filterSetToSet.toByteArray())
        if (logView == 0L) {
            return null
        }
        return CmmCallLogView(logView)
    }

    /**
     * Names the view to destroy by its filter bytes, not by a CmmCallLogView handle, so the caller
     * must pass a filter equal to the one used to create it.
     */
    fun destroyCallLogView(filterParam: CmmCallLogFilterParamProto?): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L || filterParam == null) {
            return false
        }
        return destroyCallLogViewImpl(nativeHandle2, filterParam.toByteArray())
    }

    fun requestClearCallLog(isTrash: Boolean): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return requestClearCallLogImpl(nativeHandle2, isTrash)
    }

    fun getCallLogByID(id: String): CmmCallLog? {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return null
        }
        // A 0 result means native code found no log for this id; it is reported as null, the same
        // as a zero service handle.
        val callLog = getCallLogByIDImpl(nativeHandle2, id)
        if (callLog == 0L) {
            return null
        }
        return CmmCallLog(callLog)
    }

    fun getLastFilterParam(): CallLogFilter? {
        if (nativeHandle == 0L) {
            return null
        }
        val lastFilterParam = getLastFilterParamImpl(nativeHandle)

        // A null array and an empty array both lead to null; an empty array is never handed to
        // parseFrom.
        return if (lastFilterParam != null && lastFilterParam.isNotEmpty()) {
            try {
                CallLogFilter(
                    CmmCallLogFilterParamProto.parseFrom(
                        lastFilterParam
                    )
                )
            } catch (e: InvalidProtocolBufferException) {
                // Malformed saved bytes are logged under TAG and become null, so callers cannot
                // tell them apart from having no saved filter. Other exception types are not
                // caught here.
                LogHelper.error(TAG, e, "[getFilterParam]exception")
                null
            }
        } else null

    }

    fun isCallLogInFilter(callLog: CmmCallLog, proto: CmmCallLogFilterParamProto): Boolean {
        val nativeHandle2 = nativeHandle
        return if (nativeHandle2 == 0L) {
            // Both arguments are non-null types, so only the service handle is checked; the proto
            // is serialized on every call.
            false
        } else isCallLogInFilterImpl(nativeHandle2, callLog.nativeHandle, proto.toByteArray())
    }

    fun getCallLogBySummaryID(id: String): CmmCallLog? {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return null
        }
        val callLog = getCallLogBySummaryIDImpl(nativeHandle2, id)
        if (callLog == 0L) {
            return null
        }
        return CmmCallLog(callLog)
    }

    /**
     * A null return can mean a zero service handle or a null from native code; callers cannot tell
     * the two apart.
     */
    fun getEnabledFilterList(): IntArray? {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return null
        }
        return getEnabledFilterListImpl(nativeHandle2)
    }

    /**
     * The null list is checked before the handle, but either case returns the same false.
     */
    fun unblockPhoneNumber(unblockNumberList: CmmSIPCallUnblockNumberParamList?): Boolean {
        if (unblockNumberList == null) {
            return false
        }
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return unblockPhoneNumberImpl(nativeHandle2, unblockNumberList.toByteArray())
    }

    /**
     * The id list goes to native code as a Java List, not serialized. An empty list is still
     * passed through and is not filtered out here.
     */
    fun requestDeleteCallLog(idList: List<String>, isTrash: Boolean): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return requestDeleteCallLogImpl(nativeHandle2, idList, isTrash)
    }

    fun isOldRecordingExist(isTrash: Boolean): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return isOldRecordingExistImpl(nativeHandle2, isTrash)
    }

    fun requestRecoverCallLog(idList: List<String>): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return requestRecoverCallLogImpl(nativeHandle2, idList)
    }

    /**
     * Follows the same order as unblockPhoneNumber: null argument first, then the handle, then
     * proto serialization.
     */
    fun blockPhoneNumber(blockNumberList: CmmSIPCallBlockNumberParamList?): Boolean {
        if (blockNumberList == null) {
            return false
        }
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return blockPhoneNumberImpl(nativeHandle2, blockNumberList.toByteArray())
    }

    /**
     * Takes the same CmmSIPCallUnblockNumberParamList type as unblockPhoneNumber and serializes it
     * the same way, but calls a different native function.
     */
    fun markPhoneNumbersNotSpam(unblockNumberList: CmmSIPCallUnblockNumberParamList?): Boolean {
        if (unblockNumberList == null) {
            return false
        }
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return markPhoneNumbersNotSpamImpl(nativeHandle2, unblockNumberList.toByteArray())
    }

    fun isOldCallLogExist(isTrash: Boolean): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return isOldCallLogExistImpl(nativeHandle2, isTrash)
    }

    /**
     * Returns nothing, so with a zero handle the rename is dropped silently and the caller gets no
     * signal.
     */
    fun applyNewNameForSpecificNumber(
        phoneNumber: String,
        newName: String,
        contactId: String,
        needUpdateTrash: Boolean
    ) {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 != 0L) {
            applyNewNameForSpecificNumberImpl(nativeHandle2, phoneNumber, newName, contactId, needUpdateTrash)
        }
    }

    fun requestRecoverAllCallLog(): Boolean {
        val nativeHandle2 = nativeHandle
        if (nativeHandle2 == 0L) {
            return false
        }
        return requestRecoverAllCallLogImpl(nativeHandle2)
    }

    companion object {
        /**
         * Log tag used when parsing the last saved filter fails.
         */
        const val TAG: String = "CmmCallLogService"
    }
}
