/*
 * Picks the menus for message operations in meeting chat. The action menu comes from
 * MessageMenuFactory, and the base manager's menus are used only when the factory gives null.
 * Primary context-menu params are wrapped in ConfigurableMenuBuilder and secondary ones in
 * NeedsUpdateContextMenus. The argument generator passed to the constructor is handed on to the
 * base class.
 */
package us.zoom.zmeetingmsg.view.msgMenus

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.view.msgMenus.factory.MessageMenuFactory
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.ActionFilter
import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu
import us.zoom.zmsg.view.mm.message.menus.ConfigurableMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.MenuArguments
import us.zoom.zmsg.view.mm.message.menus.MsgOpMenuManager
import us.zoom.zmsg.view.mm.message.menus.NeedsUpdateContextMenus

@StabilityInferred(parameters = 1)
class ChatMsgOpMenuManager(mArgsGenerator: MenuArguments?) : MsgOpMenuManager(mArgsGenerator) {

    override fun createActionMenus(param: BaseMsgOpMenu.MenuParam): MenusList<ActionFilter<MessageActionItem>, MessageActionItem> {
        MessageMenuFactory.createMenuForContext(param)?.let {
            // The list is built with this manager's argument generator and holds only the
            // factory's menu.
            val menusList = MenusList<ActionFilter<MessageActionItem>, MessageActionItem>(getArgsGenerator())
            menusList.add(it)
            return menusList
        }?: kotlin.run {
            // Reached only when the factory returns null for this param.
            return super.createActionMenus(param)
        }
    }

    override fun <R : ContextMenuBuilder.MessageMenuParam> addPrimaryContextMenus(menusList: MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        // Every regular item param is wrapped in a plain ConfigurableMenuBuilder.
        menusList.add(ConfigurableMenuBuilder(param))
    }

    override fun <R : ContextMenuBuilder.MessageMenuParam> addSecondaryContextMenus(menusList: MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        // Unlike primary params, secondary params are wrapped in NeedsUpdateContextMenus.
        menusList.add(NeedsUpdateContextMenus(param))
    }

}
