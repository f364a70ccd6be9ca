package us.zoom.zmsg.view.mm.message.menus

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Builds (or adjusts) the context-menu items of one message from the menu arguments.
 */
interface ContextMenuBuilder {

    fun fill(items: MutableList<MessageMenuItem>, args: MenuItemArguments)

    /**
     * What a menu is built for: the message, the screen showing it and a menu-specific extra value.
     */
    open class MessageMenuParam(
        val message: MessageItem,
        val activity: ZMActivity,
        val ext: Any?
    )
}
