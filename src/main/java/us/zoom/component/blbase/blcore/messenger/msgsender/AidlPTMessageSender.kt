package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.PtRequestBridge
import us.zoom.core.helper.LogHelper

/**
 * Forwards bridge calls to a BusinessLineService binder and never lets a remote failure escape to the
 * caller.
 */
class AidlPTMessageSender(private val ptAIDLService: BusinessLineService) : PtRequestBridge {

    companion object {
        private const val logTag = "ZmAIDLPTMessageSender"
    }

    override fun sendMessage(from: Int, message: ByteArray, threadMode: Int) {
        // Fire-and-forget: any exception is logged and swallowed, so callers get no signal that
        // dispatch failed.
        try {
            // The service takes threadMode before the payload, the reverse of this method's
            // parameter order.
            ptAIDLService.deliverMessage(from, threadMode, message)
        } catch (e: Exception) {
            LogHelper.log(logTag, "sendNativeMessageToPT failed, exception=$e")
        }
    }

    override fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // A failed remote call reports false, the same result as an action the service declined.
        return try {
            ptAIDLService.postMessage(from, threadMode, requestId, action, param)
        } catch (e: Exception) {
            LogHelper.log(logTag, "doActionInPT failed, exception=$e")
            false
        }
    }

    override fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // On any exception the caller's fallback is returned, so a dead service and a real answer
        // equal to fallback look alike.
        return try {
            ptAIDLService.requestBoolean(from, threadMode, requestId, query, fallback, param)
        } catch (e: Exception) {
            LogHelper.log(logTag, "queryBooleanResultInPT failed, exception=$e")
            fallback
        }
    }

    override fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        return try {
            ptAIDLService.requestLong(from, threadMode, requestId, query, fallback, param)
        } catch (e: Exception) {
            LogHelper.log(logTag, "queryLongResultInPT failed, exception=$e")
            fallback
        }
    }

    override fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return try {
            ptAIDLService.requestString(from, threadMode, requestId, query, fallback, param)
        } catch (e: Exception) {
            LogHelper.log(logTag, "queryStringResultInPT failed, exception=$e")
            fallback
        }
    }

    override fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        // The fallback array itself is returned on failure, not a copy of it.
        return try {
            ptAIDLService.exchangeBytes(from, threadMode, requestId, query, fallback, param)
        } catch (e: Exception) {
            LogHelper.log(logTag, "queryResultInPT failed, exception=$e")
            fallback
        }
    }

    override fun sendResponse(from: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        try {
            ptAIDLService.notifyMessage(from, threadMode, requestId, response)
        } catch (e: Exception) {
            LogHelper.log(logTag, "responseToPT failed, exception=$e")
        }
    }
}
