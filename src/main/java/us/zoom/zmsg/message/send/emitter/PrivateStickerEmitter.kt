/*
 * Sends a single private sticker image taken from the bean's videos list through the messenger's
 * privateStickerMgr. createResponse first checks for a messenger, exactly one list item with
 * mimeTypeCode 3, and a sticker manager. It returns status 8 on the first check that fails. It
 * then builds a StickerInfo from that item and calls sendSticker, or sendStickerReply when a
 * thread id is present. A result of 1 gives status 9 and notifies the call's listener; any other
 * result gives status 10 without notification.
 */
package us.zoom.zmsg.message.send.emitter

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

@StabilityInferred(parameters = 0)
class PrivateStickerEmitter(bean: MessageBean) : MessageResponseBuilder() {

    companion object {
        private const val LOG_TAG = "PrivateStickerEmitter"
    }

    /**
     * Replaced by setMessageBean; createResponse reads whichever bean was set last.
     */
    private var model: MessageBean = bean

    override fun getMessageBean(): MessageBean = model

    override fun setMessageBean(bean: MessageBean) {
        this.model = bean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        val messenger = call.messenger()
        val zoomMessenger = messenger.zoomMessenger
        if (zoomMessenger == null) {
            LogHelper.error(LOG_TAG, "[send] messenger is null")
            return MessageResponse(
                sessionId = model.sessionId,
                status = 8,
                threadId = model.threadId
            )
        }

        val photoList = model.videos
        // An empty list also fails here, so the mime type check and later photoList[0] reads only
        // run with exactly one item; only mimeTypeCode 3 passes.
        if (photoList.size != 1) {
            LogHelper.error(
                LOG_TAG,
                "[checkPrivateStickerValidation] attempt to send single private sticker image, but image list has more than 1."
            )
            return MessageResponse(
                sessionId = model.sessionId,
                status = 8,
                threadId = model.threadId
            )
        } else if (photoList[0].mimeTypeCode != 3) {
            LogHelper.error(
                LOG_TAG,
                "[checkPrivateStickerValidation] attempt to send single private sticker image, but this image's mime type is wrong."
            )
            return MessageResponse(
                sessionId = model.sessionId,
                status = 8,
                threadId = model.threadId
            )
        }

        val mgr = messenger.privateStickerMgr
        if (mgr == null) {
            LogHelper.error(LOG_TAG, "[checkPrivateStickerValidation] mgr is null.")
            return MessageResponse(
                sessionId = model.sessionId,
                status = 8,
                threadId = model.threadId
            )
        }
        val fileId = photoList[0].id
        val imageFilePath = photoList[0].path
        val imageState = photoList[0].state

        // Carries the item's id and state, and its path as uploadingPath only when the path is
        // non-null.
        val stickStubBuilder = IMProtos.StickerInfo.newBuilder()
        stickStubBuilder.fileId = fileId
        stickStubBuilder.status = imageState
        imageFilePath?.let {
            stickStubBuilder.uploadingPath = imageFilePath
        }

        val sessionId = model.sessionId
        val threadId = model.threadId
        // Only RealCall exposes a listener; other call types use NO_OP so the notify calls need no
        // null check.
        var listener: MessageSendListener = MessageSendListener.NO_OP
        if (call is RealCall) {
            listener = call.getListener()
        }

        when {
            // No thread id sends a top-level sticker; otherwise the sticker goes out as a reply
            // with sessionId in both leading id arguments and threadId last.
            threadId.isNullOrEmpty() -> {
                when (mgr.sendSticker(stickStubBuilder.build(), sessionId)) {
                    1 -> {
                        // Success copies model.messageType into retryCount and notifies the
                        // listener before returning status 9.
                        val rsp = MessageResponse(
                            sessionId = sessionId,
                            status = 9,
                            threadId = threadId
                        )
                        rsp.retryCount = model.messageType
                        listener.onResponseReceived(call, rsp, model)
                        return rsp
                    }
                }
            }
            else -> {
                when (mgr.sendStickerReply(
                    stickStubBuilder.build(),
                    sessionId,
                    sessionId,
                    threadId
                )) {
                    1 -> {
                        val rsp = MessageResponse(
                            sessionId = sessionId,
                            status = 9,
                            threadId = threadId
                        )
                        rsp.retryCount = model.messageType
                        listener.onResponseReceived(call, rsp, model)
                        return rsp
                    }
                }
            }
        }

        // Any result other than 1 from either call ends here with status 10, no listener call and
        // no retryCount set.
        return MessageResponse(
            sessionId = sessionId,
            status = 10,
            threadId = threadId
        )
    }
}
