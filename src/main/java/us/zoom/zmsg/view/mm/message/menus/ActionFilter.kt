package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * One step of building an action list: adds actions to it or removes actions from it.
 */
interface ActionFilter<T> {
    fun filterActions(items: MutableList<T>, args: MenuItemArguments)
}
