/*
 * Click handler that flips the shared open flag, so each call opens the sheet when it is closed
 * and closes it when it is open.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.MutableState

internal class ZMPrismBottomSheetPreviewZMModalBottomSheetClosure1x1x1x1(
    private val openBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openBottomSheetState.value = !openBottomSheetState.value
    }
}
