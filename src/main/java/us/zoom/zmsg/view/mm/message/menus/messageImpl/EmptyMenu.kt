/*
 * A handler for message types that offer no menu item: its item step is empty, so the list it gets
 * is left untouched by it.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The menu of message types that offer no item.
 */
class EmptyMenu(param: ContextMenuBuilder.MessageMenuParam) :
    BaseMenuHandler<ContextMenuBuilder.MessageMenuParam>(param) {
    override fun populateMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
    }
}
