/*
 * Handler for an empty pin-history reply: logs a warning, shows the ready state only when the
 * adapter holds nothing, and hides load-more.
 */
package us.zoom.zmsg.pinhistory

import us.zoom.core.helper.LogHelper

internal class MMPinHistoryFragmentInitViewModelClosure1x2(private val fragment: MMPinHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        LogHelper.warn(fragment.getSessionId(), "request pin history list returned empty")
        fragment.readyState.value = fragment.pinAdapter.data.isEmpty()
        fragment.pinAdapter.setLoadMoreVisible(false)
    }
}
