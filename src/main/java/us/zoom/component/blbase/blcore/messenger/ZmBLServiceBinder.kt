/*
 * Takes calls arriving on the BusinessLineService stub and hands each one to the BLMessageReceiver
 * given at construction. Every call runs through runInThreadModeBlocked with the caller's thread
 * mode. deliverMessage and notifyMessage ignore the runner's result. postMessage and the request
 * methods return it, using false or the caller's fallback whenever the runner yields null. A null
 * request id becomes an empty string and a null message becomes an empty array before reaching the
 * receiver. Param and response arrays, nulls included, pass through unchanged.
 */
package us.zoom.component.blbase.blcore.messenger

import us.zoom.component.blbase.blcore.messenger.aidl.BusinessLineService
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageReceiver
import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked

/**
 * A binder for business line service.
 */
class ZmBLServiceBinder(private val blReceiver: BLMessageReceiver) : BusinessLineService.BusinessLineStub() {

    companion object {
        private const val TAG = "ZmBLServiceBinder"
    }

    override fun deliverMessage(
        to: Int,
        threadMode: Int,
        message: ByteArray?
    ) {
        // The runner's result is discarded, so the caller gets nothing back whatever the receiver
        // does.
        runInThreadModeBlocked(threadMode) {
            blReceiver.receiveMessageFromPT(
                to,
                message ?: ByteArray(0)
            )
        }
    }

    /**
     * Returns the receiver's Boolean as is; false stands in only when the runner itself yields
     * null.
     */
    override fun postMessage(
        to: Int,
        threadMode: Int,
        requestId: String?,
        action: Int,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        blReceiver.receiveActionFromPT(to, requestId ?: "", action, param)
    } ?: false

    /**
     * The fallback is returned only on a null from the runner, so a receiver answer of false is
     * still returned as false, not replaced by a fallback of true.
     */
    override fun requestBoolean(
        to: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: Boolean,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        blReceiver.receiveBooleanQueryFromPT(
            to,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    override fun requestLong(
        to: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: Long,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        blReceiver.receiveLongQueryFromPT(
            to,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    override fun requestString(
        to: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: String,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        blReceiver.receiveStringQueryFromPT(
            to,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    /**
     * Returns the receiver's bytes, or the caller's fallback when it or the runner yields null.
     */
    override fun exchangeBytes(
        to: Int,
        threadMode: Int,
        requestId: String?,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?
    ) = runInThreadModeBlocked(threadMode) {
        blReceiver.receiveQueryFromPT(
            to,
            requestId ?: "",
            query,
            param
        )
    } ?: fallback

    /**
     * Unlike requests, a null response array is not replaced and reaches receiveResponseFromPT as
     * null.
     */
    override fun notifyMessage(
        to: Int,
        threadMode: Int,
        requestId: String?,
        response: ByteArray?
    ) {
        runInThreadModeBlocked(threadMode) {
            blReceiver.receiveResponseFromPT(
                to,
                requestId ?: "",
                response
            )
        }
    }

}
