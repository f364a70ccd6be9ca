/*
 * Shared semantics block used by the top bar's title button.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ZmTopbarElementUITitleButtonClosure2x2 : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Sets no semantics properties.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) { }
}
