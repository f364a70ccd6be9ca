/*
 * Carries calls from the BL side, tagged with a from id, in-process to a BlRequestHandler. Each
 * method wraps the matching handler call in runInThreadModeBlocked on the requested threadMode and
 * returns what that yields. A null result becomes false for doAction and the caller's fallback for
 * the query methods. sendMessage and sendResponse return nothing and keep no state between calls.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.blbase.blcore.messenger.interfaces.BlRequestHandler
import us.zoom.component.blbase.blcore.messenger.interfaces.PtRequestBridge
import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked

@StabilityInferred(parameters = 0)
class ZmDirectPTMessageSender(
    private val ptReceiver: BlRequestHandler,
) : PtRequestBridge {

    companion object {
        private const val TAG = "ZmDirectPTMessageSender"
    }

    override fun sendMessage(
        from: Int,
        message: ByteArray,
        threadMode: Int,
    ) {
        runInThreadModeBlocked(threadMode) {
            // The handler is told which sender the message came from, and its result, if any, is
            // ignored.
            ptReceiver.onMessage(from, message)
        }
    }

    override fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean =
        runInThreadModeBlocked(threadMode) {
            // When the block yields null, the action reports false.
            ptReceiver.onAction(from, requestId, action, param)
        } ?: false

    override fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean =
        runInThreadModeBlocked(threadMode) {
            // The fallback is not passed to the handler. It replaces the result only when the
            // block yields null.
            ptReceiver.onBooleanQuery(from, requestId, query, param)
        } ?: fallback

    override fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int,
    ): Long =
        runInThreadModeBlocked(threadMode) {
            ptReceiver.onLongQuery(from, requestId, query, param)
        } ?: fallback

    override fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int,
    ): String =
        runInThreadModeBlocked(threadMode) {
            ptReceiver.onStringQuery(from, requestId, query, param)
        } ?: fallback

    override fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int,
    ): ByteArray =
        runInThreadModeBlocked(threadMode) {
            // Byte queries work the same way, returning the handler's array or the caller's
            // fallback array when the result is null.
            ptReceiver.onQuery(from, requestId, query, param)
        } ?: fallback

    override fun sendResponse(
        from: Int,
        requestId: String,
        response: ByteArray?,
        threadMode: Int,
    ) {
        runInThreadModeBlocked(threadMode) {
            // The requestId pairs this response, which may be null, with the request it answers.
            ptReceiver.onResponse(from, requestId, response)
        }
    }
}
