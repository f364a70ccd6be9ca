/*
 * Sets the accessibility semantics of an emoji button: contentDescription is always axText, and
 * stateDescription reads stateDisabled only when enabled is false.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

internal class ReactionElementUIEmojiButtonClosure1x1x1(
    private val enabled: Boolean,
    private val stateDisabled: String,
    private val axText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        // When enabled is true, the state description is set to an empty string instead of being
        // left unset.
        semantic.stateDescription = if (!enabled) stateDisabled else ""
        semantic.contentDescription = axText
    }
}
