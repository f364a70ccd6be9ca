/*
 * Passes each source selection, null included, to the view model's content-size reset as soon as
 * it is emitted.
 */
package us.zoom.meeting.sharesource.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.meeting.sharesource.data.ShareSourceSelection

internal class SourceStateCollector(
    private val viewModel: ShareSourceViewModel
) : FlowCollector<ShareSourceSelection?> {

    override suspend fun emit(value: ShareSourceSelection?) {
        viewModel.notifyContentSizeReset(value)
    }
}
