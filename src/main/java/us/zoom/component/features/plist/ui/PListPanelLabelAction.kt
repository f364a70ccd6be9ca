/*
 * Wraps a group and its label data as a no-argument callback that passes the label's collapsed
 * value to the group's onToggle.
 */
package us.zoom.component.features.plist.ui

import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListLabelData

internal class PListPanelLabelAction(
    private val group: PListItemDataGroup,
    private val labelData: PListLabelData,
) : Function0<Unit> {
    override fun invoke() {
        this.group.onToggle(labelData.collapsed)
    }
}
