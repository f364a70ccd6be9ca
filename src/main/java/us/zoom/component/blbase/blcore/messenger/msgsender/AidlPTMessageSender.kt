/*
 * Adapts PtRequestBridge calls onto a BusinessLineService binder. Each of the seven overrides
 * wraps exactly one service call in guarded, which turns any Exception into a log line under
 * ZmAIDLPTMessageSender and a fallback value. The two one-way calls fall back to Unit and doAction
 * falls back to false. Each query hands back the caller's own fallback, so a caller cannot tell a
 * remote failure from a remote answer equal to that fallback.
 */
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

    /** The remote call's answer; on any exception it is logged under name and fallback is returned. */
    private inline fun <T> guarded(name: String, fallback: T, call: () -> T): T {
        return try {
            call()
        } catch (e: Exception) {
            LogHelper.log(logTag, "$name failed, exception=$e")
            fallback
        }
    }

    override fun sendMessage(from: Int, message: ByteArray, threadMode: Int) {
        guarded("sendNativeMessageToPT", Unit) {
            // The binder takes threadMode second, ahead of the payload, unlike this interface's
            // order. Every call here reorders its arguments the same way, so keep that mapping
            // when adding parameters.
            ptAIDLService.deliverMessage(from, threadMode, message)
        }
    }

    override fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        return guarded("doActionInPT", false) {
            // A false result means either the remote side returned false or the call threw; the
            // two cases are not distinguished.
            ptAIDLService.postMessage(from, threadMode, requestId, action, param)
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
        return guarded("queryBooleanResultInPT", fallback) {
            // The fallback is passed to the remote side as well, so it can answer with it, and the
            // same value is reused locally if the call throws.
            ptAIDLService.requestBoolean(from, threadMode, requestId, query, fallback, param)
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
        return guarded("queryLongResultInPT", fallback) {
            ptAIDLService.requestLong(from, threadMode, requestId, query, fallback, param)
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
        return guarded("queryStringResultInPT", fallback) {
            ptAIDLService.requestString(from, threadMode, requestId, query, fallback, param)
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
        return guarded("queryResultInPT", fallback) {
            // On failure the caller's own fallback array is returned as the same reference, so
            // changes to it by the caller affect that shared array.
            ptAIDLService.exchangeBytes(from, threadMode, requestId, query, fallback, param)
        }
    }

    override fun sendResponse(from: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        guarded("responseToPT", Unit) {
            ptAIDLService.notifyMessage(from, threadMode, requestId, response)
        }
    }
}
