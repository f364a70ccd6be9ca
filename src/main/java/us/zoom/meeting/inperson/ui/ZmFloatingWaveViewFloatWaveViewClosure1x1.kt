/*
 * Supplies a semantics block that sets the content description of the receiving node to the string
 * given at construction.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ZmFloatingWaveViewFloatWaveViewClosure1x1(private val accDes: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = accDes
    }
}
