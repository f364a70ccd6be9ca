/*
 * Subscribes a fresh ContentInfoCollector to ShareOutManager's info flow, so each content info
 * reaches the given fragment.
 */
package us.zoom.feature.shareout.ui.fragment

import us.zoom.feature.shareout.ShareOutManager

internal class InfoFlowCollectorJob(
    private val shareOutFragment: ShareOutUiFragment
) {
    suspend fun collectInfo() {
        ShareOutManager.state
            .infoFlow
            .collect(ContentInfoCollector(shareOutFragment))
    }
}
