package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block for clearAndSetSemantics that sets no properties.
internal object ZmToolbarElementUIToolbarButtonClosure4x1x1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * With this empty body, clearAndSetSemantics leaves the node and its children with no
     * semantics for accessibility.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
