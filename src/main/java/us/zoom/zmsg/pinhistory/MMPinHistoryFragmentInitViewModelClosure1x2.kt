package us.zoom.zmsg.pinhistory

import us.zoom.core.helper.LogHelper

internal class MMPinHistoryFragmentInitViewModelClosure1x2(private val fragment: MMPinHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        LogHelper.warn(fragment.sessionId, "request pin history list returned empty")
        // Shows the empty state only when nothing is loaded, and stops further load-more requests.
        fragment.emptyFlow.value = fragment.adapter.data.isEmpty()
        fragment.adapter.setLoadMoreEnabled(false)
    }
}
