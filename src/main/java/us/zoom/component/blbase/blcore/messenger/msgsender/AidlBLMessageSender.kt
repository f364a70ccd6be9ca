/*
 * Forwards each PTMessageSender call to a BusinessLineService binder, passing the target id,
 * thread mode, request id, code and payload through unchanged. Every call is wrapped in try/catch,
 * so any exception from the service is logged under TAG and replaced by a default. One-way sends
 * return nothing, doActionInBL returns false, and the query methods return the caller's fallback.
 * The only state held is the service reference, so calls need no particular order.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.PTMessageSender
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
class AidlBLMessageSender(
    private val blAIDLService: BusinessLineService,
) : PTMessageSender {

    companion object {
        private const val TAG = "ZmAIDLBLMessageSender"
    }

    override fun sendNativeMessageToBL(
        to: Int,
        message: ByteArray,
        threadMode: Int,
    ) {
        try {
            // The service takes threadMode before the message, which is the reverse of this
            // method's parameter order, so the arguments must be kept in this order when editing.
            blAIDLService.deliverMessage(to, threadMode, message)
        } catch (e: Exception) {
            LogHelper.error(TAG, "sendNativeMessageToBL failed, exception=$e")
        }
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean {
        return try {
            // The Boolean comes straight from the service, and false is produced locally only when
            // the call throws.
            blAIDLService.postMessage(to, threadMode,requestId, action, param)
        } catch (e: Exception) {
            LogHelper.error(TAG, "doActionInBL failed, exception=$e")
            false
        }
    }

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean {
        return try {
            // The fallback is passed to the service along with the query. It is also the value
            // returned if the call throws, so callers see the same default either way.
            blAIDLService.requestBoolean(
                to, threadMode,requestId, query, fallback, param
            )
        } catch (e: Exception) {
            LogHelper.error(TAG, "queryBooleanResultInBL failed, exception=$e")
            fallback
        }
    }

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int,
    ): Long {
        return try {
            blAIDLService.requestLong(
                to, threadMode,requestId, query, fallback, param
            )
        } catch (e: Exception) {
            LogHelper.error(TAG, "queryLongResultInBL failed, exception=$e")
            fallback
        }
    }

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int,
    ): String {
        return try {
            // A String query follows the same rule as the Boolean and Long ones, where the result
            // comes from the service and the fallback is returned only on an exception.
            blAIDLService.requestString(
                to, threadMode,requestId, query, fallback, param
            )
        } catch (e: Exception) {
            LogHelper.error(TAG, "queryStringResultInBL failed, exception=$e")
            fallback

        }
    }

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int,
    ): ByteArray {
        return try {
            // If the call fails, the caller gets back the same fallback array reference it passed
            // in, not a copy.
            blAIDLService.exchangeBytes(
                to, threadMode,requestId, query, fallback, param
            )
        } catch (e: Exception) {
            LogHelper.error(TAG, "queryResultInBL failed, exception=$e")
            fallback
        }
    }

    override fun responseToBL(
        to: Int,
        requestId: String,
        response: ByteArray?,
        threadMode: Int,
    ) {
        try {
            // This is a one-way reply to an earlier request, matched by requestId. A null response
            // is sent as is, and a failure is only logged, so the caller cannot tell that delivery
            // failed.
            blAIDLService.notifyMessage(to, threadMode, requestId, response)
        } catch (e: Exception) {
            LogHelper.error(TAG, "responseToBL failed, exception=$e")
        }
    }
}
