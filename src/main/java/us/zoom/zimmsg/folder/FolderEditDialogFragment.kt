/*
 * Shows the folder-editing screen from FolderEditFragment as a dialog built by DialogUtils with a
 * 0.7f factor, and passes its result to FragmentResultUtils unchanged. showEditDialog fills the
 * arguments bundle with the folder name, id, member list, max index, result target id and request
 * code, then shows the fragment synchronously under a fixed tag. The max index is stored under
 * "folder_maxIndex", not the "max_index" key that the create dialog uses.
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
 * 编辑文件夹页面
 */
class FolderEditDialogFragment: FolderEditFragment() {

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
            // The view is set on the dialog only for an AlertDialog shown as a dialog; when
            // embedded, only the bottom padding changes.
            if (dialog is AlertDialog && showsDialog) {
                dialog.setView(view)
            }
        }

    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        // A null result is dropped and nothing is delivered; otherwise the bundle is forwarded as
        // is, with no key renaming.
        resultData ?: return
        FragmentResultUtils.setFragmentResult(
            this, resultData
        )
    }

    companion object {

        private const val TAG = "MMFolderEditDialogFragment"

        @JvmStatic
        @JvmOverloads
        fun showEditDialog(
            fragmentManager: FragmentManager?, targetId: String?,folderId:String?,folderName:String?,members:ArrayList<String>?, maxIndex: Int, requestCode: Int,
            bundle: Bundle? = Bundle()

        ) {
            // Only an explicit null bundle stops the call, because the default argument is a new
            // Bundle.
            bundle ?: return
            // If shouldShow declines for this tag, the method returns before building the
            // fragment.
            if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            val fragment = FolderEditDialogFragment()
            bundle.putString("folder_name",folderName)
            bundle.putString("folder_id", folderId)
            // A null members list is stored as null; the key is still written.
            bundle.putStringArrayList("folder_members", members)
            bundle.putInt("folder_maxIndex", maxIndex)
            bundle.putString("fragment_result_target_id", targetId)
            bundle.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = bundle
            // showNow commits at once, so the dialog is attached under TAG when this returns.
            fragment.showNow(fragmentManager!!, TAG)
        }

    }

}
