/*
 * Shows the folder-creation screen from FolderCreateFragment as a dialog built by DialogUtils with
 * a 0.7f factor, and delivers its result through FragmentResultUtils. The caller goes through
 * showCreateDialog, which writes the max index, result target id and request code into the
 * arguments bundle and shows the fragment under a fixed tag. Before a tablet result is delivered,
 * the "folderId" and "folderName" values are copied to "folder_id" and "folder_name", so the
 * receiver can read the snake_case keys.
 */
package us.zoom.zimmsg.folder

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

/**
 * 创建文件夹页面
 */
class FolderCreateDialogFragment: FolderCreateFragment() {

    /**
     * Closing goes through finishFragment(true) instead of the default dialog dismissal.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       return DialogUtils.createDialog(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ZmBaseApplication.getAppContext()?.apply {
            view.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
            )

            val dialog = dialog
            // The view is attached to the dialog only when it is an AlertDialog and the fragment
            // is actually shown as a dialog; otherwise only the bottom padding is applied.
            if (dialog is AlertDialog && showsDialog) {
                dialog.setView(view)
            }
        }

    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        resultData ?: return
        // Each copied value falls back to the default given here when the camelCase key is absent,
        // so the snake_case keys are always written.
        resultData.putString("folder_id", resultData.getString("folderId", ""))
        resultData.putString(
            "folder_name", resultData.getString(
                "folderName", ""
            )
        )
        FragmentResultUtils.setFragmentResult(
            this, resultData
        )
    }

    companion object {

        private const val TAG = "MMFolderCreateDialogFragment"

        @JvmStatic
        @JvmOverloads
        fun showCreateDialog(
            fragmentManager: FragmentManager?, targetId:String?, maxIndex: Int, requestCode: Int,
            bundle: Bundle? = Bundle()

        ) {
            // A null bundle shows nothing; the default argument is a fresh Bundle, so this only
            // happens when null is passed explicitly.
            bundle ?: return
            // When shouldShow declines for this tag, no fragment is created or shown.
            if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            val fragment = FolderCreateDialogFragment()
            bundle.putInt("max_index", maxIndex)
            bundle.putString("fragment_result_target_id", targetId)
            bundle.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = bundle
            // showNow runs the transaction immediately, so the fragment is added under TAG before
            // this method returns.
            fragment.showNow(fragmentManager!!, TAG)
        }

    }

}
