package us.zoom.zmsg.view.mm.message.menus.messageImpl

import android.text.TextUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.util.MessengerUtils
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem
import us.zoom.zmsg.view.mm.message.menus.BaseMenuHandler
import us.zoom.zmsg.view.mm.message.menus.ContextMenuBuilder
import us.zoom.zmsg.view.mm.message.menus.entity.MenuItemArguments

/**
 * The general message menu: reply, copy, edit and delete. Subclasses may drop the edit item by
 * overriding addEditItem.
 */
open class GeneralMessageMenu(param: GeneralMenuParam) : BaseMenuHandler<GeneralMessageMenu.GeneralMenuParam>(param) {

    class GeneralMenuParam(message: MessageItem, activity: ZMActivity, ext: Any?) :
        ContextMenuBuilder.MessageMenuParam(message, activity, ext)

    override fun addMenuItems(items: MutableList<MessageMenuItem>, args: MenuItemArguments) {
        val messengerInst = args.context.messengerInst
        val messenger = messengerInst.zoomMessenger ?: return
        // A message that failed, is still sending or was cancelled can only be deleted.
        if (args.isSendFail || args.isSending || args.isCanceled) {
            addDeleteItems(items, activity, true)
            return
        }
        if (args.isReplyEnable) {
            items.add(MessageMenuItem(activity.getString(R.string.zm_lbl_add_reply_88133), 6))
        }
        if (args.enableMsgCopy && !args.isCmkFail && !TextUtils.isEmpty(message.body)) {
            items.add(MessageMenuItem(activity.getString(R.string.zm_mm_lbl_copy_message), 21))
        }
        addEditItem(args, messenger, messengerInst, items)
        if (args.isDeleteable || args.isDeletableToAdmin) {
            addDeleteItems(items, activity, args.isDeleteable)
        }
    }

    /**
     * Adds edit (24) for an editable message; in an end-to-end chat only for the user's own
     * messages unless the messenger allows editing others' encrypted messages.
     */
    open fun addEditItem(
        args: MenuItemArguments,
        messenger: ZoomMessenger,
        messengerInst: MessengerInstance,
        items: MutableList<MessageMenuItem>
    ) {
        if (!args.isEditable || !args.isEditableFromWebSetting || args.isCmkFail || args.isArchivedGroupMessage) {
            return
        }
        if (args.isE2E && !MessengerUtils.isMyself(message.senderJid, messengerInst) && !messenger.e2eGetCanEditMessage()) {
            return
        }
        items.add(MessageMenuItem(activity.getString(R.string.zm_mm_lbl_edit_message_19884), 24))
    }
}
