package com.belrozo.videobox.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils

/**
 * Opens the voice recording page of personalized audio isolation as a tablet dialog whose result goes back to
 * the fragment result target that asked for it.
 */
object AudioIsoResultRouter {
    private const val TAG = "SettingPAIRecordDialog"

    @JvmStatic
    fun show(parent: Fragment?, targetId: String?, requestCode: Int) {
        val fragmentManager = parent?.childFragmentManager ?: return
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return
        }
        val fragment = SettingPAIRecordFragment()
        fragment.arguments = Bundle().apply {
            putString(FragmentResultUtils.ARG_FRAGMENT_RESULT_TARGET_ID, targetId)
            putInt("fragment_result_request_code", requestCode)
        }
        fragment.show(fragmentManager, TAG)
    }
}
