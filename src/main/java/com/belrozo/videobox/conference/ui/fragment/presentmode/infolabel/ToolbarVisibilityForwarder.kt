/*
 * Passes each toolbar visibility change, wrapped as a VisibilityChanged intent, to the view model
 * callback that the wrapper supplies.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.listener.ToolbarVisibilityListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.ShareInfoControlIntent
import us.zoom.core.helper.LogHelper

/**
 * 把 Toolbar 的可见性变化转发给 ViewModel。
 */
class ToolbarVisibilityForwarder(
    private val wrapper: ShareInfoLabelWrapper
) : ToolbarVisibilityListener {

    override fun onToolbarVisibilityChanged(visible: Boolean) {
        LogHelper.e(
            "ShareInfoLabelWrapper",
            "[onToolbarVisibilityChanged] visible:$visible"
        )

        // The callback is fetched again on every change instead of being stored, and when the
        // wrapper returns null the change is logged but goes no further.
        wrapper.shareInfoLabelViewModelCallback()
            ?.handleIntent(ShareInfoControlIntent.VisibilityChanged(visible))
    }
}
