/*
 * Factory that returns a fresh mutable state starting at false, so the preview's sheet begins
 * closed and no two calls share state.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ZMPrismBottomSheetPreviewZMModalBottomSheetOpenBottomSheetClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
