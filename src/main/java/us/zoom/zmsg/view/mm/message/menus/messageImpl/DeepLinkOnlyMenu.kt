/*
 * Adds only deep-link items and decides solely through DeepLinkViewHelper.shouldShowDeepLinkMenu,
 * without the session-null, messenger or limited-menu checks that DeepLinkMenu makes.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.MessageMenuItem

class DeepLinkOnlyMenu(param: Param) : BaseMenuHandler<DeepLinkOnlyMenu.Param>(param) {
    class Param(message: MessageItem,
                activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext) {

        fun getBooleanExt(): Boolean {
            // A null or non-Boolean ext gives false.
            return if (ext is Boolean) ext as Boolean else false
        }
    }

    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val sessionId = args.sessionId
        // Unlike the other handlers, this one passes sessionId to the helper as it is and does not
        // return early when it is null.
        val isDeeplinkView = DeepLinkViewHelper.shouldShowDeepLinkMenu(message, sessionId, sessionId, args.isRobot, args.inThread, args.context.getMessengerInst())
        if (isDeeplinkView) {
            addDeepLinkMenu(items, args, activity, menuParam.getBooleanExt())
        }
    }
}
