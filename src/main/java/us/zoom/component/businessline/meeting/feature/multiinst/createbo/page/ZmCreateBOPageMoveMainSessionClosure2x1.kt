package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Clears the semantics without setting any new property.
internal object ZmCreateBOPageMoveMainSessionClosure2x1 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Left empty on purpose: under clearAndSetSemantics this drops the children's semantics so the
     * element is not read out.
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
