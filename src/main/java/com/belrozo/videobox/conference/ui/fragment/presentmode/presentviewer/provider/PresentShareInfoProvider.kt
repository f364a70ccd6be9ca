/*
 * Reports which normal share the attached activity is currently displaying, as a pair of instance
 * type and share source id.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.provider

import androidx.fragment.app.FragmentActivity

import us.zoom.meeting.sharesource.data.ShareSource
import us.zoom.meeting.sharesource.helper.ShareSourceHelper
import us.zoom.module.api.presentmode.viewer.provider.PresentationStateProvider

class PresentShareInfoProvider(private val attachedActivityCallback: () -> FragmentActivity?) :
    PresentationStateProvider {
    /**
     * Returns null when the callback gives no activity, when no subscription info is found, or
     * when the selected type is not a NormalShare.
     */
    override fun getState(): Pair<Int, Long>? {
        val activity = attachedActivityCallback.invoke()
        val property = activity?.let {
            ShareSourceHelper.getDisplayShareSubscriptionInfo(
                it
            )
        }
        val type = property?.selectedType
        return (type as? ShareSource.NormalShare)?.let {
            Pair(
                it.instanceType, it.shareSourceId
            )
        }
    }
}
