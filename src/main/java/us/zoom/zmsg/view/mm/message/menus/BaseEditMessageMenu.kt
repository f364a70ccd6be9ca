package us.zoom.zmsg.view.mm.message.menus

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The action menu of a message that may be edited: the base actions, then edit (24) when
 * [canEditMessage] allows it for the message's editable state.
 */
abstract class BaseEditMessageMenu(contextParam: MenuParam) : BaseMsgOpMenu(contextParam) {

    abstract fun canEditMessage(isEditable: Boolean, messenger: ZoomMessenger): Boolean

    override fun filterActions(items: MutableList<MessageActionItem>, args: MenuItemArguments) {
        super.filterActions(items, args)
        val message = contextParam.message
        val messenger = args.context.messengerInst.zoomMessenger ?: return
        if (message.isDeleted || args.isSendFail || args.isSending || args.isCmkFail) {
            return
        }
        val isEditable = args.isEditable && args.isEditableFromWebSetting && message.canEditMessage
        if (canEditMessage(isEditable, messenger)) {
            items.add(MessageActionItem(contextParam.activity.getString(R.string.zm_mm_lbl_edit_message_19884), ACTION_EDIT))
        }
    }

    companion object {
        const val ACTION_EDIT = 24
    }
}
