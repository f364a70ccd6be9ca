/*
 * Maps a position in the group's itemDataList to the id of the PListItemData held in the
 * MutableState there. A bad index or element type throws.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.runtime.MutableState

import us.zoom.component.features.plist.data.PListItemData
import us.zoom.component.features.plist.data.PListItemDataGroup

internal class ZmPListElementUIPListPanelClosure1x1x2(
    private val group: PListItemDataGroup,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return ((group.itemDataList[index] as MutableState<*>).value as PListItemData).id
    }
}
