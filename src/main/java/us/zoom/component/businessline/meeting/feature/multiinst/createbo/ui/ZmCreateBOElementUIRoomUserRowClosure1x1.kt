package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty semantics block, used to clear the semantics of a room user row element.
internal object ZmCreateBOElementUIRoomUserRowClosure1x1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Intentionally adds no properties; whatever it is passed to decides how the row element's
     * semantics are treated.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
