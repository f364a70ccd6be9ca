package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Clears the semantics without setting any new property.
internal object ZmCreateBOPageRecreatePanelClosure1x1x2 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Empty on purpose, so clearAndSetSemantics leaves no semantics on this node.
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
