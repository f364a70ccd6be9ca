/*
 * Returns the sheet's currentValue afresh on every call rather than a captured copy, so each
 * caller sees the sheet's present state.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal class ZMPrismBottomSheetZMStandardBottomSheetClosure1x1x1(
    private val scaffoldState: BottomSheetScaffoldState
) : () -> SheetValue {
    override fun invoke(): SheetValue {
        return scaffoldState.bottomSheetState.currentValue
    }
}
