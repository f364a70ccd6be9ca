/*
 * Success handler for a pin-history page: clears the ready state, then appends the page's guids to
 * the fragment's list and adapter and updates the footer.
 */
package us.zoom.zmsg.pinhistory

import us.zoom.zmsg.viewmodel.PinHistoryViewModel

internal class MMPinHistoryFragmentInitViewModelClosure1x1(private val fragment: MMPinHistoryFragment) :
    Function1<PinHistoryViewModel.LoadResult, Unit> {
    override fun invoke(result: PinHistoryViewModel.LoadResult) {
        fragment.readyState.value = false
        // Checked before addAll, so the list scrolls to the top only when this page is the first
        // one loaded.
        val isEmpty = fragment.pinnedGuids.isEmpty()
        fragment.pinnedGuids.addAll(result.guids)
        fragment.pinAdapter.refreshMessages(result.guids)
        fragment.pinAdapter.setFooterState(result.hasNextPage, false)
        if (isEmpty) {
            fragment.binding.messageList.scrollToPosition(0)
        }
    }
}
