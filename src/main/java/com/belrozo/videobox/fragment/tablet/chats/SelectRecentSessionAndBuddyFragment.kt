/*
 * Shows the recent-session picker from SessionDialogFragmentBase as a dialog and returns the
 * choice as a fragment result. openFromSession builds the arguments from a SessionRequestInfo,
 * adds the result target id and request code, and shows the picker under
 * "MMSelectRecentSessionAndBuddyFragment" unless shouldShow refuses. The view setup adds bottom
 * padding, puts the view into the AlertDialog in dialog mode and re-sizes the dialog on every
 * layout change.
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
import us.zoom.zimmsg.chats.session.SessionDialogFragmentBase
import us.zoom.zimmsg.chats.session.SessionRequestInfo

class SelectRecentSessionAndBuddyFragment : SessionDialogFragmentBase() {

    override fun dismiss() {
        finishFragment(true)
    }

    /**
     * The dialog is created with a factor of 0.7f, and the content is set in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialog(
            requireContext(),
            0.7f
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(
            0, 0, 0,
            VideoBoxApplication.getNonNullInstance().resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )

        (dialog as? AlertDialog)?.apply {
            // The view is attached only in dialog mode. The layout listener keeps the dialog's
            // size in step with its content.
            if (showsDialog) {
                setView(view)
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: android.view.View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        adjustDialogSize(this@apply)
                    }
                })
            }
        }
    }

    companion object {

        @JvmStatic
        fun openFromSession(
            fragmentManager: FragmentManager?,
            targetId: String?,
            requestInfo: SessionRequestInfo
        ) {
            if (!BaseDialogFragment.shouldShow(fragmentManager, "MMSelectRecentSessionAndBuddyFragment", null)) {
                return
            }
            val f = SelectRecentSessionAndBuddyFragment()
            // The request info's bundle is the base. The target id and request code from the same
            // request info are written over it, so they replace any same-named keys.
            val args = requestInfo.toBundle()
            val requestCode = requestInfo.getRequestCode()
            args.putString("fragment_result_target_id", targetId)
            args.putInt("fragment_result_request_code", requestCode)
            f.arguments = args
            // The !! throws if fragmentManager is null and shouldShow still allowed the show.
            f.showNow(fragmentManager!!, "MMSelectRecentSessionAndBuddyFragment")
        }

    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // The base class handles the result first. A non-null bundle is then also forwarded
        // without any isAdded check.
        super.setTabletFragmentResult(args)
        args ?: return
        FragmentResultUtils.sendFragmentResult(this, args)
    }
}
