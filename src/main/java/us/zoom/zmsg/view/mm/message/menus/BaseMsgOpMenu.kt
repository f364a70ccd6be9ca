package us.zoom.zmsg.view.mm.message.menus

import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The action menu of a message's file: share (9) and forward (7); nothing for a deleted message
 * or for a send that failed or is still running.
 */
open class BaseMsgOpMenu(val contextParam: MenuParam) : MessageMenu<MessageActionItem> {

    override fun filterActions(items: MutableList<MessageActionItem>, args: MenuItemArguments) {
        val message = contextParam.message
        val activity = contextParam.activity
        if (message.isDeleted || args.isSendFail || args.isSending) {
            return
        }
        items.add(MessageActionItem(activity.getString(R.string.zm_btn_share), ACTION_SHARE))
        if (args.enableMsgCopy) {
            items.add(MessageActionItem(activity.getString(R.string.zm_btn_forward_716238), ACTION_FORWARD))
        }
    }

    /** What an action menu is built for: the message and the screen showing it. */
    open class MenuParam(val message: MessageItem, val activity: ZMActivity) : MenuParamType

    companion object {
        const val ACTION_FORWARD = 7
        const val ACTION_SHARE = 9
    }
}
