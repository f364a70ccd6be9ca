package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.factory.MessageMenuItemFactory

/**
 * Adds the items of the menu the item factory picks for the param's message type.
 */
class ConfigurableMenuBuilder(private val param: ContextMenuBuilder.MessageMenuParam) : ContextMenuBuilder {
    val model: ContextMenuModel
        get() = MessageMenuItemFactory.createDefaultHelper()

    override fun fill(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        items.addAll(model.getItems(param, args))
    }
}
