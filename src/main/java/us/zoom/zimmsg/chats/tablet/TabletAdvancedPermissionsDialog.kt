/*
 * Shows the advanced-permissions screen for group creation as a floating dialog on tablets. The
 * static show method packs optional parameters, a target id and a request code into the arguments.
 * The overrides reroute dismissal through finishFragment and fit the view into the hosting dialog.
 * They also hand non-null result bundles to FragmentResultUtils.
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
import com.belrozo.videobox.view.mm.AdvancedPermissionsForCreateGroupFragment

open class TabletAdvancedPermissionsDialog :  AdvancedPermissionsForCreateGroupFragment() {

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            requestCode: Int,
            targetId: String?,
            params: AdvancedPermissionsForCreateGroupFragment.InnerParams?
        ) {
            val fragmentTag = AdvancedPermissionsForCreateGroupFragment.TAG
            // When shouldShow rejects this tag for the given manager, nothing is created or shown.
            if (!BaseDialogFragment.shouldShow(fragmentManager, fragmentTag, null)) {
                return
            }

            val fragment = TabletAdvancedPermissionsDialog()
            val bundle = Bundle()
            // With null params the "resultParams" key is simply absent from the arguments.
            params?.let {
                bundle.putSerializable("resultParams", params)
            }
            bundle.putString("fragment_result_target_id", targetId)
            bundle.putInt("fragment_result_request_code", requestCode)

            fragment.arguments = bundle
            fragment.showNow(fragmentManager!!, fragmentTag)
        }
    }

    /**
     * Routes every dismiss call through finishFragment(true) instead of the default dialog
     * dismissal.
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
        if (context != null) {
            view.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
            val dialog = dialog
            // The view is placed into the dialog only when it really is an AlertDialog shown as a
            // dialog. After that, every layout change resizes the dialog to follow the content.
            if (dialog is AlertDialog && showsDialog) {
                dialog.setView(view)
                view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    adjustDialogSize(dialog)
                }
            }
        }
    }

    override fun setTabletFragmentResult(resultData: Bundle?) {
        // A null result is dropped. Otherwise deliverResult gets this fragment, whose arguments
        // carry the target id and request code set in show.
        if (null == resultData) {
            return
        }
        FragmentResultUtils.deliverResult(this, resultData)
    }
}
