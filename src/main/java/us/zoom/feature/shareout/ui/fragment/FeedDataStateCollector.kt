/*
 * Passes every emitted feed data state unchanged to the fragment's updateShareOutFeedDataState on
 * whichever coroutine collects the flow.
 */
package us.zoom.feature.shareout.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.feature.shareout.state.ShareOutFeedDataState

internal class FeedDataStateCollector(
    private val fragment: ShareOutUiFragment
) : FlowCollector<ShareOutFeedDataState> {
    override suspend fun emit(value: ShareOutFeedDataState) {
        fragment.updateShareOutFeedDataState(value)
    }
}
