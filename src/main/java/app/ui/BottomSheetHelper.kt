package app.ui

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * What DialogHelper's bottom sheet callback does once a sheet is fully expanded: the sheet then
 * closes straight to hidden instead of stopping at its peek height.
 */
object BottomSheetHelper {
    @Suppress("UNUSED_PARAMETER")
    fun onSheetExpanded(context: Context, bottomSheet: View) {
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
    }
}
