/*
 * Shows the classification-level picker as a tablet dialog. show puts the UI mode, selected level
 * id and an operate flag of true into the arguments, along with the fragment-result target id and
 * request code. The overrides route dismissal through finishFragment and fit the view into the
 * hosting AlertDialog. They also pass non-null results to FragmentResultUtils.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.libtools.ZmBaseApplication
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.chatinfo.ClassificationLevelFragment

open class TabletClassificationLevelDialog : ClassificationLevelFragment() {

    companion object {
        private const val TAG = "MMClassificationLevelDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            targetId: String?,
            uiMode: Int,
            selectedLevelId: String?,
            requestCode: Int
        ) {
            // Creation is skipped entirely when shouldShow refuses this tag for the manager.
            if (BaseDialogFragment.shouldShow(
                    fragmentManager,
                    TAG,
                    null
                )
            ) {
                val fragment = TabletClassificationLevelDialog()
                val args = Bundle()
                args.putInt("classification_level_ui_mode", uiMode)
                args.putString("classification_level_group_id", "")
                args.putBoolean("classification_level_group_is_operate", true)
                // A null selected level id is stored as null; the arguments carry no other
                // default.
                args.putString("selected_classification_level_id", selectedLevelId)
                args.putString("fragment_result_target_id", targetId)
                args.putInt("fragment_result_request_code", requestCode)

                fragment.arguments = args
                fragment.showNow(fragmentManager!!, TAG)
            }
        }
    }

    /**
     * Closing always goes through finishFragment(true) rather than plain dialog dismissal.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = ZmBaseApplication.getApp()
        if (null != context) {
            // Adds bottom padding from resources only when the application context is available.
            // Without it, the view keeps its padding and is not moved into the dialog.
            view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size))
            val dialog = getDialog()
            if (dialog is AlertDialog) {
                if (showsDialog) {
                    dialog.setView(view)
                    // Each layout change of the content resizes the dialog, so it follows the view
                    // as it grows or shrinks.
                    view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        adjustDialogSize(dialog)
                    }
                }
            }
        }
    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        // A null bundle is dropped. Otherwise the result is delivered on behalf of this fragment.
        if (null == resultData) {
            return
        }
        FragmentResultUtils.deliverResult(this, resultData)
    }
}
