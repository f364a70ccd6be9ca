/*
 * Shows the contact picker from ContactsBaseFragment as a dialog and hands the picked contacts
 * back as a fragment result. Callers open it through either companion function. Each function
 * returns early when shouldShow refuses the "MMSelectContactsFragment" tag, then calls showNow
 * with that tag. Once the view exists, it becomes the AlertDialog's content, and every later
 * layout pass re-runs adjustDialogSize on that dialog.
 */
package com.belrozo.videobox.fragment.tablet.chats

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.VideoBoxApplication

import us.zoom.business.model.SelectContactsParamter
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.ContactsBaseFragment

class SelectContactsFragment : ContactsBaseFragment() {

    /**
     * Closing goes through finishFragment(true) instead of the default dialog dismissal.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    /**
     * The dialog comes from DialogUtils.createDialog with a factor of 0.7f. Its content view is
     * attached later, in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialog(
            requireContext(),
            0.7f
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding is added in both dialog and embedded use, and it is read from the
        // application's resources rather than the fragment's context.
        view.setPadding(
            0, 0, 0,
            VideoBoxApplication.getNonNullInstance().resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        )

        (dialog as? AlertDialog)?.apply {
            // The view is placed into the AlertDialog only in dialog mode. The layout listener
            // re-sizes the dialog after each layout pass, so the window follows changes in content
            // size.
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
        fun openWithParams(
            fragmentManager: FragmentManager?,
            paramters: SelectContactsParamter?,
            fragmentResultData: Bundle?,
            fragmentResultTargetId: String?, requestCode: Int
        ) {
            if (!BaseDialogFragment.shouldShow(fragmentManager, "MMSelectContactsFragment", null)) {
                return
            }
            val f = SelectContactsFragment()
            val args = Bundle()
            args.putSerializable("paramters", paramters)
            // The caller's result data is kept both nested under "resultData" and merged flat.
            // Because putAll runs after "paramters" is written, a "paramters" key inside it
            // replaces the parameters. The target id and request code are written afterwards, so
            // they win over any same-named keys in it.
            fragmentResultData?.let {
                args.putBundle("resultData", it)
                args.putAll(it)
            }
            args.putString("fragment_result_target_id", fragmentResultTargetId)
            args.putInt("fragment_result_request_code", requestCode)
            f.arguments = args
            // A null fragmentManager that gets past shouldShow throws a NullPointerException at
            // the !!.
            f.showNow(fragmentManager!!, "MMSelectContactsFragment")
        }

        /**
         * The caller supplies the whole bundle, including the "fragment_result_target_id" and
         * "fragment_result_request_code" keys, as ScheduleMeetingFragment does.
         */
        @JvmStatic
        fun openWithArguments(
            fragmentManager: FragmentManager,
            args: Bundle
        ) {
            if (!BaseDialogFragment.shouldShow(fragmentManager, "MMSelectContactsFragment", null)) {
                return
            }
            val f = SelectContactsFragment()
            f.arguments = args
            f.showNow(fragmentManager, "MMSelectContactsFragment")
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // The result is dropped when args is null or the fragment is no longer added.
        if (args != null && isAdded) {
            FragmentResultUtils.sendFragmentResult(this, args)
        }
    }
}
