/*
 * Shows the add-contact-group screen as a tablet dialog. The fragment is created by show, gets its
 * dialog from DialogUtils with a 0.7 factor, and moves its own view into that dialog in
 * onViewCreated. Dismissal goes through finishFragment(true). Unlike the sibling dialogs, this
 * class does not override result delivery.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.AddContactGroupFragment

open class AddContactGroupDialogFragment : AddContactGroupFragment() {

    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 移除顶部padding
        view.setPadding(
            0,
            0,
            0,
            VideoBoxApplication.getNonNullInstance().resources
                .getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )
        // 使用自定义view直接替换Dialog默认layout
        val dialog = dialog
        // The view is swapped into the dialog only when it is an AlertDialog and the fragment
        // shows as a dialog. Each later layout pass calls adjustDialogSize so the dialog keeps the
        // view's size.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                adjustDialogSize(
                    dialog
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            resultTargetId: String?,
            requestCode: Int
        ) {
            // The literal "AddContactGroupFragment" is passed both to shouldShow and to showNow,
            // so keep the two the same. When shouldShow returns false, the method returns without
            // creating anything. Only the result target id and request code are passed as
            // arguments.
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "AddContactGroupFragment",
                    null
                )
            ) {
                return
            }
            val fragment = AddContactGroupDialogFragment()
            val args = Bundle()
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, "AddContactGroupFragment")
        }
    }
}
