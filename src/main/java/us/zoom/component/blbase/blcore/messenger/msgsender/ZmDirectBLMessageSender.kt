/*
 * Delivers PTMessageSender calls in-process to a BLMessageReceiver, with no binder in between.
 * Each call wraps the receiver method in runInThreadModeBlocked with the given threadMode and
 * waits for its value. A null value becomes false for actions and the caller's fallback for
 * queries. Unlike the binder sender, the fallback is never handed to the receiver. Ids, request
 * ids and payloads reach the receiver unchanged.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageReceiver
import us.zoom.component.blbase.blcore.messenger.interfaces.PTMessageSender
import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked

@StabilityInferred(parameters = 0)
class ZmDirectBLMessageSender(
    private val blReceiver: BLMessageReceiver,
) : PTMessageSender {

    companion object {
        private const val TAG = "ZmDirectBLMessageSender"
    }

    override fun sendNativeMessageToBL(
        to: Int,
        message: ByteArray,
        threadMode: Int,
    ) {
        runInThreadModeBlocked(threadMode) {
            // Any result of the delivery is discarded, and this call only waits for the block to
            // run.
            blReceiver.receiveMessageFromPT(to, message)
        }
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean =
        runInThreadModeBlocked(threadMode) {
            // If the block yields null, for example, the elvis turns it into false instead of
            // passing null to a non-null Boolean.
            blReceiver.receiveActionFromPT(to, requestId, action, param)
        } ?: false

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean =
        runInThreadModeBlocked(threadMode) {
            // The query code and param go to the receiver, while the fallback stays here and is
            // used only when the block yields null.
            blReceiver.receiveBooleanQueryFromPT(to, requestId, query, param)
        } ?: fallback

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int,
    ): Long =
        runInThreadModeBlocked(threadMode) {
            blReceiver.receiveLongQueryFromPT(to, requestId, query, param)
        } ?: fallback

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int,
    ): String =
        runInThreadModeBlocked(threadMode) {
            blReceiver.receiveStringQueryFromPT(to, requestId, query, param)
        } ?: fallback

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int,
    ): ByteArray =
        runInThreadModeBlocked<ByteArray?>(threadMode) {
            // The type argument is stated as nullable ByteArray, so a null from the receiver or
            // the helper falls through to fallback.
            blReceiver.receiveQueryFromPT(to, requestId, query, param)
        } ?: fallback

    override fun responseToBL(
        to: Int,
        requestId: String,
        response: ByteArray?,
        threadMode: Int,
    ) {
        runInThreadModeBlocked(threadMode) {
            // The response may be null and is handed over unchanged, together with the requestId
            // that pairs it with the original request.
            blReceiver.receiveResponseFromPT(to, requestId, response)
        }
    }
}
