/*
 * Turns a session id and message id into a displayable MessageItem by walking messenger, then
 * session, then message, and returning null as soon as any step is missing. The caller's filter
 * can reject the message. A link message (type 16) is swapped for its target. The item is then
 * built one of two ways, chosen by whether the resolved message is forwarded.
 */
package us.zoom.zmsg.fragment.comm

import android.content.Context
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Plain holder that pairs a session id and message id with an already built item; the companion's
 * from returns only the MessageItem, not an instance of this class.
 */
open class MMMessageListData(
    val sessionId: String, val msgId: String, val data: MessageItem
) {
    companion object {
        private const val LOG_TAG = "Mention_MMMentionItem"

        @JvmStatic
        fun from(
            context: Context,
            inst: MessengerInstance,
            navContext: NavigationComponent,
            sessionId: String,
            msgId: String,
            skipDecodeE2EMsg: Boolean = false,
            condition: (ZoomMessage) -> Boolean = { true }
        ): MessageItem? {
            val messenger = inst.getZoomMessenger() ?: return null
            val sessionById = messenger.getSessionById(sessionId) ?: return null
            // A message the condition rejects is handled exactly like a missing one: it is logged
            // and null is returned.
            var checkedMessage = sessionById.getMessageById(msgId)?.takeIf { condition(it) }

            if (checkedMessage == null) {
                LogHelper.log(LOG_TAG, "can not get message item: $msgId")
                return null
            }

            // type 16 points to another message, which is looked up by its XMPP guid
            if (checkedMessage.messageType == 16) {
                // The condition was checked only against the linking message, not against this
                // target, and a missing target returns null without logging.
                checkedMessage =
                    sessionById.getMessageByXMPPGuid(checkedMessage.linkMsgID) ?: return null
            }

            // Both branches take the group flag and buddy info from the session, and the E2E flag
            // from the resolved message, so for a type 16 link these describe the target message.
            return if (checkedMessage.isForwardedMessage) {
                MessageItem.create(
                    inst,
                    navContext,
                    checkedMessage,
                    sessionId,
                    messenger,
                    sessionById.isGroup,
                    checkedMessage.isE2EMessage,
                    context,
                    ZmBuddyMetaInfo.fromZoomBuddy(sessionById.sessionBuddy, inst),
                    inst.getFileContentMgr(),
                    true
                )
            } else {
                MessageItem.fromMessage(
                    inst,
                    navContext,
                    context,
                    messenger,
                    checkedMessage,
                    MessageItem.MessageItemBuilder()
                        .setSessionId(sessionId)
                        .setIsChannel(sessionById.isGroup)
                        .setIsE2E(checkedMessage.isE2EMessage)
                        .setBuddyInfo(ZmBuddyMetaInfo.fromZoomBuddy(sessionById.sessionBuddy, inst))
                        .setFileContentMgr(inst.getFileContentMgr())
                        .setInThread(true)
                )
            }
        }
    }
}
