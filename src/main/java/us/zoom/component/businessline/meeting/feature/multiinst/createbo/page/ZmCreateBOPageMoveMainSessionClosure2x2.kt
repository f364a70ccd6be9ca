package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Clears the semantics without setting any new property.
internal object ZmCreateBOPageMoveMainSessionClosure2x2 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Left empty on purpose: this removes all child semantics, so accessibility services skip this
     * element.
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
