/*
 * Applies asynchronous result codes to message items and pushes the changed items to the listener.
 * One path handles giphy downloads and the other handles message operation results.
 */
package us.zoom.zmsg.fragment.comm.business

import android.text.TextUtils
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageFileUtils
import us.zoom.zmsg.view.mm.MessageItem

class MessageStatusHandler(
    val messengerInst: MessengerInstance
) : BaseMessageModule() {

    fun updateGiphyMessages(
        listMessages: List<MessageItem>,
        result: Int,
        sessionID: String?,
        giphyID: String?,
    ) {
        // TextUtils.equals treats two nulls as equal, so a null sessionID matches items whose
        // sessionId is also null.
        val filtered = listMessages.filter {
            TextUtils.equals(sessionID, it.sessionId) && (TextUtils.equals(
                giphyID, it.giphyId
            ) || it.giphyIds.contains(giphyID))
        }
        filtered.forEach { item ->
            if (TextUtils.equals(giphyID, item.giphyId)) {
                // A nonzero result marks the single giphy as failed, and the update is sent with
                // onlyUpdate true.
                item.giphyFailed = result != 0
                listener?.onMessageUpdated(item, true)
            } else if (item.giphyIds.contains(giphyID)) {
                // Multi-giphy items are refreshed only for types 60 and 59; any other type is
                // skipped even when giphyIds matches.
                if (item.messageType == 60 || item.messageType == 59) {
                    item.files.forEachIndexed() { index, file ->
                        if (file.webID == giphyID) {
                            val item1 = MMZoomFile.initWithGiphyMessage(
                                context,
                                item.sessionId,
                                item.threadId,
                                giphyID,
                                file.fileIndex.toInt(),
                                messengerInst
                            )
                            if (item1 != null) {
                                item1.fileTransferState = 13
                                item.files[index] = item1
                                listener?.onMessageUpdated(item, true)
                            }
                            // This label returns from the outer filtered.forEach lambda, so only
                            // the first file whose webID matches is handled. The rest of that
                            // item's files are skipped even when item1 was null.
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    fun updateMessageResult(sessionId: String?, messageId: String?, result: Int) {
        if (sessionId == null || messageId == null) return
        // On success, findMessage may return a freshly built item. On failure, only an already
        // cached item is changed.
        if (result == 0) {
            findMessage(sessionId, messageId)?.let {
                listener?.onMessageUpdated(it, false)
            }
        } else {
            findCachedMessage(sessionId, messageId)?.let { item ->
                item.hasError = true
                item.errorCode = result
                // Only this code also attaches the error info built by
                // MessageFileUtils.buildErrorInfo; every other nonzero code sets just hasError and
                // errorCode.
                if (result == 5063) {
                    item.cmkErrorCode = MessageFileUtils.buildErrorInfo(messengerInst, sessionId, messageId)
                }
                listener?.onMessageUpdated(item, false)
            }
        }
    }
}
