/*
 * Copies each displayed share selection from a collected flow into the view model's display state,
 * null included, replacing whatever value that state held.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import us.zoom.meeting.sharesource.data.ShareSourceSelection

internal class DisplaySubscriptionCollector(
    private val viewModel: ShareSourceViewModel
) : FlowCollector<ShareSourceSelection?> {

    override suspend fun emit(value: ShareSourceSelection?) {
        viewModel.displayShareInfoState.update { value }
    }
}
