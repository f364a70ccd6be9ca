/*
 * Copies each recommended share selection from a collected flow into the view model's required
 * state; the flow's type rules out null here.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import us.zoom.meeting.sharesource.data.ShareSourceSelection

internal class RecommendedSubscriptionCollector(
    private val viewModel: ShareSourceViewModel
) : FlowCollector<ShareSourceSelection> {

    override suspend fun emit(value: ShareSourceSelection) {
        viewModel.requiredShareInfoState.update { value }
    }
}
