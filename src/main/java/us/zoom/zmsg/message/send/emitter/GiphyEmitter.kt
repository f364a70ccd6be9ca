/*
 * Sends a Giphy message for the MessageBean held by the emitter, using the messenger taken from
 * the SendCall. createResponse picks one of two paths from the bean's text. When the text is
 * empty, it needs exactly one entry in the videos list and uses that entry's id as the Giphy id.
 * It then builds a MessageInput with fallback text and optional thread info, sends it, and reports
 * the result to the call's listener. When text is present, it strips "/giphy" and surrounding
 * control or space characters and asks the messenger to look up Giphy info, without sending
 * anything. setMessageBean can swap the bean before createResponse runs.
 */
package us.zoom.zmsg.message.send.emitter

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.core.helper.AppContextHelper
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.internal.RealCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.MessageSendListener
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.model.ZmBuddyMetaInfo

@StabilityInferred(parameters = 0)
class GiphyEmitter(bean: MessageBean) : MessageResponseBuilder() {
    companion object {
        private const val LOG_TAG = "GiphyEmitter"
    }

    /**
     * Replaced by setMessageBean; createResponse reads it only when it runs, so the bean set last
     * is the one sent.
     */
    private var model: MessageBean = bean

    fun configureInput(inputBuilder: ZMsgProtos.MessageInput.Builder) {
    }

    override fun getMessageBean(): MessageBean = model

    override fun setMessageBean(bean: MessageBean) {
        this.model = bean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        val messenger = call.messenger()
        val zoomMessenger = messenger.zoomMessenger
        // Without a messenger nothing can be sent, so status 8 is returned with the bean's session
        // and thread ids.
        if (zoomMessenger == null) {
            LogHelper.error(LOG_TAG, "[send] messenger is null")
            return MessageResponse(
                sessionId = model.sessionId,
                status = 8,
                threadId = model.threadId
            )
        }
        val sessionId = model.sessionId
        val content = model.text
        // Null or empty text selects the direct send path; any text selects the lookup path in the
        // else branch.
        if (content.isNullOrEmpty()) {
            val photoList = model.videos
            // An empty list also takes this branch, so photoList[0] below is only reached when the
            // list holds exactly one item.
            if (photoList.size != 1) {
                LogHelper.error(
                    LOG_TAG,
                    "[send] attempt to send single giphy image, but image list has more than 1."
                )
                return MessageResponse(
                    sessionId = sessionId,
                    status = 8,
                    threadId = model.threadId
                )
            }
            val giphyPreviewItemInfoId = photoList[0].id
            if (StringUtils.isEmptyOrNull(giphyPreviewItemInfoId)) {
                LogHelper.error(LOG_TAG, "[send] giphyPreviewItemInfoId is null.")
                return MessageResponse(
                    sessionId = sessionId,
                    status = 8,
                    threadId = model.threadId
                )
            }
            val buddyItem = ZmBuddyMetaInfo.fromZoomBuddy(zoomMessenger.myself, messenger)
            val fallbackText = buildUnsupportedText(buddyItem, giphyPreviewItemInfoId)
            // Single slot passed to sendMessageForGiphy and read back as messageIDs[0] for the
            // response; it starts as null.
            val messageIDs: Array<String?> = arrayOfNulls(1)
            val threadId = model.threadId
            val msgInfo = ZMsgProtos.MessageInput.newBuilder()

            // The body is set only when the formatted fallback text is non-empty.
            if (!TextUtils.isEmpty(fallbackText)) {
                msgInfo.body = fallbackText
            }
            msgInfo.msgType = 17
            msgInfo.sessionID = sessionId

            // Thread replies get subtype 2 plus CommentInfo with the thread id, server time and
            // owner; top-level messages get subtype 1.
            if (!StringUtils.isEmptyOrNull(threadId)) {
                msgInfo.msgSubType = 2
                val builder = ZMsgProtos.CommentInfo.newBuilder()
                builder.thrId = threadId
                builder.thrTime = model.threadSvr
                builder.thrOwnerJid = model.threadOwnerId
                msgInfo.setCommentInfo(builder)
            } else {
                msgInfo.msgSubType = 1
            }
            configureInput(msgInfo)
            msgInfo.giphyID = giphyPreviewItemInfoId
            // Only RealCall exposes a listener; other SendCall types fall back to NO_OP, so the
            // notify calls below need no null check.
            var listener: MessageSendListener = MessageSendListener.NO_OP
            if (call is RealCall) {
                listener = call.getListener()
            }
            // Result 0 yields status 9 and onResponseReceived; any other code yields status 11 and
            // onXmppError with 8 and the raw result. Both responses copy model.messageType into
            // retryCount.
            return when (val result = zoomMessenger.sendMessageForGiphy(msgInfo.build(), messageIDs)) {
                0 -> {
                    val rsp = MessageResponse(sessionId, messageIDs[0], 9, threadId)
                    rsp.retryCount = model.messageType
                    listener.onResponseReceived(call, rsp, model)
                    rsp
                }
                else -> {
                    val rsp = MessageResponse(sessionId, messageIDs[0], 11, threadId)
                    rsp.retryCount = model.messageType
                    listener.onXmppError(call, 8, result)
                    rsp
                }
            }
        } else {
            // Removes every "/giphy" occurrence, not only a leading one; for example "/giphy cats"
            // becomes " cats".
            val content = content.toString().replace("/giphy", "")
            // trim leading and trailing control/space characters
            var start = 0
            var end: Int = content.length - 1
            // While startFlag is false, the loop advances start past characters with code at most
            // 32; the first other character flips it to walking end backwards. For " cats " this
            // gives start 1 and end 4, so trimmed is "cats"; all-blank input leaves start past end
            // and an empty result.
            var startFlag = false
            while (start <= end) {
                val ch = if (startFlag) content[end] else content[start]
                val left = ch.code <= 32
                if (!startFlag) {
                    if (!left) {
                        startFlag = true
                    } else {
                        start++
                    }
                } else {
                    if (!left) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val trimmed = content.subSequence(start, end + 1).toString()
            // The lookup runs only for non-empty text; status 9 is returned either way, with no
            // message id and no listener call.
            if (!TextUtils.isEmpty(trimmed)) {
                zoomMessenger.getGiphyInfoByStr(trimmed.toString(), sessionId, 1)
            }
            return MessageResponse(
                sessionId = sessionId,
                status = 9,
                threadId = model.threadId
            )
        }
    }

    /**
     * Formats zm_mm_giphy_unsupport with the buddy's screen name, or an empty string when the
     * buddy or its name is null.
     */
    fun buildUnsupportedText(addrBookItem: ZmBuddyMetaInfo?, giphyId: String?): String {
        return AppContextHelper.getContext().getString(
            R.string.zm_mm_giphy_unsupport, addrBookItem?.screenName ?: ""
        )
    }
}
