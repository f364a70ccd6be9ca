/*
 * Singleton factory for message action menus; each of its methods returns a new MsgOpMenu, built
 * either from menu arguments or from a chat action menu parameter.
 */
package us.zoom.zimmsg.view.msgMenus.factory

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zimmsg.view.msgMenus.MsgOpMenu
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu
import us.zoom.zmsg.view.mm.message.menus.MenuContext
import us.zoom.zmsg.view.mm.message.menus.MenuFactory
import us.zoom.zmsg.view.mm.message.menus.MessageMenu
import us.zoom.zmsg.view.mm.message.menus.MessageMenus

@StabilityInferred(parameters = 1)
object MessageMenuFactory : MenuFactory<MenuContext, MessageActionItem> {
    const val STABILITY_VERSION = 0

    /**
     * The generic context is cast to MessageMenus.MenuArgs, so passing any other MenuContext
     * throws ClassCastException.
     */
    override fun createMenu(context: MenuContext): MessageMenu<MessageActionItem>? {
        return createMenu(context as MessageMenus.MenuArgs)
    }

    /**
     * Never returns null despite the nullable return type.
     */
    fun createMenu(contextParam: MessageMenus.MenuArgs): MessageMenu<MessageActionItem>? {
        return MsgOpMenu(contextParam)
    }

    fun createChatActionMenu(param: BaseMsgOpMenu.MenuParam): MessageMenu<MessageActionItem> {
        return MsgOpMenu(param)
    }
}
