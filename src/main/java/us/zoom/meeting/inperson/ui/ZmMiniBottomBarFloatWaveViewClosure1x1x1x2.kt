/*
 * Stateless singleton semantics block that leaves the receiver it gets without any properties.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmMiniBottomBarFloatWaveViewClosure1x1x1x2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {}
}
