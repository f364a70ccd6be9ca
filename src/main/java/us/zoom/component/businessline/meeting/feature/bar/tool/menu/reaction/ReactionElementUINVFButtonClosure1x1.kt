/*
 * Sets the accessibility semantics of an NVF button: the state description is read from a shared
 * AtomicReference each time semantics are built, and contentDescription is always axText.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import java.util.concurrent.atomic.AtomicReference

internal class ReactionElementUINVFButtonClosure1x1(
    private val stateDescription: AtomicReference<String?>,
    private val axText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantic: SemanticsPropertyReceiver) {
        val resolved = stateDescription.get()
        // A null value leaves stateDescription unset.
        if (resolved != null) {
            semantic.stateDescription = resolved
        }

        semantic.contentDescription = axText
    }
}
