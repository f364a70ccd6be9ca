/*
 * Routes calls arriving on the BusinessLineService stub to the BlRequestHandler given at
 * construction, treating the first int as the sender. Each call runs through
 * runInThreadModeBlocked with the caller's thread mode. deliverMessage maps to onMessage,
 * notifyMessage to onResponse and postMessage to onAction. The request methods and exchangeBytes
 * map to the typed query callbacks. A null request id becomes an empty string and a null message
 * becomes an empty array. For postMessage and the queries, a null result from the runner is
 * replaced by false or the caller's fallback.
 */
package us.zoom.component.blbase.blcore.messenger

import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.BlRequestHandler
import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked

/**
 * A binder for platform service.
 */
class ZmPTServiceBinder(private val ptReceiver: BlRequestHandler) : BusinessLineService.BusinessLineStub() {

    companion object {
        private const val TAG = "ZmPTServiceBinder"
    }

    override fun deliverMessage(
        from: Int,
        threadMode: Int,
        message: ByteArray?
    ) {
        // The runner's result is discarded; deliverMessage returns nothing.
        runInThreadModeBlocked(threadMode) {
            ptReceiver.onMessage(
                from,
                message ?: ByteArray(0)
            )
        }
    }

    override fun notifyMessage(
        from: Int,
        threadMode: Int,
        requestId: String?,
        response: ByteArray?
    ) {
        // A null response stays null when handed to onResponse.
        runInThreadModeBlocked(threadMode) {
            ptReceiver.onResponse(
                from,
                requestId ?: "",
                response
            )
        }
    }

    /**
     * The handler's Boolean is returned directly; false only replaces a null from the runner.
     */
    override fun postMessage(
        from: Int,
        threadMode: Int,
        requestId: String?,
        action: Int,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        ptReceiver.onAction(from, requestId ?: "", action, param)
    } ?: false

    /**
     * If onBooleanQuery answers false, the caller gets false even when its fallback is true.
     */
    override fun requestBoolean(
        from: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: Boolean,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        ptReceiver.onBooleanQuery(
            from,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    /**
     * The fallback is used only for a null result, so a handler answer of 0 is returned as 0.
     */
    override fun requestLong(
        from: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: Long,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        ptReceiver.onLongQuery(
            from,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    /**
     * An empty string from onStringQuery is returned as is, not swapped for the fallback.
     */
    override fun requestString(
        from: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: String,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        ptReceiver.onStringQuery(
            from,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    override fun exchangeBytes(
        from: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        // Returns the handler's byte result and uses the fallback only when the runner yields null.
        ptReceiver.onQuery(
            from,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

}
