package us.zoom.zmsg.deeplink

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Decides whether the message menus may offer the copy-link (deep link) items for a message.
 */
class DeepLinkViewHelper {

    companion object {

        /**
         * Every check must pass: a message, not a robot chat, deep links enabled on the messenger,
         * the buddy not blocked, the announcement text hidden, and the deep link manager allowing
         * links for the message.
         */
        @JvmStatic
        fun canShowDeepLink(
            message: MessageItem?,
            groupId: String?,
            buddyId: String?,
            isRobot: Boolean,
            hideTxtAnnouncement: Boolean,
            messengerInst: MessengerInstance
        ): Boolean {
            if (!hideTxtAnnouncement) return false
            return isLinkingAllowed(message, groupId, buddyId, isRobot, message?.messageId, messengerInst)
        }

        /** The basic (link) items of a menu show under the same conditions as the deep link item. */
        @JvmStatic
        fun canShowMessageMenu(
            message: MessageItem?,
            groupId: String?,
            buddyId: String?,
            isRobot: Boolean,
            hideTxtAnnouncement: Boolean,
            messengerInst: MessengerInstance
        ): Boolean = canShowDeepLink(message, groupId, buddyId, isRobot, hideTxtAnnouncement, messengerInst)

        /**
         * Like canShowDeepLink without the announcement check; inside a thread the link is asked
         * for the thread the message belongs to, otherwise for the message itself.
         */
        @JvmStatic
        fun shouldShowDeepLinkMenu(
            message: MessageItem?,
            groupId: String?,
            buddyId: String?,
            isRobot: Boolean,
            inThread: Boolean,
            messengerInst: MessengerInstance
        ): Boolean {
            val threadId = if (inThread) message?.threadId else message?.messageId
            return isLinkingAllowed(message, groupId, buddyId, isRobot, threadId, messengerInst)
        }

        @JvmStatic
        fun isDeepLink(url: String?, messengerInst: MessengerInstance): Boolean = messengerInst.isDeepLink(url)

        private fun isLinkingAllowed(
            message: MessageItem?,
            groupId: String?,
            buddyId: String?,
            isRobot: Boolean,
            threadId: String?,
            messengerInst: MessengerInstance
        ): Boolean {
            if (message == null || isRobot) return false
            val messenger = messengerInst.getZoomMessenger() ?: return false
            if (!messenger.isEnableDeepLink()) return false
            if (messenger.blockUserIsBlocked(buddyId)) return false
            val sessionId = groupId ?: message.sessionId ?: return false
            return messenger.getDeepLinkManager()?.isLinkingEnable(sessionId, threadId, message.serverSideTime) == true
        }
    }
}
