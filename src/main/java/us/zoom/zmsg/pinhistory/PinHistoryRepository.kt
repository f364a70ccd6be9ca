/*
 * Pages through one session's pinned-message history through the messenger. loadCachedHistory
 * returns the cached guids and sets the nextTimeIndex cursor from them. requestPinMessageHistory
 * queries PAGE_SIZE entries from that cursor, records the request id as the single pending
 * request, and arms a timeout on the main looper. handleHistoryResponse accepts only the reply
 * that matches the pending request and session, then clears the pending state and timeout. It
 * advances the cursor when more pages exist. pendingRequest, nextTimeIndex and timeoutTask are
 * shared by these calls.
 */
package us.zoom.zmsg.pinhistory

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 0)
class PinHistoryRepository(
    val messageInst: MessengerInstance,
    private val sessionId: String,
    private val context: Context
) {

    companion object {
        private const val TAG = "PinHistoryRepository"
        private const val PAGE_SIZE = 10
        /**
         * 20000 ms, so an unanswered request is dropped after 20 seconds.
         */
        private const val REQUEST_TIMEOUT_MS = 20000L
    }

    @StabilityInferred(parameters = 0)
    class PinHistoryPage(val list: List<String>, val hasNextPage: Boolean)

    @StabilityInferred(parameters = 1)
    class PinHistoryRequest(val reqID: String, val loadMore:Boolean)

    /**
     * At most one request is tracked. While this is null, every response is ignored.
     */
    private var pendingRequest: PinHistoryRequest? = null
    /**
     * Cursor passed to queryPinMessageHistory. It starts at 0 and returns to 0 after a timeout.
     */
    private var nextTimeIndex: Long = 0
    /**
     * Bound to the main looper, so timeoutTask runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs only if no accepted response removed it in time. It drops the pending request, so a
     * late reply returns null, and it resets the cursor.
     */
    private val timeoutTask = Runnable {
        LogHelper.error(TAG, "request timeout: ${pendingRequest?.reqID}")
        pendingRequest = null
        nextTimeIndex = 0
    }

    fun loadCachedHistory(): Result<List<String>> {
        val zoomMessenger = messageInst.zoomMessenger
            ?: return Result.failure(Exception("sendCachedPinMessageHistoryRequest messenger is null"))

        val result = mutableListOf<String>()
        // Example: three cached messages with svrTime 300, 200 and 100 give three guids and a
        // cursor of 100. A null or empty list gives an empty success and leaves the cursor
        // unchanged.
        val pinMsgList: List<IMProtos.PinMessageInfo>? = zoomMessenger.getCachedPinMessageHistory(sessionId)
        pinMsgList?.forEachIndexed {index, pinMsg ->
            result.add(pinMsg.message.guid)
            if (index == pinMsgList.size - 1) {
                nextTimeIndex = pinMsg.message.svrTime
            }
        }
        return Result.success(result)
    }

    fun requestPinMessageHistory(showError: Boolean): Result<String> {
        val zoomMessenger = messageInst.zoomMessenger
            ?: return Result.failure(Exception("sendPinMessageHistoryRequest messenger is null"))

        // Uses the current cursor, so paging continues only after loadCachedHistory or an accepted
        // response has set it.
        val reqId = zoomMessenger.queryPinMessageHistory(sessionId,nextTimeIndex,PAGE_SIZE)
        // On this path the earlier pending request and its timeout stay in place.
        if (reqId.isNullOrEmpty()){
            if (showError) {
                ToastUtils.show(context.getString(R.string.zm_lbl_unable_to_view_more_196619))
            }
            return Result.failure(Exception("sendPinMessageHistoryRequest reqId is null or empty"))
        }
        // Replaces any earlier pending request together with its posted timeout.
        pendingRequest = PinHistoryRequest(reqId, true)
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, REQUEST_TIMEOUT_MS)
        return Result.success(reqId)
    }

    /**
     * The nextTimeIndex parameter shadows the field, which is why the field is written through
     * this.
     */
    fun handleHistoryResponse(
        reqId: String?, result: Int, sessionId: String?, pinInfos: MutableList<IMProtos.PinMessageInfo>?, nextTimeIndex: Long
    ): kotlin.Result<PinHistoryPage>? {

        // Covers requests that were never sent, already answered, or timed out. The caller gets
        // null, the same result as for a mismatch.
        if (pendingRequest == null) {
            return null
        }

        // Rejected when either the session or the request id differs; both must match to be
        // accepted.
        if (this.sessionId != sessionId || pendingRequest!!.reqID != reqId) {
            LogHelper.errorFormat(TAG, "pin message history request parameter mismatched")
            return null
        }

        // Cleared before the result check, so a failed reply also ends the request and a new one
        // must be sent.
        pendingRequest = null
        handler.removeCallbacks(timeoutTask)
        // Any nonzero code is a failure. The cursor is not changed, so a retry asks for the same
        // page.
        if (result != 0) {
            return Result.failure(Exception("response return failure $result"))
        }

        // Example: ten infos with nextTimeIndex 500 give hasNextPage true and a cursor of 500. An
        // empty list or an index of 0 gives false and keeps the old cursor.
        val hasNextPage = !pinInfos.isNullOrEmpty() && nextTimeIndex != 0L
        try {
            if (hasNextPage) {
                this.nextTimeIndex = nextTimeIndex
            }

            val addList = ArrayList<String>()
            // Entries with a null message or guid are skipped, so the page can be shorter than
            // pinInfos.
            pinInfos?.forEach{
                it.message?.guid?.let { guid ->
                    addList.add(guid)
                }
            }
            return Result.success(PinHistoryPage(addList, hasNextPage))
        } catch (e: Exception) {
            return Result.failure(Exception(e.toString()))
        }
    }

}
