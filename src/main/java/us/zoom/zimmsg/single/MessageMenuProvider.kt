/*
 * Builds the action-menu entries for a chat message, or for one file attached to it, using the
 * message context given at construction. Both methods run the message and that context through
 * MessageMenuBuilder, wrap the result in a ChatMsgOpMenuManager, attach a concrete menu with
 * withMenu and return what get() yields. Either method returns null unless the activity is a
 * ZMActivity.
 */
package us.zoom.zimmsg.single

import android.content.Context
import androidx.fragment.app.FragmentActivity
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zimmsg.comm.MessageMenuBuilder
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zimmsg.view.msgMenus.ChatMsgOpMenuManager
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.chat.MessageUnitFactory
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.factory.MessageMenuFactory
import us.zoom.zmsg.view.mm.message.menus.file.MessageFileMenu

class MessageMenuProvider(private val chatUIContext: MessageContext) : MessageUnitFactory {

    override fun buildMessageUnits(
        activity: FragmentActivity,
        message: MessageItem?,
        isShowNewIcon: Boolean?,
        topPinMessageUnit: ((MessageItem) -> Boolean)?,
        context: Context?
    ): java.util.ArrayList<MessageMenuItem>? {
        // A null message returns no menu before any builder work is done.
        if (message == null) {
            return null
        }

        // The top-pin callback is only passed on for dialog fragment contexts
        val mo = MessageMenuBuilder.build(
            message,
            chatUIContext,
            if (chatUIContext is BaseDialogFragment) {
                topPinMessageUnit
            } else {
                null
            },
        )
        // The smart cast hands the factory a ZMActivity; any other FragmentActivity gets null,
        // even though the builder result was already computed.
        return if (activity is ZMActivity) {
            val manager = ChatMsgOpMenuManager(mo)
            // The message's own type picks the concrete menu, so one builder result can drive
            // different menus.
            manager.withMenu(MessageMenuFactory.create(
                message.getMessageType(),
                message,
                activity,
                isShowNewIcon
            )).get()
        } else {
            null
        }
    }

    override fun buildFileUnits(
        message: MessageItem,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<MessageActionItem>? {
        // File menus get no top-pin callback and no new-icon flag; a null or non-ZMActivity
        // activity returns null.
        if (activity is ZMActivity) {
            val mo = MessageMenuBuilder.build(
                message,
                chatUIContext,
            )
            val manager = ChatMsgOpMenuManager(mo)
            return manager.withMenu(MessageFileMenu(message, activity, file)).get()
        } else {
            return null
        }
    }
}
