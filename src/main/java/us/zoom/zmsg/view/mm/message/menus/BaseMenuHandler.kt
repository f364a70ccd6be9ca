package us.zoom.zmsg.view.mm.message.menus

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * Base of the message menus: holds the param and adds the items shared by several menus (delete,
 * deep link). A menu overrides populateMenuItems or addMenuItems.
 */
abstract class BaseMenuHandler<P : ContextMenuBuilder.MessageMenuParam>(val menuParam: P) :
    ContextMenuBuilder {

    val param: P get() = menuParam
    val message: MessageItem get() = menuParam.message
    val activity: ZMActivity get() = menuParam.activity

    override fun fill(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        populateMenuItems(items, args)
    }

    open fun populateMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        addMenuItems(items, args)
    }

    open fun addMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
    }

    /** Adds the delete item (75) when the message may be deleted. */
    protected fun addDeleteItems(items: MutableList<MessageMenuItem>, activity: ZMActivity, deletable: Boolean) {
        if (deletable) {
            items.add(MessageMenuItem(activity.getString(R.string.zm_lbl_delete), ACTION_DELETE))
        }
    }

    protected fun addDeleteMenu(items: MutableList<MessageMenuItem>, activity: ZMActivity, deletable: Boolean) =
        addDeleteItems(items, activity, deletable)

    /**
     * Adds the copy-link (deep link) item; the menu's extra flag travels as the item's data for the
     * handler of the action.
     */
    protected fun addDeepLinkMenu(
        items: MutableList<MessageMenuItem>,
        args: MenuItemArguments,
        activity: ZMActivity,
        flag: Boolean
    ) {
        items.add(MessageMenuItem(activity.getString(R.string.zm_mm_copy_link_68764), ACTION_DEEP_LINK, null, flag))
    }

    protected fun addDeepLinkItems(
        items: MutableList<MessageMenuItem>, args: MenuItemArguments, activity: ZMActivity, flag: Boolean
    ) = addDeepLinkMenu(items, args, activity, flag)

    protected fun addBasicMenuItems(
        items: MutableList<MessageMenuItem>, args: MenuItemArguments, activity: ZMActivity, flag: Boolean
    ) = addDeepLinkMenu(items, args, activity, flag)

    companion object {
        const val ACTION_DEEP_LINK = 3
        const val ACTION_DELETE = 75
    }
}
