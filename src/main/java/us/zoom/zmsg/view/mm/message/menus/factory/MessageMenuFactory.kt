/*
 * Picks the menu parameter class for a given menu type and wraps the message, activity and
 * optional extra in it. MessageMenuItemFactory later tests the chosen subclass with is-checks
 * before it builds a menu, so the two tables must stay in step. MessageMenuItemFactory returns
 * null when the parameter class does not match the branch for the message's messageType.
 */
package us.zoom.zmsg.view.mm.message.menus.factory

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.messageImpl.BasicMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkOnlyMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkThreadMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeleteCopyMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ExtendedThreadMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.FullMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.FullMessageMenu2
import us.zoom.zmsg.view.mm.message.menus.messageImpl.GeneralMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu2
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu3
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu4

object MessageMenuFactory {

    @JvmStatic
    fun create(
        type: Int,
        message: MessageItem,
        activity: ZMActivity,
        ext: Any?
    ): ContextMenuBuilder.MessageMenuParam {
        // Types 4 and 5 give a FullMenuParam, which the item factory turns into FullMessageMenu.
        // If type and the message's messageType differ, say type 0 with messageType 4, the
        // FullMessageMenu2.Param made here fails that check and no menu is built.
        return when (type) {
            0, 1 -> FullMessageMenu2.Param(message, activity, ext)
            2, 3 -> ThreadMessageMenu.ThreadMenuParam(message, activity, ext)
            4, 5 -> FullMessageMenu.FullMenuParam(message, activity, ext)
            -1 -> FullMessageMenu2.Param(message, activity, ext)
            6, 7 -> DeepLinkOnlyMenu.Param(message, activity, ext)
            // Types that get the plain base param, here and below, pair with item-factory branches
            // that accept any param, such as EmptyMenu for 8 and 9.
            8, 9 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            10, 11 -> GeneralMessageMenu.GeneralMenuParam(message, activity, ext)
            // One param class serves 21, 22 and 23; the item factory splits them into three menus
            // by messageType.
            21, 22, 23 -> BasicMessageMenu.Param(message, activity, ext)
            27, 28 -> FullMessageMenu.FullMenuParam(message, activity, ext)
            29 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            30, 31 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            32, 33 -> DeleteCopyMessageMenu.DeleteMenuParam(message, activity, ext)
            34, 35 -> FullMessageMenu2.Param(message, activity, ext)
            37, 38 -> ExtendedThreadMessageMenu.ExtendedThreadMenuParam(message, activity, ext)
            39 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            40 -> BasicMessageMenu.Param(message, activity, ext)
            41 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            43, 44 -> BasicMessageMenu.Param(message, activity, ext)
            45, 46 -> GeneralMessageMenu.GeneralMenuParam(message, activity, ext)
            48, 50 -> DeepLinkMenu.Param(message, activity, ext)
            59, 60 -> FullMessageMenu2.Param(message, activity, ext)
            66 -> ThreadMessageMenu3.ThreadMenuParam(message, activity, ext)
            67, 68 -> FullMessageMenu2.Param(message, activity, ext)
            69, 70 -> DeepLinkThreadMenu.DeepLinkMenuParam(message, activity, ext)
            76, 77 -> ThreadMessageMenu4.ThreadMenuParam(message, activity, ext)
            80, 81 -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
            56, 57 -> ThreadMessageMenu.ThreadMenuParam(message, activity, ext)
            // After this, every other type gets the plain base param. Of those types only 91 to 94
            // have an item-factory branch, while a type such as 12 ends with no menu.
            83, 84 -> ThreadMessageMenu2.Param(message, activity, ext)
            else -> ContextMenuBuilder.MessageMenuParam(message, activity, ext)
        }
    }
}
