package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Where a context-menu builder takes its base items from.
 */
interface ContextMenuModel {
    val itemsProvider: ContextMenuItemsProvider

    fun getItems(param: ContextMenuBuilder.MessageMenuParam, args: MenuItemArguments): MutableList<MessageMenuItem>
}
