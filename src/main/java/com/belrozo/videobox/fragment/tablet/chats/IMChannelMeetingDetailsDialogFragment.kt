/*
 * Shows channel-meeting details as a tablet dialog. show passes the session id and the result
 * routing as arguments and commits the fragment at once. onCreateDialog builds the DialogUtils
 * dialog with a 0.7 factor, and onViewCreated moves the fragment's view into it and keeps it sized
 * after layout. Dismissal calls finishFragment(true), and non-null results are delivered through
 * FragmentResultUtils.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.channelmeeting.IMChannelMeetingDetailsFragment
import kotlin.jvm.JvmStatic
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R

class IMChannelMeetingDetailsDialogFragment : IMChannelMeetingDetailsFragment() {
    /**
     * Requests dismiss the dialog on tablet.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    /**
     * Creates the tablet dialog.
     */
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
        val dialog = getDialog()
        // The swap runs only when the dialog is an AlertDialog and the fragment shows as a dialog.
        // Each layout change then calls adjustDialogSize so the dialog follows its content.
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
        // A null result bundle is dropped; any other bundle is delivered with this fragment as the
        // source.
        if (args == null) return
        FragmentResultUtils.deliverResult(this, args)
    }

    companion object {
        private const val TAG = "IMChannelMeetingDetailsDialogFragment"

        /**
         * 展现Dialog
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            requestCode: Int,
            resultTargetId: String?,
            sessionId: String?
        ) {
            // If shouldShow returns false, the method returns without creating anything. TAG is
            // used both here and in showNow, so the two stay in step. The session id goes under
            // the key "sessionID".
            if (!BaseDialogFragment.shouldShow(
                    fragmentManager,
                    TAG,
                    null
                )
            ) {
                return
            }
            val fragment = IMChannelMeetingDetailsDialogFragment()
            val args = Bundle()
            args.putString("fragment_result_target_id", resultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            args.putString("sessionID", sessionId)
            fragment.arguments = args
            fragment.showNow(fragmentManager!!, TAG)
        }
    }
}
