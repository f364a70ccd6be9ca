package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block, used to clear the semantics of a text radio element.
internal object ZmCreateBOElementUITextRadioClosure3x1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Intentionally adds no properties; whatever it is passed to decides how the radio element's
     * semantics are treated.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
