/*
 * Opens the group-creation screen as a tablet dialog. show starts from an empty bundle.
 * showWithArguments adds the fragment-result target id and request code to the caller's bundle
 * before attaching it. Dismissal is redirected to finishFragment. The view is fitted into the
 * hosting AlertDialog, and non-null results are passed to FragmentResultUtils.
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
import us.zoom.zimmsg.view.mm.CreateGroupBaseFragment

open class TabletCreateGroupDialog : CreateGroupBaseFragment() {

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            targetId: String?,
            requestCode: Int
        ) {
            // Delegates with a fresh empty Bundle, so the dialog gets only the target id and
            // request code.
            showWithArguments(fragmentManager, targetId, requestCode, Bundle())
        }


        @JvmStatic
        fun showWithArguments(
            fragmentManager: FragmentManager?,
            targetId: String?,
            requestCode: Int,
            arguments: Bundle?
        ) {
            // A null arguments bundle, or a refusal from shouldShow for the
            // "MMCreateGroupFragment" tag, means nothing is shown.
            if (arguments != null && BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "MMCreateGroupFragment",
                    null
                )
            ) {
                val crtGroupDlg = TabletCreateGroupDialog()
                // Writes into the caller's bundle itself. Existing values under these two keys are
                // replaced, and the caller sees the change.
                arguments.putString("fragment_result_target_id", targetId)
                arguments.putInt("fragment_result_request_code", requestCode)
                crtGroupDlg.arguments = arguments
                crtGroupDlg.showNow(fragmentManager!!, "MMCreateGroupFragment")
            }
        }
    }

    /**
     * Every dismiss call becomes finishFragment(true).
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
        // Padding and embedding both depend on the application context. Without it, the view is
        // left unchanged.
        if (null != context) {
            view.setPadding(
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )
            val dialog = getDialog()
            if (dialog is AlertDialog) {
                // Only a dialog-hosted AlertDialog takes the view. Each later layout change
                // resizes the dialog to the content.
                if (showsDialog) {
                    dialog.setView(view)
                    view.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                        adjustDialogSize(
                            dialog
                        )
                    }
                }
            }
        }
    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        // Null results are ignored. Others are delivered for this fragment, whose arguments hold
        // the target id and request code set by showWithArguments.
        if (null == resultData) {
            return
        }
        FragmentResultUtils.deliverResult(this, resultData)
    }
}
