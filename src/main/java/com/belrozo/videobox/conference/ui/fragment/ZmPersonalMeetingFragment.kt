/*
 * Shows a dialog-style fragment whose whole view is a ComposeView, added into a container the
 * caller picks, with bottom slide animations under a fixed tag. The static entry point checks
 * first, then adds; composing the view passes the application context to the manager.
 */
package com.belrozo.videobox.conference.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.libtools.fragmentmanager.runSafeTransaction
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

class ZmPersonalMeetingFragment : BaseDialogFragment(), ComposePageHost {

    companion object {
        private const val TAG = "ZmPersonalMeetingFragment"

        fun newInstance() = ZmPersonalMeetingFragment()

        @JvmStatic
        fun showPersonalMeetingUI(activity: FragmentActivity, contianerId: Int) {
            // Skips the transaction when shouldShow rejects this fragment manager and TAG, so no
            // fragment is added.
            if (!shouldShow(activity.supportFragmentManager, TAG, null)) return
            activity.runSafeTransaction {
                // The same pair is used for enter/exit and for popEnter/popExit.
                setCustomAnimations(R.anim.zm_bottom_in, R.anim.zm_bottom_out,
                    R.anim.zm_bottom_in, R.anim.zm_bottom_out)
                // Uses the same TAG that shouldShow was given above.
                add(contianerId, ZmPersonalMeetingFragment(), TAG)
            }
        }
    }

    override fun getAttachedActivity(): FragmentActivity? = activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val ctx = context ?: return null
        return ComposeView(ctx).apply {
            setContent {
                // This runs inside composition, so it can run again on each recomposition.
                ZmPersonalMeetingMgr.attachContext(ctx.applicationContext)
            }
        }
    }

    override fun requestClosePage(param: Any?) { }
}
