/*
 * Runs as a suspend lambda that takes a scope and passes every item of the non-null recommended
 * flow to RecommendedSubscriptionCollector.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import us.zoom.meeting.sharesource.data.ShareSourceSelection

// Collects the recommended subscription info into the view model's state.
internal class ShareSourceViewModelProcessRecommendedShareSubscriptionInfoClosure(
    private val flow: Flow<ShareSourceSelection>,
    private val viewModel: ShareSourceViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow ends or the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RecommendedSubscriptionCollector(viewModel))
    }
}
