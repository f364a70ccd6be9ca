/*
 * Collapse action: launches a coroutine in the given scope, hides the top bar, then suspends until
 * the sheet is partially expanded.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ZMPrismBottomSheetZMStandardBottomSheetClosure2x1(
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val showTopBarState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Cleared before the animation starts, so the top bar vanishes at once rather than
            // after partialExpand returns.
            showTopBarState.value = false
            scaffoldState.bottomSheetState.partialExpand()
        }
    }
}
