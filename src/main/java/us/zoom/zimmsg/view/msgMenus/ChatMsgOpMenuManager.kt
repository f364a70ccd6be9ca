/*
 * Assembles the chat message menus for the shared menu manager. Primary context menus come from a
 * configurable builder. Secondary ones add update handling and then copy restriction. Action menus
 * are the factory's chat menu followed by an action filter. CopyRestrictedMenu and
 * ActionFilterMenu are added last in their lists and only remove entries from the item list they
 * receive. Both read the messenger's copy option when they run and leave the list untouched if no
 * messenger is available.
 */
package us.zoom.zimmsg.view.msgMenus

import us.zoom.zimmsg.view.msgMenus.factory.MessageMenuFactory
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.ActionFilter
import us.zoom.zmsg.view.mm.message.menus.BaseMsgOpMenu
import us.zoom.zmsg.view.mm.message.menus.ConfigurableMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.ContextMenuModel
import us.zoom.zmsg.view.mm.message.menus.ContextMenuModelImpl
import us.zoom.zmsg.view.mm.message.menus.MenuArguments
import us.zoom.zmsg.view.mm.message.menus.MenuParamType
import us.zoom.zmsg.view.mm.message.menus.MsgOpMenuManager
import us.zoom.zmsg.view.mm.message.menus.NeedsUpdateContextMenus
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.menus.factory.MessageMenuItemFactory

class ChatMsgOpMenuManager(mArgsGenerator: MenuArguments?) : MsgOpMenuManager(mArgsGenerator) {
    override fun <R : ContextMenuBuilder.MessageMenuParam> addPrimaryContextMenus(menusList: MsgOpMenuManager.MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        menusList.add(ConfigurableMenuBuilder(param))
    }

    override fun <R : ContextMenuBuilder.MessageMenuParam> addSecondaryContextMenus(menusList: MsgOpMenuManager.MenusList<ContextMenuBuilder, MessageMenuItem>, param: R) {
        menusList.add(NeedsUpdateContextMenus(param))
        // Added after NeedsUpdateContextMenus; it removes items and never adds any.
        menusList.add(CopyRestrictedMenu(param))
    }

    override fun createActionMenus(param: BaseMsgOpMenu.MenuParam): MsgOpMenuManager.MenusList<ActionFilter<MessageActionItem>, MessageActionItem> {
        val menu = MessageMenuFactory.createChatActionMenu(param)
        // A fresh list on every call, tied to the manager's argument generator.
        val list = MsgOpMenuManager.MenusList<ActionFilter<MessageActionItem>, MessageActionItem>(getArgsGenerator())
        list.add(menu)
        list.add(ActionFilterMenu(param))
        return list
    }

    /** Drops the menu items with actions 21, 16 and 22 unless the messenger's copy option is 1. */
    class CopyRestrictedMenu(private val wrappedArgs: ContextMenuBuilder.MessageMenuParam) : ContextMenuBuilder {
        override fun fill(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
            // A missing messenger keeps every item, just as copy option 1 does.
            val m: ZoomMessenger? = args.context.getMessengerInst().getZoomMessenger()
            if (m != null) {
                if (m.msgCopyGetOption() != 1) {
                    // Removing through the iterator, not the list, avoids a
                    // ConcurrentModificationException during the walk.
                    val iter: MutableIterator<MessageMenuItem> = items.iterator()
                    while (iter.hasNext()) {
                        val it: MessageMenuItem = iter.next()
                        // Example: option 0 with items whose actions are 16, 3 and 22 leaves only
                        // the item with action 3.
                        if (it.getAction() == 21 || it.getAction() == 16 || it.getAction() == 22) {
                            iter.remove()
                        }
                    }
                }
            }
        }

        // Each read builds a new model from a fresh item provider.
        val model: ContextMenuModel
            get() = ContextMenuModelImpl(MessageMenuItemFactory.createMessageMenuItemsProvider())
    }

    /** Drops the action items with action 7 unless the messenger's copy option is 1. */
    class ActionFilterMenu<R : MenuParamType>(param: R) : ActionFilter<MessageActionItem> {
        private val wrappedMenu: R

        init {
            this.wrappedMenu = param
        }

        override fun filterActions(items: MutableList<MessageActionItem>, args: MenuItemArguments) {
            val m: ZoomMessenger? = args.context.getMessengerInst().getZoomMessenger()
            // Short-circuits on a null messenger, so with no messenger every action item stays.
            if (m != null && m.msgCopyGetOption() != 1) {
                val iter: MutableIterator<MessageActionItem> = items.iterator()
                while (iter.hasNext()) {
                    // next() is called exactly once per pass, so each item is checked once and
                    // remove() drops that same item.
                    if (iter.next().getAction() == 7) {
                        iter.remove()
                    }
                }
            }
        }
    }
}
