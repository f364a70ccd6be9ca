package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Builds a message's context-menu items or a file's action items: each step of the list runs in
 * the order added, on the arguments the generator gives for the message.
 */
open class MsgOpMenuManager(private val mArgsGenerator: MenuArguments?) {

    fun getArgsGenerator(): MenuArguments? = mArgsGenerator

    open fun <R : ContextMenuBuilder.MessageMenuParam> addPrimaryContextMenus(
        menusList: MenusList<ContextMenuBuilder, MessageMenuItem>,
        param: R
    ) {
        menusList.add(ConfigurableMenuBuilder(param))
    }

    open fun <R : ContextMenuBuilder.MessageMenuParam> addSecondaryContextMenus(
        menusList: MenusList<ContextMenuBuilder, MessageMenuItem>,
        param: R
    ) {
        menusList.add(NeedsUpdateContextMenus(param))
    }

    open fun createActionMenus(param: BaseMsgOpMenu.MenuParam): MenusList<ActionFilter<MessageActionItem>, MessageActionItem> {
        val list = MenusList<ActionFilter<MessageActionItem>, MessageActionItem>(getArgsGenerator())
        list.add(BaseMsgOpMenu(param))
        return list
    }

    fun withMenu(param: ContextMenuBuilder.MessageMenuParam): MenusList<ContextMenuBuilder, MessageMenuItem> {
        val list = MenusList<ContextMenuBuilder, MessageMenuItem>(getArgsGenerator())
        addPrimaryContextMenus(list, param)
        addSecondaryContextMenus(list, param)
        return list
    }

    fun withMenu(param: BaseMsgOpMenu.MenuParam): MenusList<ActionFilter<MessageActionItem>, MessageActionItem> =
        createActionMenus(param)

    /**
     * The steps of one menu; get() runs them on a new list, or gives null with no arguments
     * generator.
     */
    class MenusList<T, I>(private val argsGenerator: MenuArguments?) {
        private val steps = ArrayList<T>()

        fun add(step: T) {
            steps.add(step)
        }

        @Suppress("UNCHECKED_CAST")
        fun get(): ArrayList<I>? {
            val args: MenuItemArguments = argsGenerator?.generate() ?: return null
            val items = ArrayList<I>()
            for (step in steps) {
                when (step) {
                    is ContextMenuBuilder -> step.fill(items as MutableList<MessageMenuItem>, args)
                    is ActionFilter<*> -> (step as ActionFilter<I>).filterActions(items, args)
                }
            }
            return items
        }
    }
}
