/*
 * Routes the unsupported-message-link item action to a subclass hook. getActions advertises that
 * single action; when handleItem receives it, it takes the MessageItem out of the MessageItem2 and
 * passes it to handleMessageItem.
 */
package us.zoom.zmsg.message.handler.impl.opt

import androidx.fragment.app.Fragment
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.MessageModule
import us.zoom.zmsg.message.handler.itf.opt.OptEditHandler
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItem2
import us.zoom.zmsg.view.mm.MessageItemAction
import us.zoom.zmsg.view.mm.message.AbsMessageView

/**
 * desc: an optional handler for unsupported function msg link
 */
abstract class UnsupportedLinkMessageHandler(
    val msgContext: MessageHost,
) : MessageModule(msgContext), OptEditHandler {

    override fun handleItem(
        fragment: Fragment,
        bus: AbsMessageView.MessageBus,
        action: MessageItemAction,
        data: MessageItem2,
    ): Boolean {
        when (action) {
            MessageItemAction.MessageItemCmcUnsupportedMsgLink -> {
                handleMessageItem(data.getMessageItem())
            }
            else -> Unit
        }
        // Returns false for every action, including the one it handled.
        return false
    }

    /**
     * Receives the result of getMessageItem(), which may be null.
     */
    abstract fun handleMessageItem(messageItem: MessageItem?)

    override fun getActions(): List<MessageItemAction> {
        return listOf(MessageItemAction.MessageItemCmcUnsupportedMsgLink)
    }
}
