/*
 * Presents the join-public-group screen as a tablet dialog. show stores the result target and
 * request code, checks shouldShow with TAG, and commits the fragment at once. The dialog comes
 * from DialogUtils with a 0.7 factor, and onViewCreated places the fragment's view inside it and
 * resizes it after layout. Dismissal uses finishFragment(true), and non-null results go through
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
import us.zoom.zimmsg.view.mm.MMJoinPublicGroupFragment

open class MMJoinPublicGroupDialogFragment : MMJoinPublicGroupFragment() {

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
        // The view is placed in the dialog only when it is an AlertDialog and showsDialog is true.
        // The listener reapplies adjustDialogSize on every layout change so the dialog follows the
        // content.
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
        // Null arguments are ignored; any other bundle is delivered with this fragment as the
        // source.
        if (args == null) return
        FragmentResultUtils.deliverResult(this, args)
    }

    companion object {
        private const val TAG = "MMJoinPublicGroupDialogFragment"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            resultTargetId: String?,
            requestCode: Int
        ) {
            // If shouldShow returns false, nothing is created or shown. The same TAG goes to
            // showNow, which commits the transaction immediately.
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    TAG,
                    null
                )
            ) {
                return
            }
            val fragment = MMJoinPublicGroupDialogFragment()
            val args = Bundle()
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, TAG)
        }
    }
}
