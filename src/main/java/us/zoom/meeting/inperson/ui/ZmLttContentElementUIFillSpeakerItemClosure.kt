/*
 * Empty semantics block: invoke takes the receiver and returns without setting any property.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmLttContentElementUIFillSpeakerItemClosure : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
