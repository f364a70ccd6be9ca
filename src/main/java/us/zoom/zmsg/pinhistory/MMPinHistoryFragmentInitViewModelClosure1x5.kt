/*
 * Loading-end handler that clears the loading state and hides the adapter's progress row.
 */
package us.zoom.zmsg.pinhistory

internal class MMPinHistoryFragmentInitViewModelClosure1x5(private val fragment: MMPinHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.loadingState.value = false
        fragment.pinAdapter.setProgressVisible(false)
    }
}
