/*
 * Shows a confirmation dialog for removing a message from history. When the user confirms, it asks
 * the message's session to remove that message's pin. The subclass's isPinned only chooses the
 * confirmation text; removal runs the same way in both cases. A null or empty result from
 * removePinMessage produces a failure toast.
 */
package us.zoom.zmsg.message.menu

import android.widget.Toast
import androidx.fragment.app.Fragment
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.message.MessageHost
import us.zoom.zmsg.message.MessageModule
import us.zoom.zmsg.message.core.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

abstract class RemoveFromHistoryMenu(context: MessageHost) :
    MessageModule(context), MessageActionHandler {

    // menu option id
    override fun getType(): Int = 43

    override fun showMessageMenu(
        fragment: Fragment,
        menu: MessageMenuItem?,
        message: MessageItem,
    ) {
        val resId = when (isPinned(message)) {
            true -> R.string.zm_lbl_remove_history_confirm_msg_for_pinned_196619
            else -> R.string.zm_lbl_remove_history_confirm_msg_for_unpinned_196619
        }
        // Without an activity, no dialog is built and nothing is removed.
        val context = getActivity() ?: return
        val dialog = ZMAlertDialog.Builder(context)
            .setTitleResource(R.string.zm_lbl_remove_from_history_196619)
            .setMessageResource(resId)
            .setPositiveButton(R.string.zm_btn_remove) { dialogInterface, i ->
                removePinnedMessage(message)
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
        // Tapping outside the dialog dismisses it like Cancel, leaving the message unchanged.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    abstract fun isPinned(message: MessageItem?): Boolean

    private fun removePinnedMessage(messageItem: MessageItem) {
        val zoomMessenger = getMessengerInst().zoomMessenger
        val sessionById = zoomMessenger?.getSessionById(messageItem.sessionId)
        // A null messenger or session short-circuits to a null pinId, so that case also gets the
        // failure toast below.
        val pinId = sessionById?.removePinMessage(messageItem.messageGuid)
        if (pinId.isNullOrEmpty()) {
            ToastUtils.show(R.string.zm_lbl_unable_to_remove_196619, Toast.LENGTH_LONG)
        }
    }

}
