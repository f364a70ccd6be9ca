package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics, so cleared semantics stay empty.
internal object ZmCreateBOPageShowStoppingBottomPanelClosure2x1x1x1 : (SemanticsPropertyReceiver) -> Unit {

    /**
     * An empty block, so that nothing gets added back after the semantics are cleared.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
