package us.zoom.zmeetingmsg.view.msgMenus.factory

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.view.msgMenus.EditMessageMenu
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.menus.BaseEditMessageMenu
import us.zoom.zmsg.view.mm.message.menus.MenuArgs
import us.zoom.zmsg.view.mm.message.menus.MenuFactory
import us.zoom.zmsg.view.mm.message.menus.MessageMenu

/**
 * Creates the message menus used in meeting chat.
 */
@StabilityInferred(parameters = 1)
object MessageMenuFactory : MenuFactory {
    override fun createMenu(args: MenuArgs): MessageMenu<MessageActionItem> {
            // This cast throws ClassCastException when args is not a
            // BaseEditMessageMenu.ContextParam.
            return EditMessageMenu(args as BaseEditMessageMenu.ContextParam)
    }
    /**
     * This never returns null even though the return type allows it.
     */
    fun createMenuForContext(contextParam: BaseEditMessageMenu.ContextParam): MessageMenu<MessageActionItem>? {
        return  EditMessageMenu(contextParam)
    }
}
