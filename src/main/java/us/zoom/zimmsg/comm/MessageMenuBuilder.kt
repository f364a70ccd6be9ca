package us.zoom.zimmsg.comm

import us.zoom.zimmsg.view.msgMenus.SessionChatMenu
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.MenuArguments

/**
 * Makes the menu arguments of a team-chat message: its own session, the screen's context and the
 * screen's pin-to-top check, if any.
 */
object MessageMenuBuilder {

    @JvmStatic
    @JvmOverloads
    fun build(
        message: MessageItem,
        chatUIContext: MessageContext,
        topPinMessageUnit: ((MessageItem) -> Boolean)? = null
    ): MenuArguments {
        val args = SessionChatMenu(message.sessionId, chatUIContext, message)
        args.topPinMessageUnit = topPinMessageUnit
        return args
    }
}
