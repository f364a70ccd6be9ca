package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.factory.MessageMenuItemFactory

/**
 * Gives the items of the menu the item factory picks for a param.
 */
open class ContextMenuItemsProvider {
    open fun provideItems(param: ContextMenuBuilder.MessageMenuParam, args: MenuItemArguments): MutableList<MessageMenuItem> {
        val items = ArrayList<MessageMenuItem>()
        MessageMenuItemFactory.createMenu(param)?.fill(items, args)
        return items
    }
}
