/*
 * Semantics block that sets the node's accessibility content description to the string captured at
 * construction, so screen readers announce that text.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ZmCreateBOPageUnAssignedRoomLabelClosure1x1x1x1(
    private val description: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
