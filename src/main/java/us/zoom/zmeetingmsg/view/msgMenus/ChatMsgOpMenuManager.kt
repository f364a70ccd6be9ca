package us.zoom.zmeetingmsg.view.msgMenus

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmeetingmsg.view.msgMenus.factory.MessageMenuFactory
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseEditMessageMenu
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.MenuArgsGenerator
import us.zoom.zmsg.view.mm.message.menus.MessageMenu
import us.zoom.zmsg.view.mm.message.menus.MessageMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.MsgOpMenuManager
import us.zoom.zmsg.view.mm.message.menus.NeedsUpdateContextMenus

@StabilityInferred(parameters = 1)
class ChatMsgOpMenuManager(mArgsGenerator: MenuArgsGenerator?) : MsgOpMenuManager(mArgsGenerator) {

    override fun createMenuList(contextParam: BaseEditMessageMenu.ContextParam): MenusList<MessageMenu<MessageActionItem>, MessageActionItem> {
        // The factory here always returns a menu, so in practice the super fallback is reached
        // only if it returns null.
        MessageMenuFactory.createMenuForContext(contextParam)?.let {
            val menusList = MenusList<MessageMenu<MessageActionItem>, MessageActionItem>(getArgsGenerator())
            menusList.add(it)
            return menusList
        }?: kotlin.run {
            return super.createMenuList(contextParam)
        }
    }

    override fun <R : ContextMenuBuilder.MessageMenuParam> addMenuItem(menusList: MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        // Every regular item param is wrapped in a plain MessageMenuBuilder.
        menusList.add(MessageMenuBuilder(param))
    }

    override fun <R : ContextMenuBuilder.MessageMenuParam> addNeedsUpdateMenu(menusList: MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        // Items that need an update get the NeedsUpdateContextMenus builder.
        menusList.add(NeedsUpdateContextMenus(param))
    }

}
