/*
 * A non-cancelable dialog fragment that shows the merged disclaimer. On creation it reads the
 * current state from the activity's AdvisoryMessageCenterViewModel. Its OK and Decline buttons
 * send AcceptIntent, carrying the not-show-again argument, or DeclineIntent back to that view
 * model. A static flag, set when the dialog is built and cleared on destroy, lets other code ask
 * whether one is showing. render replaces the text of a dialog that is already up.
 */
package us.zoom.meeting.advisory.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.meeting.advisory.intent.AdvisoryMessageCenterIntent
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * The merged disclaimer of the advisory messages on screen: its title and text come from the
 * activity's advisory message center; agreeing or declining is sent back to it.
 */
class DisclaimerDialog : BaseDialogFragment() {

    companion object {
        /**
         * The same tag is passed to shouldShow and showNow, so both refer to the one fragment
         * entry.
         */
        private const val TAG = "DisclaimerDialog"
        private const val ARG_NOT_SHOW_AGAIN_CHECKED = "not_show_again_checked"

        /** A disclaimer dialog is on screen. */
        @JvmStatic
        var isDisclaimerShowing: Boolean = false
            /**
             * Only this class writes the flag, in onCreateDialog and onDestroy.
             */
            private set

        @JvmStatic
        fun show(fragmentManager: FragmentManager?, notShowAgainChecked: Boolean?) {
            // A null manager shows nothing and leaves the flag unchanged.
            if (fragmentManager == null) return
            val args = Bundle()
            // The key is stored only when a value is given; when it is absent,
            // isNotShowAgainChecked reads false.
            if (notShowAgainChecked != null) {
                args.putBoolean(ARG_NOT_SHOW_AGAIN_CHECKED, notShowAgainChecked)
            }
            // A new dialog is added only when shouldShow, given the manager and TAG, allows it;
            // otherwise the call does nothing.
            if (shouldShow(fragmentManager, TAG, null)) {
                val dialog = DisclaimerDialog()
                dialog.arguments = args
                // showNow commits at once, so the fragment is in the manager when this returns.
                dialog.showNow(fragmentManager, TAG)
            }
        }
    }

    init {
        // Back presses and outside taps don't dismiss the dialog; the user must press OK or
        // Decline.
        isCancelable = false
    }

    private fun isNotShowAgainChecked(): Boolean =
        arguments?.getBoolean(ARG_NOT_SHOW_AGAIN_CHECKED, false) ?: false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity an empty dialog is returned and isDisclaimerShowing stays as it was.
        val activity = activity ?: return createEmptyDialog()
        val viewModel = AdvisoryMessageCenterViewModel.fromActivity(activity)
        // A null state falls back to a default DisclaimerDialogUiState.
        val uiState = viewModel.disclaimerDialogState.value ?: DisclaimerDialogUiState()
        isDisclaimerShowing = true
        return ZMAlertDialog.Builder(activity)
            .setTitle(uiState.disclaimerTitle)
            .setMessage(uiState.disclaimerContent)
            .setCancelable(false)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                viewModel.sendIntent(AdvisoryMessageCenterIntent.AcceptIntent(isNotShowAgainChecked()))
            }
            .setNegativeButton(R.string.zm_btn_decline) { _, _ ->
                viewModel.sendIntent(AdvisoryMessageCenterIntent.DeclineIntent)
            }
            .create()
    }

    /** Shows the title and text of a new disclaimer state while the dialog is up. */
    fun render(uiState: DisclaimerDialogUiState) {
        // Before onCreateDialog, or after the dialog is gone, there is nothing to update and the
        // call returns.
        val dialog = dialog as? ZMAlertDialog ?: return
        dialog.setTitleText(uiState.disclaimerTitle)
        dialog.setMessageText(uiState.disclaimerContent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared on destroy, not on dismiss.
        isDisclaimerShowing = false
    }
}
