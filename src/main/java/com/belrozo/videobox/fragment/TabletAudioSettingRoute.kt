package com.belrozo.videobox.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.fragment.BaseDialogFragment

/**
 * Opens the audio settings as a tablet dialog (with its close button instead of back).
 */
class TabletAudioSettingRoute {

    companion object {
        private const val TAG = "SettingAudioDialogFragment"

        fun show(fragmentManager: FragmentManager?) {
            if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                return
            }
            val fragment = SettingAudioFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("show_as_dialog", true)
            }
            fragment.show(fragmentManager, TAG)
        }
    }
}
