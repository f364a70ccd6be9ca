/*
 * Renders one item row of a PListItemDataGroup inside a lazy list. It binds the group index and
 * the item index into the show-menu, dismiss-menu and load callbacks, and starts a load request
 * while the item's data is not ready.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import us.zoom.component.features.plist.data.PListItemDataGroup

internal class ZmPListElementUIPListPanelClosure1x1x4(
    private val group: PListItemDataGroup,
    private val onShowMenu: (groupIndex: Int, index: Int) -> Unit,
    private val groupIndex: Int,
    private val onDismissMenu: (groupIndex: Int, index: Int) -> Unit,
    private val loadData: (groupIndex: Int, index: Int) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(itemsScope: LazyItemScope, index: Int) {
        // Index comes from the lazy list and must be within group.itemList. Display data, menu
        // data and readiness are all read from this single entry.
        val listItem = group.itemList[index].value
        val displayData = listItem.displayState
        val menuData = listItem.menuDataOrNull
        PListItemRow(
            data = displayData,
            menuData = menuData,
            onShowMenu = remember(onShowMenu, groupIndex, index) {
                ZmPListElementUIPListPanelClosure1x1x4x1x1(onShowMenu, groupIndex, index)
            },
            onDismissMenu = remember(onDismissMenu, groupIndex, index) {
                ZmPListElementUIPListPanelClosure1x1x4x2x1(onDismissMenu, groupIndex, index)
            },
        )

        // Items whose data is not ready yet request it once per (groupIndex, index)
        if (!listItem.isDataReadyState) {
            // The remembered object is the effect block. Once the item turns ready, this branch
            // leaves composition and a still-running effect is cancelled. A new groupIndex or
            // index restarts it.
            LaunchedEffect(
                groupIndex,
                index,
                remember(loadData, groupIndex, index) {
                    ZmPListElementUIPListPanelClosure1x1x4x3x1(loadData, groupIndex, index)
                },
            )
        }
    }
}
