/*
 * Produces message menus for meeting chat. Both entry points build an EditMessageMenu; they differ
 * only in how the param is typed.
 */
package us.zoom.zmeetingmsg.view.msgMenus.factory

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.view.msgMenus.EditMessageMenu
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu
import us.zoom.zmsg.view.mm.message.menus.MenuContext
import us.zoom.zmsg.view.mm.message.menus.MenuFactory
import us.zoom.zmsg.view.mm.message.menus.MessageMenu

/**
 * Creates the message menus used in meeting chat.
 */
@StabilityInferred(parameters = 1)
object MessageMenuFactory : MenuFactory<MenuContext, MessageActionItem> {
    /**
     * Takes the general MenuContext, so it must cast before building the menu.
     */
    override fun createMenu(args: MenuContext): MessageMenu<MessageActionItem> {
            // This cast throws ClassCastException when args is not a
            // BaseMsgOpMenu.MenuParam.
            return EditMessageMenu(args as BaseMsgOpMenu.MenuParam)
    }
    /**
     * Takes the already-typed param, so no cast is needed. Each call returns a new EditMessageMenu
     * and never null.
     */
    fun createMenuForContext(contextParam: BaseMsgOpMenu.MenuParam): MessageMenu<MessageActionItem>? {
        return  EditMessageMenu(contextParam)
    }
}
