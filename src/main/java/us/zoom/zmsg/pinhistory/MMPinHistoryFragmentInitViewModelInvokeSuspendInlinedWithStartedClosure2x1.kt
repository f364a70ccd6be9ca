/*
 * Restarts pin history. It clears the known guids first so that cached and requested results are
 * not appended after old ones.
 */
package us.zoom.zmsg.pinhistory

class MMPinHistoryFragmentInitViewModelInvokeSuspendInlinedWithStartedClosure2x1(private val fragment: MMPinHistoryFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.pinnedGuids.clear()
        fragment.viewModel.loadCachedHistory()
        fragment.viewModel.requestHistory(false)
    }
}
