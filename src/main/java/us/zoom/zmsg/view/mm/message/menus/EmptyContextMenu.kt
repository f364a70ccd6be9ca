package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The menu of a message with no menu: adds no item.
 */
class EmptyContextMenu(param: ContextMenuBuilder.MessageMenuParam) :
    BaseMenuHandler<ContextMenuBuilder.MessageMenuParam>(param) {
    override fun populateMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
    }
}
