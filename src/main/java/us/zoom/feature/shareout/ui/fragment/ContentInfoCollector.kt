/*
 * Passes every emitted content info, null included, unchanged to the fragment's
 * updateShareOutContentInfo on whichever coroutine collects the flow.
 */
package us.zoom.feature.shareout.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.feature.shareout.data.ShareOutContentInfo

internal class ContentInfoCollector(
    private val fragment: ShareOutUiFragment
) : FlowCollector<ShareOutContentInfo?> {
    override suspend fun emit(value: ShareOutContentInfo?) {
        fragment.updateShareOutContentInfo(value)
    }
}
