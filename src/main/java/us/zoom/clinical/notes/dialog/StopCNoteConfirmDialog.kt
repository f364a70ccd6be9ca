/*
 * Confirmation dialog shown while clinical notes are running, letting the user stop them or
 * continue. Choosing stop first asks the main service to leave the sessions of all hybrid
 * businesses and then tells the listener. Choosing continue only tells the listener.
 */
package us.zoom.clinical.notes.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.belrozo.videobox.JbhTimeLauncher
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.IMainService
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.interfaces.DialogButtonListener
import us.zoom.videomeetings.R

class StopCNoteConfirmDialog(): BaseDialogFragment() {
    companion object {
        private const val TAG = "StopCNoteConfirmDialog"
    }

    /** Told which button was chosen; read at click time. */
    var onButtonClickListener: DialogButtonListener? = null

    /**
     * Back presses and outside touches cannot close the dialog, so it ends only through one of its
     * two buttons.
     */
    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        LogHelper.e(TAG, "onCreateDialog")
        val title = R.string.zm_clinical_notes_running_dialog_title_771655
        val message = R.string.zm_clinical_notes_running_dialog_message_771655
        val btnStop = R.string.zm_clinical_notes_running_dialog_stop_771655
        val btnCancel = R.string.zm_clinical_notes_running_dialog_continue_771655

        val alertDialog = ZMAlertDialog.Builder(activity)
            .setShowDivider(true)
            .setInteractable(false)
            .setTitleResource(title)
            .setMessageResource(message)
            .setPositiveButton(btnStop) { _: DialogInterface, _: Int ->
                val iMainService = JbhTimeLauncher.getServiceWithLog(TAG, "onClickPositiveButton", emptyArray<Any>(), IMainService::class.java) as IMainService?
                iMainService?.leaveSessionsOfAllHybridBusinesses()
                // The leave call runs before the listener, so the sessions have already been asked
                // to end when onPositiveClick fires; a missing service skips the leave but the
                // listener is still notified.
                val listener: DialogButtonListener? = onButtonClickListener
                listener?.onPositiveClick()
            }
            .setNegativeButton(btnCancel) { _: DialogInterface, _: Int ->
                LogHelper.e(TAG, "onClickNegativeButton")
                // Continue leaves the sessions untouched and only reports the choice.
                val listener: DialogButtonListener? = onButtonClickListener
                listener?.onNegativeClick()
            }
            .create()
        return alertDialog
    }
}
