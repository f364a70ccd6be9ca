package us.zoom.zmsg.view.mm.message.menus

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Presents the action menu of a message on a screen (the base action menu's items).
 */
class ContextMenuPresenter(private val contextParam: ContextParam) : MenuPresenter<MessageActionItem> {

    override fun filterActions(items: MutableList<MessageActionItem>, args: MenuItemArguments) {
        BaseMsgOpMenu(contextParam).filterActions(items, args)
    }

    class ContextParam(message: MessageItem, activity: ZMActivity) :
        BaseMsgOpMenu.MenuParam(message, activity), MenuContext
}
