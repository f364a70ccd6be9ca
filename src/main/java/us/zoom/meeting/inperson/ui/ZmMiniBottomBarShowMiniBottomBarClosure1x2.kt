/*
 * Singleton semantics block whose invoke ignores the receiver and adds no properties.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmMiniBottomBarShowMiniBottomBarClosure1x2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
