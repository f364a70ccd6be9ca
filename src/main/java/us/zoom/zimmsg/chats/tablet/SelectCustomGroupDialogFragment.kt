/*
 * Shows a picker for custom groups as a tablet dialog and reports the picked result back through
 * fragment results. The static helper packs the caller's data, title, buddy JID and result target
 * and request code into arguments, then shows the fragment at once. Once the view exists, it is
 * placed inside the AlertDialog from DialogUtils and resized on every layout change. Results are
 * published only while the fragment is attached, and dismissal goes through finishFragment.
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
import us.zoom.zimmsg.chats.session.SessionDialogFragment

open class SelectCustomGroupDialogFragment : SessionDialogFragment() {

    companion object {
        private const val FRAGMENT_TAG = "SelectCustomGroupDialogFragment"
        @JvmStatic
        fun showCustomGroupDialog(fm: FragmentManager?, title: String?, data: Bundle?, buddyJid: String?, fragmentResultTargetId: String?, fragmentResultRequestCode: Int) {
            // Nothing is created or shown unless BaseDialogFragment.shouldShow approves this
            // manager and tag.
            if (BaseDialogFragment.shouldShow(fm, FRAGMENT_TAG, null)) {
                val customGroupDialogFrag = SelectCustomGroupDialogFragment()
                val args = Bundle()
                if (data != null) {
                    args.putBundle("EXTRA_DATA", data)
                    // The caller's bundle is stored both nested and flattened, and the fixed keys
                    // below are written after it, so a data key such as EXTRA_TITLE is
                    // overwritten.
                    args.putAll(data)
                }
                args.putString("EXTRA_TITLE", title)
                args.putString("EXTRA_BUDDY_JID", buddyJid)
                args.putString("fragment_result_target_id", fragmentResultTargetId)
                args.putInt("fragment_result_request_code", fragmentResultRequestCode)
                customGroupDialogFrag.arguments = args
                // showNow commits the transaction synchronously, so the fragment is attached when
                // this call returns.
                customGroupDialogFrag.showNow(fm!!, FRAGMENT_TAG)
            }
        }
    }


    /**
     * Routes every dismissal through finishFragment(true) instead of the base dialog dismissal.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogUtils.createDialog(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no app context, the method returns before adding padding or attaching the view to
        // the dialog.
        val context = ZmBaseApplication.getAppContext() ?: return
        view.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
        val dialog = dialog
        if (dialog is AlertDialog) {
            val alertDialog = dialog as AlertDialog?
            if (showsDialog) {
                alertDialog!!.setView(view)
                // Recomputes the dialog size on each layout pass so that the window follows
                // content changes.
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        adjustDialogSize(alertDialog)
                    }
                })
            }
        }
    }


    override fun setTabletFragmentResult(bundle: Bundle?) {
        // A null bundle, or a fragment that is no longer added, means the result is silently
        // dropped.
        if (bundle != null && isAdded) {
            FragmentResultUtils.setFragmentResult(this, bundle)
        }
    }
}
