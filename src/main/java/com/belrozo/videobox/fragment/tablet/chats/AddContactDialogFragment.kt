/*
 * Presents the add-contact screen as a tablet dialog. show packs the jid, contact and result
 * routing into arguments and displays the fragment at once. onCreateDialog supplies a DialogUtils
 * dialog with a 0.7 factor, and onViewCreated places the fragment's own view inside it and resizes
 * the dialog after layout. Dismissal goes through finishFragment(true), and results go out through
 * FragmentResultUtils.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zimmsg.contacts.AddContactFragment

open class AddContactDialogFragment : AddContactFragment() {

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
        // The view replaces the dialog's content only when the fragment is shown as an
        // AlertDialog. After that, every layout change calls adjustDialogSize again, so the dialog
        // follows the view's size. Otherwise only the padding change above applies: no top or side
        // padding, and a small bottom inset.
        if (dialog is AlertDialog && showsDialog) {
            dialog.setView(view)
            view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                adjustDialogSize(
                    dialog
                )
            }
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // A null bundle is dropped; any other bundle is delivered with this fragment as the
        // source.
        if (args == null) return
        FragmentResultUtils.deliverResult(this, args)
    }

    companion object {
        private const val TAG = "AddContactDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            resultTargetId: String?,
            jid: String?,
            contact: ZmBuddyMetaInfo?,
            requestCode: Int
        ) {
            // If shouldShow returns false, nothing is created. TAG is passed both here and to
            // showNow, so a change to one must match the other. The contact is stored as a
            // Serializable under "contact", and showNow commits the transaction immediately.
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    TAG,
                    null
                )
            ) {
                return
            }
            val fragment = AddContactDialogFragment()
            val args = Bundle()
            args.putString("jid", jid)
            args.putSerializable("contact", contact)
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, TAG)
        }
    }
}
