package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

/**
 * The drag handle at the top of a prism bottom sheet: material's handle view.
 */
open class ZMPrismBottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomSheetDragHandleStyle
) : BottomSheetDragHandleView(context, attrs, defStyleAttr)
