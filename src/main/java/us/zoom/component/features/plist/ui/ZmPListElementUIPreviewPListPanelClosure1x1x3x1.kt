/*
 * Removes the action menu from the item at (groupIndex, index) of the shared group list by copying
 * its current value with menuData set to null. Every other field is kept.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import us.zoom.component.features.plist.data.PListItemDataGroup

internal class ZmPListElementUIPreviewPListPanelClosure1x1x3x1(
    private val groups: SnapshotStateList<PListItemDataGroup>
) : (Int, Int) -> Unit {

    override fun invoke(groupIndex: Int, index: Int) {
        groups[groupIndex].itemDataList[index].let { entry ->
            entry.value = entry.value.copy(
                menuData = null,
            )
        }
    }
}
