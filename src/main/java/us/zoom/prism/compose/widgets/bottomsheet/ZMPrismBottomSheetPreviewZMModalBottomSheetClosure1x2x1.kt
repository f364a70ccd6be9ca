/*
 * Forces the shared open flag to false, so repeated calls keep the sheet closed rather than
 * toggling it.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.MutableState

internal class ZMPrismBottomSheetPreviewZMModalBottomSheetClosure1x2x1(
    private val openBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openBottomSheetState.value = false
    }
}
