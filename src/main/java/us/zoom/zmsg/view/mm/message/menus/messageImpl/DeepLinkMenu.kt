/*
 * Adds only deep-link items to a message's context menu, and only when there is a session id, a
 * ZoomMessenger, no limited menu and DeepLinkViewHelper agrees. Param's ext value is narrowed to a
 * flag that is passed on to addDeepLinkMenu.
 */
package us.zoom.zmsg.view.mm.message.menus.messageImpl

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.deeplink.DeepLinkViewHelper
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments
import us.zoom.zmsg.view.mm.message.MessageMenuItem

open class DeepLinkMenu(param: Param) : BaseMenuHandler<DeepLinkMenu.Param>(param) {
    class Param(message: MessageItem,
                activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext) {

        fun getBooleanExt(): Boolean {
            // Any ext that is not a Boolean, including null, gives false.
            return if (ext is Boolean) ext as Boolean else false
        }
    }

    override fun addMenuItems(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments
    ) {
        val messageContext = args.context
        val messengerInst = messageContext.getMessengerInst()
        val sessionId = args.sessionId
        // A null session id ends the method before the helper is consulted, so no item is added.
        if (sessionId == null) {
            return
        }
        // The flag named isMessageFromMyself holds whatever isLimitedMenu() reports, and when it
        // is true no deep-link item is added.
        val isMessageFromMyself = messengerInst.isLimitedMenu()
        if (messengerInst.getZoomMessenger() != null && !isMessageFromMyself && DeepLinkViewHelper.shouldShowDeepLinkMenu(message, sessionId, sessionId, args.isRobot, args.inThread, messengerInst)) {
            addDeepLinkMenu(items, args, activity, menuParam.getBooleanExt())
        }
    }
}
