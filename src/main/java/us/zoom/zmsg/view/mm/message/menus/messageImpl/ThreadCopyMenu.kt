/*
 * Extends the restricted thread menu by appending a copy item after the parent's items.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The restricted thread menu plus the copy item (21) where message copy is enabled.
 */
class ThreadCopyMenu(param: ContextMenuBuilder.MessageMenuParam) : RestrictedMessageMenu(param) {
    override fun addMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        super.addMenuItems(items, args)
        // Copy needs copying enabled and a message that is not deleted, failed or still sending; a
        // deleted message with copy enabled gets no copy item.
        if (args.enableMsgCopy && !message.isDeleted && !args.isSendFail && !args.isSending) {
            items.add(MessageMenuItem(activity.getString(R.string.zm_mm_lbl_copy_message), 21))
        }
    }
}
