/*
 * Stateless singleton semantics block that sets no properties on the receiver it gets.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmMiniBottomBarFloatWaveViewClosure1x1x1x1x1 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {}
}
