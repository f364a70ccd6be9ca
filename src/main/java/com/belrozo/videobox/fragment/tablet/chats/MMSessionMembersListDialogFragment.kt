/*
 * Shows a group's member list as a tablet dialog built on BaseTabletDialogFragment. showMembers
 * packs the group jid, UI mode, selected buddy and result routing into arguments. If the caller is
 * itself a BaseDialogFragment, it passes on the caller's container before committing the dialog at
 * once. onCreateDialog and onViewCreated give the fragment a DialogUtils dialog with a 0.7 factor
 * and keep it sized to the view, and results go to both the base class and FragmentResultUtils.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.conference.helper.ArgumentsBuilder
import com.belrozo.videobox.fragment.BaseTabletDialogFragment
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R

open class MMSessionMembersListDialogFragment : BaseTabletDialogFragment() {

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
        // The view replaces the dialog's content only for an AlertDialog shown as a dialog. Each
        // layout change then reruns adjustDialogSize.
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
        // The base class receives every bundle, including null, before the null check. Only a
        // non-null bundle is then delivered through FragmentResultUtils.
        super.setTabletFragmentResult(args)
        if (args == null) return
        FragmentResultUtils.deliverResult(this, args)
    }

    companion object {
        @JvmStatic
        fun showMembers(
            fragment: Fragment, groupJid: String, uiMode: Int, selectedBuddyJid: String?,
            requestCode: Int, resultTargetId: String?
        ) {
            // The caller must be attached for parentFragmentManager to return a manager. The tag
            // checked by shouldShow is the same literal used in showNow below.
            val fragmentManager = fragment.parentFragmentManager
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    "MMSessionMembersListFragment",
                    null
                )
            ) {
                return
            }
            val membersListFragment = MMSessionMembersListDialogFragment()
            // buildArguments takes alternating key and value pairs, here groupJid and uiMode. The
            // selected buddy and the result routing are added afterwards.
            val args = ArgumentsBuilder.buildArguments("groupJid", groupJid, "uiMode", uiMode)
            args.putString("selectedBuddyJid", selectedBuddyJid)
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            membersListFragment.arguments = args

            // 添加SetContainer，让子BaseDialogFragment也有Container的属性
            if (fragment is BaseDialogFragment) {
                // The container is copied only when the caller is a BaseDialogFragment. Any other
                // caller leaves the container unset.
                membersListFragment.setContainer(fragment.containerFragment)
            }
            membersListFragment.showNow(fragmentManager, "MMSessionMembersListFragment")
        }
    }
}
