/*
 * Another semantics block that changes nothing: invoke ignores its receiver and returns.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmFloatingWaveViewFloatWaveViewClosure2x1x1x2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
