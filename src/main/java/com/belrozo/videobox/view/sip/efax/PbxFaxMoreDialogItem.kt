/*
 * Builds menu entries for fax more-action dialogs. Each entry pairs an integer action code with a
 * label and an icon. The companion holds the action codes 0 to 16 and a set of string resource ids
 * for labels. Both constructors end in the three-argument one, which passes the action, label and
 * color to MenuItemModel with a trailing true. It then sets the icon from iconResForAction, so at
 * construction the icon follows the action code.
 */
package com.belrozo.videobox.view.sip.efax

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.videomeetings.R

class PbxFaxMoreDialogItem : MenuItemModel {
    companion object {
        /**
         * ACTION_NONE has no icon mapping, and iconResForAction returns -1 for it.
         */
        const val ACTION_NONE = 0
        const val ACTION_PHONE = 1
        const val ACTION_SMS = 2
        const val ACTION_BOOKMARK = 3
        const val ACTION_CHAT = 4
        const val ACTION_COPY = 5
        const val ACTION_ADD = 6
        const val ACTION_PROFILE = 7
        const val ACTION_BLOCK = 8
        const val ACTION_DELETE = 9
        const val ACTION_MARK_AS_READ = 10
        const val ACTION_UNBLOCK = 11
        const val ACTION_REMOVE_BOOKMARK = 12
        const val ACTION_EDIT = 13
        const val ACTION_ERASER = 14
        const val ACTION_SYNC = 15
        const val ACTION_TRASH = 16

        /**
         * Nothing in this class reads these ids. The constructors take the label as text, so a
         * caller resolves one of these and passes the string in.
         */
        final val callLabelRes  = R.string.zm_sip_phone_call_284954
        final val sentMessagesLabelRes  = R.string.zm_pbx_fax_history_more_dialog_sent_text_messages_866916
        final val followUpLabelRes  = R.string.zm_sip_voicemail_filter_follow_up_332852
        final val markUnreadLabelRes  = R.string.zm_sip_mark_session_as_unread_117773
        final val copyNumberLabelRes  = R.string.zm_sip_copy_number_85339
        final val createContactLabelRes  = R.string.zm_mm_contact_menu_item_create_title_836058
        final val addToExistingLabelRes  = R.string.zm_mm_contact_menu_item_add_to_existing_title_836058
        final val blockNumberLabelRes  = R.string.zm_sip_block_number_button_125232
        final val deleteLabelRes  = R.string.zm_btn_delete
        final val markReadLabelRes  = R.string.zm_sip_mark_session_as_read_117773
        final val unblockLabelRes  = R.string.zm_pbx_fax_details_more_dialog_unblock_866916
        final val removeFollowUpLabelRes  = R.string.zm_pbx_fax_history_more_dialog_remove_follow_up_866916
        final val editLabelRes  = R.string.zm_btn_edit
        final val discardLabelRes  = R.string.zm_btn_discard_706351
        final val recoverLabelRes  = R.string.zm_pbx_trash_btn_recover_232709
        final val deleteForeverLabelRes  = R.string.zm_pbx_fax_history_deleted_delete_forever_866916
    }

    /**
     * Delegates with a label color of 0, so items built this way still get their icon from the
     * action code.
     */
    constructor(action: Int, label: String?) : this(action, label, 0) {
    }
    constructor(action: Int, label: String?, @ColorInt labelColor: Int) : super(action, label, labelColor, true) {
        // For example, ACTION_COPY (5) gets the copy icon, while ACTION_NONE (0) or an unknown
        // code such as 17 sets -1.
        setIconRes(iconResForAction(action))
    }

    /**
     * Maps each action code from 1 to 16 to its own drawable. It reads no instance state, so it
     * gives the same result for any item.
     */
    @DrawableRes
    fun iconResForAction(action: Int) : Int {
        return when (action) {
            ACTION_PHONE -> R.drawable.zm_fax_more_dialog_icon_phone
            ACTION_SMS -> R.drawable.zm_fax_more_dialog_icon_sms
            ACTION_BOOKMARK -> R.drawable.zm_fax_more_dialog_icon_bookmark
            ACTION_CHAT -> R.drawable.zm_fax_more_dialog_icon_chat
            ACTION_COPY -> R.drawable.zm_fax_more_dialog_icon_copy
            ACTION_ADD -> R.drawable.zm_fax_more_dialog_icon_plus
            ACTION_PROFILE -> R.drawable.zm_fax_more_dialog_icon_profile
            ACTION_BLOCK -> R.drawable.zm_fax_more_dialog_icon_block
            ACTION_DELETE -> R.drawable.zm_fax_more_dialog_icon_delete
            ACTION_MARK_AS_READ -> R.drawable.zm_fax_more_dialog_icon_mark_as_read
            ACTION_UNBLOCK -> R.drawable.zm_fax_more_dialog_icon_unblock
            ACTION_REMOVE_BOOKMARK -> R.drawable.zm_fax_more_dialog_icon_remove_bookmark
            ACTION_EDIT -> R.drawable.zm_fax_more_dialog_icon_edit
            ACTION_ERASER -> R.drawable.zm_fax_more_dialog_icon_eraser
            ACTION_SYNC -> R.drawable.zm_fax_more_dialog_icon_sync
            ACTION_TRASH -> R.drawable.zm_fax_more_dialog_icon_trash
            else -> -1
        }
    }
}
