/*
 * Bottom sheet fragment whose dialog is built as a ZMPrismBottomSheetDialog with the fragment's
 * theme, and whose dialog getter hands back that type.
 */
package us.zoom.prism.bottomsheet

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class PrismBottomSheetFragment : BottomSheetDialogFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun getDialog(): ZMPrismBottomSheetDialog?{
        // The safe cast yields null when there is no dialog yet or when the dialog is of another
        // type.
        return super.getDialog().let { it as? ZMPrismBottomSheetDialog }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): ZMPrismBottomSheetDialog {
        return ZMPrismBottomSheetDialog(requireContext(), theme)
    }
}
