/*
 * Turns one message, plus the chat context and session id a subclass supplies, into the flag set
 * the menu builders read. generate() looks up the messenger and the session, derives each flag
 * from the message and, where a messenger exists, from its settings, passes them all in a fixed
 * positional order to the arguments factory, then attaches the context to the result.
 * topPinMessageUnit must be set before generate() to reach the pin argument.
 */
package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.entity.PinMessageArgument
import us.zoom.zmsg.view.mm.message.menus.factory.MenuArgumentsFactory

/**
 * Generates the menu item arguments of one message in one chat: the session and UI context come
 * from the subclass, the flags from the message and the messenger.
 */
abstract class MenuArguments(val message: MessageItem) {

    /** The pin-to-top check of the screen, when it has one. */
    var topPinMessageUnit: ((MessageItem) -> Boolean)? = null

    abstract fun getChatUIContext(): MessageContext

    abstract fun getSessionId(): String?

    open fun generate(): MenuItemArguments {
        val context = getChatUIContext()
        val inst = context.getMessengerInst()
        val messenger = inst.getZoomMessenger()
        val sessionId = getSessionId()
        // With no messenger or no matching session, the group flag falls back to the message's own
        // isGroup.
        val session = messenger?.getSessionById(sessionId)
        val isGroup = session?.isGroup() ?: message.isGroup
        val isMyNote = MessengerUtils.isMyself(sessionId, inst)
        // A send counts as failed only when both the status and the error code are nonzero; a
        // nonzero status with error code 0 is not a failure.
        val isSendFail = message.sendStatus != 0 && message.sendErrorCode != 0
        val isE2E = message.isE2E || message.isE2EMessage || (messenger?.isE2EChat(sessionId) ?: false)
        val isPinEnable = messenger?.isPinMessageEnabled() ?: false
        // The factory's parameters are positional, so each value must keep its slot. For example,
        // delete needs a message from me and a messenger that enables deletion, and with no
        // messenger copy stays enabled because the fallback option 1 equals 1.
        val args = MenuArgumentsFactory.createArguments(
            sessionId,
            isGroup,
            message.showRobotName,
            !context.getMessengerInst().isIMDisabled(),
            false,
            isSendFail,
            message.isSending,
            false,
            false,
            inst.isChannelOwnerOrAdminOrSubAdmin(sessionId),
            true,
            false,
            !isGroup && messenger?.blockUserIsBlocked(sessionId) == true,
            message.isFromMe && (messenger?.isEnableDeleteMsg() ?: false),
            isGroup && inst.isChannelOwnerOrSubAdmin(sessionId),
            isE2E,
            message.cmkErrorCode != 0,
            message.e2eStatus != 0 && message.messageText == null,
            (messenger?.msgCopyGetOption() ?: 1) == 1,
            true,
            !isMyNote,
            message.serverSideTime > 0 || message.serverTime > 0,
            false,
            PinMessageArgument(isPinEnable, isPinEnable, topPinMessageUnit),
            isMyNote,
            messenger?.isStarMessage(sessionId, message.serverSideTime) ?: message.isStarred,
            false,
            message.isFromMe && message.canEditMessage && (messenger?.isEnableEditMsg() ?: false),
            message.unreadCommentCount > 0,
            inst.isPMCGroup(sessionId),
            false,
            !inst.isDownloadingDisabled(),
            !isSendFail && !message.isSending,
            false,
            false,
            message.translatedText == null,
            messenger?.isEnableEditMsg() ?: false
        )
        // The context is set after the factory call, so a builder reading args.context sees the
        // same context the flags were taken from.
        args.context = context
        return args
    }
}
