/*
 * Builds and sends one app-card message from the bean's preview list. createResponse first needs a
 * messenger. It then fills a MessageItem with the previews and with thread, E2E, session and
 * forwarding settings, and adds comment info when the message is a reply. The item goes to
 * sendMessage, and buildResponse turns the filled result into a MessageResponse. A missing
 * messenger or a null or empty preview list ends in MessageResponse.failed for the session, and
 * nothing is sent.
 */
package us.zoom.zmsg.message.send.emitter

import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.ptapp.trigger.MessageResponseResult

class SingleAppCardEmitter(
    private var bean: MessageBean
) : MessageResponseBuilder() {


    override fun getMessageBean(): MessageBean = bean

    /**
     * Replaces the bean, so every later getMessageBean call in createResponse reads the new one.
     */
    override fun setMessageBean(messageBean: MessageBean) {
        bean = messageBean
    }

    override fun createResponse(call: SendCall): MessageResponse {
        val messenger = call.messenger().zoomMessenger
        // With no messenger there is nothing to send through, so the call fails before any item is
        // built.
        if (messenger == null) {
            LogHelper.info(TAG, "[send] call is not null.")
            return MessageResponse.failed(getMessageBean().sessionId)
        }

        // 17: app card message
        val item = MessageItem().apply { setMsgType(17) }

        val previews = getMessageBean().previews
        val threadInfo = getMessageBean().threadInfo
        val isE2E = getMessageBean().isE2E
        val isFwdEnabled = getMessageBean().isEnableForwardMsg
        val sessionId = getMessageBean().sessionId
        val supportMultipleMessage = getMessageBean().isSupportSendMultipleMessage
        val activityCtx = getMessageBean().activity

        // The previews are the message content; with none the method skips to the failed response
        // at the end.
        if (!previews.isNullOrEmpty()) {

            item.setAppCardPreviews(previews)
            // 1: plain message, 2: reply in a thread
            val messageType = if (threadInfo == null) {
                1
            } else {
                2
            }
            item.setThreadType(messageType)
            item.setE2E(isE2E)
            item.setSessionId(sessionId)
            item.setE2EFakeMessage(activityCtx.getString(R.string.zm_msg_e2e_fake_message))
            item.setAppCardFlag(false)
            item.setSupportMultipleMessage(supportMultipleMessage)
            item.setForwardEnabled(isFwdEnabled)

            // Only replies get comment info, built from the bean's threadInfo, with receiverJid
            // used as the thread owner jid.
            if (threadInfo != null) {
                val commentInfo = ZMsgProtos.CommentInfo.newBuilder()
                    .setThrId(threadInfo.threadId)
                    .setThrTime(threadInfo.threadSvr)
                    .setThrOwnerJid(threadInfo.receiverJid)
                    .build()

                item.setCommentInfo(commentInfo)
            }

            // sendMessage fills result before buildResponse reads it, so the send has to come
            // first.
            return MessageResponseResult().let { result ->
                messenger.sendMessage(item, true, result)
                buildResponse(call, result, messenger, getMessageBean())
            }
        }

        LogHelper.info(TAG, "[send] appCardsPreviewList is empty list.")
        return MessageResponse.failed(sessionId)
    }

    companion object {
        private const val TAG = "SingleAppCardEmitter"
    }
}
