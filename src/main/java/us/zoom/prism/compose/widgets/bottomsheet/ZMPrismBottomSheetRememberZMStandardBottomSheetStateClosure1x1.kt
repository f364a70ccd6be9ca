/*
 * Same accept-all predicate for the standard sheet: any SheetValue it is asked about gets true, so
 * no state change is blocked.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal object ZMPrismBottomSheetRememberZMStandardBottomSheetStateClosure1x1 : (SheetValue) -> Boolean {
    override fun invoke(it: SheetValue): Boolean = true
}
