/*
 * Loading-start handler: shows the full loading state only for an empty adapter, and always shows
 * the progress row.
 */
package us.zoom.zmsg.pinhistory

internal class MMPinHistoryFragmentInitViewModelClosure1x4(private val fragment: MMPinHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.loadingState.value = fragment.pinAdapter.data.isEmpty()
        fragment.pinAdapter.setProgressVisible(true)
    }
}
