/*
 * Shows ActivationCodeLoginFragment as a dialog under one fixed tag, with a flag in its arguments,
 * once BaseDialogFragment.shouldShow allows it.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.fragment.ActivationCodeLoginFragment
import us.zoom.uicommon.fragment.BaseDialogFragment

/**
 * Opens the activation code sign-in as a tablet dialog (with its close button instead of back).
 */
class TabletActivationRoute {

    companion object {
        private const val TAG = "ActivationCodeLoginDialogFragment"

        fun show(fragmentManager: FragmentManager?) {
            // A null manager, or shouldShow returning false for TAG, returns without creating a
            // fragment.
            if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            val fragment = ActivationCodeLoginFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ActivationCodeLoginFragment.ARG_SHOW_AS_DIALOG, true)
            }
            // The tag passed here is the one checked above.
            fragment.show(fragmentManager, TAG)
        }
    }
}
