/*
 * Maps a menu parameter to the ContextMenuBuilder subclass for its message, keyed on the message's
 * messageType rather than on the type MessageMenuFactory was given. Most branches also require the
 * parameter subclass that MessageMenuFactory pairs with those types, so a param built for one type
 * and used with a message of another yields null. Small helpers build a default ContextMenuModel
 * and fresh ContextMenuItemsProvider instances.
 */
package us.zoom.zmsg.view.mm.message.menus.factory

import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.ContextMenuItemsProvider
import us.zoom.zmsg.view.mm.message.menus.ContextMenuModel
import us.zoom.zmsg.view.mm.message.menus.ContextMenuModelImpl
import us.zoom.zmsg.view.mm.message.menus.EmptyContextMenu
import us.zoom.zmsg.view.mm.message.menus.MenuFactory
import us.zoom.zmsg.view.mm.message.menus.messageImpl.BaseMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.BasicMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.BasicMessageMenu2
import us.zoom.zmsg.view.mm.message.menus.messageImpl.BookmarkMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ChannelMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.CompactMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkOnlyMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeepLinkThreadMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DefaultMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.DeleteCopyMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.EmptyBaseMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.EmptyMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.EmptyMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ExtendedThreadMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ExtraMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.FullMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.FullMessageMenu2
import us.zoom.zmsg.view.mm.message.menus.messageImpl.GeneralMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.GroupMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ParamMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ReplyMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ReplyMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.SimpleMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ShareMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadCopyMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu2
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu3
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenu4
import us.zoom.zmsg.view.mm.message.menus.messageImpl.ThreadMessageMenuAlt

object MessageMenuItemFactory : MenuFactory<ContextMenuBuilder.MessageMenuParam, MessageMenuItem> {

    /**
     * Returns null both when messageType has no branch and when a branch's is-check fails, because
     * a failed check leaves the when block and reaches the final return.
     */
    override fun createMenu(param: ContextMenuBuilder.MessageMenuParam): ContextMenuBuilder? {
        // The switch reads the message's own type, so the param's class and this value must agree.
        // For messageType 0 with a FullMenuParam, the is-check fails and null comes back.
        val messageType = param.message.messageType
        // Type -1 gets an EmptyContextMenu whatever the param class. Branch order does not matter
        // here because no value appears in two branches.
        when (messageType) {
            -1 -> return EmptyContextMenu(param)
            // 21, 22 and 23 share BasicMessageMenu.Param, but each gets its own menu class.
            21 -> {
                if (param is BasicMessageMenu.Param) {
                    return ChannelMessageMenu(param)
                }
            }
            22 -> {
                if (param is BasicMessageMenu.Param) {
                    return ParamMessageMenu(param)
                }
            }
            23 -> {
                if (param is BasicMessageMenu.Param) {
                    return GroupMessageMenu(param)
                }
            }
            27, 28 -> {
                if (param is FullMessageMenu.FullMenuParam) {
                    return SimpleMessageMenu(param)
                }
            }
            // Branches that return without an is-check accept any param, including the plain base
            // one that MessageMenuFactory makes for these types.
            30, 31 -> return ReplyMenu(param)
            32, 33 -> {
                if (param is DeleteCopyMessageMenu.DeleteMenuParam) {
                    return DeleteCopyMessageMenu(param)
                }
            }
            34, 35 -> {
                if (param is FullMessageMenu2.Param) {
                    return ExtraMessageMenu(param)
                }
            }
            2, 3 -> {
                if (param is ThreadMessageMenu.ThreadMenuParam) {
                    return ThreadMessageMenu(param)
                }
            }
            // 8 and 9 get EmptyMenu for any param class.
            8, 9 -> return EmptyMenu(param)
            10, 11 -> {
                if (param is GeneralMessageMenu.GeneralMenuParam) {
                    return GeneralMessageMenu(param)
                }
            }
            39 -> return ShareMessageMenu(param)
            4, 5 -> {
                if (param is FullMessageMenu.FullMenuParam) {
                    return FullMessageMenu(param)
                }
            }
            6, 7 -> {
                if (param is DeepLinkOnlyMenu.Param) {
                    return DeepLinkOnlyMenu(param)
                }
            }
            37, 38 -> {
                if (param is ExtendedThreadMessageMenu.ExtendedThreadMenuParam) {
                    return ExtendedThreadMessageMenu(param)
                }
            }
            29 -> return BookmarkMessageMenu(param)
            59, 60 -> {
                if (param is FullMessageMenu2.Param) {
                    return BasicMessageMenu2(param)
                }
            }
            // These types take the same ThreadMenuParam as 2 and 3 but build ThreadMessageMenuAlt.
            56, 57 -> {
                if (param is ThreadMessageMenu.ThreadMenuParam) {
                    return ThreadMessageMenuAlt(param)
                }
            }
            66 -> {
                if (param is ThreadMessageMenu3.ThreadMenuParam) {
                    return ThreadMessageMenu3(param)
                }
            }
            76, 77 -> {
                if (param is ThreadMessageMenu4.ThreadMenuParam) {
                    return ThreadMessageMenu4(param)
                }
            }
            0, 1 -> {
                if (param is FullMessageMenu2.Param) {
                    return FullMessageMenu2(param)
                }
            }
            // 43 and 44 share BasicMessageMenu.Param in MessageMenuFactory but split here: 43
            // builds DefaultMessageMenu and 44, further down, builds ReplyMessageMenu.
            43 -> {
                if (param is BasicMessageMenu.Param) {
                    return DefaultMessageMenu(param)
                }
            }
            45, 46 -> {
                if (param is GeneralMessageMenu.GeneralMenuParam) {
                    return EmptyMessageMenu(param)
                }
            }
            67, 68 -> {
                if (param is FullMessageMenu2.Param) {
                    return CompactMessageMenu(param)
                }
            }
            69, 70 -> {
                if (param is DeepLinkThreadMenu.DeepLinkMenuParam) {
                    return DeepLinkThreadMenu(param)
                }
            }
            41 -> return ThreadCopyMenu(param)
            44 -> {
                if (param is BasicMessageMenu.Param) {
                    return ReplyMessageMenu(param)
                }
            }
            48, 50 -> {
                if (param is DeepLinkMenu.Param) {
                    return DeepLinkMenu(param)
                }
            }
            83, 84 -> {
                if (param is ThreadMessageMenu2.Param) {
                    return ThreadMessageMenu2(param)
                }
            }
            // Type 40 gets BaseMessageMenu from the same BasicMessageMenu.Param used by 21 to 23,
            // 43 and 44.
            40 -> {
                if (param is BasicMessageMenu.Param) {
                    return BaseMessageMenu(param)
                }
            }
            // 80 and 81 build the same ReplyMenu as 30 and 31.
            80, 81 -> return ReplyMenu(param)
            // 91 to 94 have no case in MessageMenuFactory, so they arrive with the plain base
            // param, which EmptyBaseMenu accepts.
            91, 92, 93, 94 -> return EmptyBaseMenu(param)
        }
        // Reached for unlisted types such as 12, 42 or 47 and for every failed is-check, so
        // callers must handle null.
        return null
    }

    /**
     * Builds a ContextMenuModelImpl around a new ContextMenuItemsProvider on every call, so no
     * provider state is shared between models.
     */
    fun createDefaultHelper(): ContextMenuModel {
        return ContextMenuModelImpl(ContextMenuItemsProvider())
    }

    /**
     * Returns a new provider on every call, the same as getContextMenuItemsProvider; neither
     * caches an instance.
     */
    fun createMessageMenuItemsProvider(): ContextMenuItemsProvider = ContextMenuItemsProvider()

    fun getContextMenuItemsProvider(): ContextMenuItemsProvider = ContextMenuItemsProvider()

}
