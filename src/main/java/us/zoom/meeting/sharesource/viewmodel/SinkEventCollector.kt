/*
 * Turns every emission of the subscription list into a ShareIntentRefreshed intent on the view
 * model; the list value itself is ignored, even when it is null.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.meeting.sharesource.data.ShareSubscriptionList
import us.zoom.meeting.sharesource.intent.ShareSourceUpdateIntent

internal class SinkEventCollector(
    private val viewModel: ShareSourceViewModel
) : FlowCollector<ShareSubscriptionList?> {

    override suspend fun emit(value: ShareSubscriptionList?) {
        viewModel.sendIntent(
            ShareSourceUpdateIntent.ShareIntentRefreshed
        )
    }
}
