/*
 * Wraps one native call-log service handle and exposes loading, deleting and updating call
 * history, plus capability checks. Every method first checks mNativeHandler and returns null or
 * false when it is 0, without calling native code. Protobuf results are parsed here and any parse
 * error becomes null, while requests are serialized to bytes before the native call. addListener
 * links the shared IPSICallLogServiceListenerUI to this service, initializing it if needed, and
 * removeListener unlinks it.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInput
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInputList
import com.belrozo.videobox.sip.CallHistory

class IPSICallLogService internal constructor(val mNativeHandler: Long) {
    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun loadCallHistoryImpl(nativeHandler: Long): ByteArray

    private external fun requestDeleteAllCallHistoryImpl(nativeHandle: Long): Boolean

    private external fun getMissedCallHistoryCountImpl(nativeHandler: Long): Int

    private external fun getCallHistoryByIDImpl(nativeHandler: Long, id: String?): ByteArray?

    private external fun clearMissedCallHistoryImpl(nativeHandler: Long): Boolean

    private external fun isDeleteAllCallHistoryEnabledImpl(nativeHandler: Long): Boolean

    private external fun isRemoteCallHistoryEnabledImpl(nativeHandler: Long): Boolean

    private external fun isSupportDeleteMultipleCallLogsImpl(nativeHandler: Long): Boolean

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun deleteCallHistoryImpl(nativeHandle: Long, id: String?): Boolean

    private external fun updateCallHistoryImpl(nativeHandler: Long, data: ByteArray?): Boolean

    private external fun deleteCallHistoryListImpl(nativeHandle: Long, id: MutableList<String>?): Boolean

    private external fun deleteAllCallHistoryImpl(nativeHandle: Long): Boolean

    private external fun requestDeleteCallHistoryExImpl(nativeHandle: Long, inputList: ByteArray?): Boolean

    fun addListener() {
        if (mNativeHandler != 0L) {
            val listenerUI = IPSICallLogServiceListenerUI.instance
            // Registration happens only if the listener UI is already initialized or init returns
            // a nonzero handle; otherwise nothing is registered and no error is reported.
            if (listenerUI.initialized() || listenerUI.init() != 0L) {
                setListenerImpl(mNativeHandler, listenerUI.mNativeHandler)
            }
        }
    }

    fun removeListener() {
        if (mNativeHandler != 0L) {
            val listenerUI = IPSICallLogServiceListenerUI.instance
            // Unlike addListener, this never initializes the listener UI; one that is not
            // initialized is left alone.
            if (listenerUI.initialized()) {
                removeListenerImpl(mNativeHandler, listenerUI.mNativeHandler)
            }
        }
    }

    fun loadCallHistory(): PhoneProtos.CallHistoryList? {
        if (mNativeHandler == 0L) {
            return null
        }
        val data = loadCallHistoryImpl(mNativeHandler)
        // Any Exception during parsing, such as malformed bytes, is turned into null, which
        // callers cannot tell apart from a zero handle.
        return try {
            PhoneProtos.CallHistoryList.parseFrom(data)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getCallHistoryById(id: String?): PhoneProtos.CallHistoryProto? {
        // Null, empty and whitespace-only ids such as "  " are rejected here and never reach
        // native code.
        if (mNativeHandler == 0L || id == null || id.isBlank()) {
            return null
        }
        val data = getCallHistoryByIDImpl(mNativeHandler, id)
        return try {
            PhoneProtos.CallHistoryProto.parseFrom(data)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun deleteCallHistory(id: String?): Boolean {
        return if (mNativeHandler == 0L || id == null || id.isBlank()) {
            false
        } else deleteCallHistoryImpl(mNativeHandler, id)
    }

    fun deleteCallHistoryList(ids: MutableList<String>?): Boolean {
        // An empty list returns false, so a false result can mean either that there was nothing to
        // delete or that the native call failed.
        return if (mNativeHandler == 0L || ids == null || ids.isEmpty()) {
            false
        } else deleteCallHistoryListImpl(mNativeHandler, ids)
    }

    fun deleteAllCallHistory(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else deleteAllCallHistoryImpl(mNativeHandler)
    }

    fun updateCallHistory(data: PhoneProtos.CallHistoryProto?): Boolean {
        return if (mNativeHandler != 0L && data != null) {
            // The proto is serialized to bytes for the native side; a null proto returns false
            // without any call.
            updateCallHistoryImpl(mNativeHandler, data.toByteArray())
        } else false
    }

    fun requestDeleteAllCallHistory(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else requestDeleteAllCallHistoryImpl(mNativeHandler)
    }

    fun requestDeleteCallHistories(toDeleteList: List<CallHistory>?): Boolean {
        if (mNativeHandler == 0L || toDeleteList == null || toDeleteList.isEmpty()) {
            return false
        }
        val inputListBuilder: DeleteCallHistoryInputList.Builder = DeleteCallHistoryInputList.newBuilder()
        for (i in toDeleteList) {
            val inputBuilder: DeleteCallHistoryInput.Builder = DeleteCallHistoryInput.newBuilder()
            // The id goes into dataId when it is locally generated or when the type is anything
            // but 4; only a non-local entry of type 4 sends it as dialogId. Example: a non-local
            // entry with type 2 sets dataId, while the same entry with type 4 sets dialogId.
            if (i.isLocalGeneratedId() || i.getType() != 4) {
                inputBuilder.setDataId(i.getId())
            } else {
                inputBuilder.setDialogId(i.getId())
            }
            // Start and end time both take getTime(), so each input covers a single instant.
            inputBuilder.setNumber(i.getNumber()).setStartTime(i.getTime()).setEndTime(i.getTime())
            inputListBuilder.addInputList(inputBuilder.build())
        }
        // All entries go into one list in input order and are sent as a single serialized request.
        return requestDeleteCallHistoryExImpl(mNativeHandler, inputListBuilder.build().toByteArray())
    }

    fun isDeleteAllCallHistoryEnabled(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else isDeleteAllCallHistoryEnabledImpl(mNativeHandler)
    }

    fun isRemoteCallHistoryEnabled(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else isRemoteCallHistoryEnabledImpl(mNativeHandler)
    }

    fun isSupportDeleteMultipleCallLogs(): Boolean {
        return if (mNativeHandler == 0L) {
            false
        } else isSupportDeleteMultipleCallLogsImpl(mNativeHandler)
    }
}
