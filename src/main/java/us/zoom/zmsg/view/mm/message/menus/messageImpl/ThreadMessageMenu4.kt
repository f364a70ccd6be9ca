/*
 * Lets a second param type yield the same items as ThreadMessageMenu3, by wrapping this param's
 * message, activity and extra value into that menu's param and delegating.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Thread menu of types 76/77: the items of ThreadMessageMenu3 for the same message and flag.
 */
class ThreadMessageMenu4(param: ThreadMenuParam) :
    BaseMenuHandler<ThreadMessageMenu4.ThreadMenuParam>(param) {

    override fun addMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        // A new ThreadMessageMenu3 is created on each call rather than kept, and the extra value
        // passes through unchanged, so both menus see the same message and flag.
        ThreadMessageMenu3(ThreadMessageMenu3.ThreadMenuParam(message, activity, param.ext))
            .addMenuItems(items, args)
    }

    class ThreadMenuParam(
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ) : ContextMenuBuilder.MessageMenuParam(message, activity, ext)
}
