/*
 * Provides a semantics block that sets no properties, so invoking it adds no accessibility
 * information.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmDefaultBottomControlbarElementUIDefaultBottomBarClosure2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // no-op
    }
}
