package app.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.ui.KeyboardUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.R

/**
 * Shows a dialog warning the user about discarding their changes, with an
 * option to discard and an option to cancel. If the user discards, the
 * provided callback is invoked before pressing the back button to navigate
 * back. If the user cancels, the dialog is dismissed without navigating back.
 */
object DiscardDialogHelper {
    /**
     * Shows a dialog with a message, a discard button and a cancel button.
     *
     * @param parentFragment The fragment that shows the dialog and navigates back on discard.
     * @param onDiscard Callback to invoke when the user selects discard.
     */
    fun showDiscardDialog(parentFragment: Fragment, onDiscard: () -> Unit) {
        val alert = MaterialAlertDialogBuilder(
            parentFragment.requireContext(),
            R.style.AlertDialogTheme
        )
        // The dialog is cancelable, so tapping outside or pressing back closes it without
        // discarding.
        alert.setMessage(R.string.discard_dialog_message)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel
            ) { dialog: DialogInterface, _: Int -> cancelDialog(dialog) }
            .setPositiveButton(R.string.discard
            ) { dialog, _ -> discardAndNavigateBack(navigate = onDiscard, parentFragment, dialog) }
        val dialog = alert.create()
        // The title is set on the built dialog rather than on the builder.
        dialog.setTitle(R.string.discard_dialog_title)
        dialog.show()
    }

    private fun cancelDialog(dialog: DialogInterface) {
        dialog.cancel()
    }

    private fun discardAndNavigateBack(
        navigate: () -> Unit,
        fragment: Fragment,
        dialog: DialogInterface
    ) {
        // The dialog is closed before running the callback and navigating, so it is not left above
        // the previous screen.
        dialog.cancel()
        // Discard any changes before hiding the keyboard and going back in the nav stack.
        navigate()
        // The keyboard is hidden only when the fragment still has a context and a view, which may
        // be gone after the callback runs.
        fragment.context?.let { context ->
            fragment.view?.let { view -> KeyboardUtils.hideKeyboard(context, view) }
        }
        // Requires the fragment to be attached to an activity; if it is not, this throws.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
