package us.zoom.zmsg.view

import android.content.DialogInterface
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.send.SendCall
import us.zoom.zmsg.message.send.model.MessageBean

/**
 * Shows a one-time notice after a chat or channel send, at most once per install as tracked by a
 * stored preference flag.
 */
@StabilityInferred(parameters = 1)
class SeparateSendNotifier {
    fun maybeShowSeparateSendDialog(
        activity: FragmentActivity,
        request: MessageBean,
        buzz: SendCall,
        result: Boolean
    ) {
        // The dialog appears only when the send succeeded and the target is not the user's own
        // notes; every other case does nothing.
        if (result && !request.isMyNote) {
            showSeparateSendDialog(activity, request, buzz)
        }
    }

    private fun showSeparateSendDialog(
        activity: FragmentActivity,
        request: MessageBean,
        buzz: SendCall
    ) {
        val isGroup = request.isGroup
        val messenger = buzz.messenger()
        val sessionId = request.sessionId
        var isChannel = false

        // Once the flag has been saved the notice never shows again, so this check must stay ahead
        // of any lookup or dialog building.
        if (PreferenceUtil.readBooleanValue(
                "ZM_MM_E2E_FIRST_SEND_SEPARATE_MESSAGE",
                false
            )
        ) {
            return
        }

        // A group counts as a channel only when the messenger is available and the group resolves
        // with isRoom set; a null messenger or unknown session falls back to the chat wording.
        if (isGroup) {
            val messengerTmp = messenger.getZoomMessenger()
            if (messengerTmp != null) {
                val group = messengerTmp.getGroupById(sessionId)
                if (group != null && group.isRoom) {
                    isChannel = true
                }
            }
        }

        val alertDialog = ZMAlertDialog.Builder(activity)
            .setMessageResource(
                if (isChannel) {
                    R.string.zm_mm_lbl_message_sent_separately_in_channel_notification_137127
                } else {
                    R.string.zm_mm_lbl_message_sent_separately_in_chat_notification_137127
                }
            )
            .setPositiveButton(R.string.zm_btn_ok, DialogInterface.OnClickListener { _, _ -> })
            .create()
        alertDialog.setCanceledOnTouchOutside(true)

        // The flag is saved only when the dialog is actually shown, so a finishing activity leaves
        // the notice pending for the next send.
        if (!activity.isFinishing) {
            PreferenceUtil.saveBooleanValue(
                "ZM_MM_E2E_FIRST_SEND_SEPARATE_MESSAGE",
                true
            )
            alertDialog.show()
        }

    }

    companion object {
        /** The notice's OK button: it only closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
        }
    }
}
