package us.zoom.prism.compose.widgets.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Default semantics block that adds no properties.
internal object ZMPrismTextFieldZMTextFieldClosure3 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Leaves the receiver untouched, so the node keeps only the semantics the field itself adds.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
