/*
 * Hands every request for a context menu's base items straight to the items provider it was built
 * with, adding nothing and keeping no state.
 */
package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

class ContextMenuModelImpl(override val itemsProvider: ContextMenuItemsProvider) : ContextMenuModel {
    override fun getItems(param: ContextMenuBuilder.MessageMenuParam, args: MenuItemArguments): MutableList<MessageMenuItem> {
        return itemsProvider.provideItems(param, args)
    }
}
