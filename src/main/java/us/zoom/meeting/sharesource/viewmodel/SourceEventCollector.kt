/*
 * Turns each source selection emission into two intents sent in order: first ShareInfoUpdated
 * carrying the selection, which may be null, then ShareIntentCleared.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.meeting.sharesource.data.ShareSourceSelection
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent
import us.zoom.meeting.sharesource.intent.ShareSourceUpdateIntent

internal class SourceEventCollector(
    private val viewModel: ShareSourceViewModel
) : FlowCollector<ShareSourceSelection?> {

    override suspend fun emit(value: ShareSourceSelection?) {
        viewModel.sendIntent(
            ShareSourceStatusChangedIntent.ShareInfoUpdated(value)
        )
        // Sent second, so for each emission the cleared intent comes after the updated info.
        viewModel.sendIntent(
            ShareSourceUpdateIntent.ShareIntentCleared
        )
    }
}
