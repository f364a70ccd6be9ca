/*
 * Subscribes a fresh FeedDataStateCollector to ShareOutManager's feed state flow, so each feed
 * state reaches the given fragment.
 */
package us.zoom.feature.shareout.ui.fragment

import us.zoom.feature.shareout.ShareOutManager

internal class FeedStateCollectorJob(
    private val shareOutFragment: ShareOutUiFragment
) {
    suspend fun collectFeedState() {
        ShareOutManager.state
            .feedStateFlow
            .collect(FeedDataStateCollector(shareOutFragment))
    }
}
