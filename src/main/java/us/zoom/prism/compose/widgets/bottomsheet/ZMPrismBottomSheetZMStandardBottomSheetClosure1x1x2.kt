/*
 * Collects sheet values and keeps the top bar flag in step with them: true only for Expanded, and
 * false for every other value.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
internal class ZMPrismBottomSheetZMStandardBottomSheetClosure1x1x2(
    private val showTopBarState: MutableState<Boolean>
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        showTopBarState.value = (value == SheetValue.Expanded)
    }
}
