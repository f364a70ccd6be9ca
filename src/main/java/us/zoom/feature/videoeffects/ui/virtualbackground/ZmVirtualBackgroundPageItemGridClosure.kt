/*
 * Fills a lazy grid with one cell per virtual background item, taking the list from the state when
 * invoked, and sends each cell's click to the page controller.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem

internal class ZmVirtualBackgroundPageItemGridClosure(
    private val vbItems: State<List<VirtualBackgroundItem>>,
    private val page: ZmVirtualBackgroundPage,
    private val itemSize: Dp
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        val items = vbItems.value
        // Keys must be unique within the grid, and items with a path get a prefixed key that
        // cannot clash with the bare position keys; for example, type 1, index 3 and path a.png
        // give key_1_3_a.png.
        lazyVerticalGrid.itemsIndexed(
            items,
            key = { index, item ->
                // Items without a path are keyed by their position in the grid
                if (item.path.length == 0) {
                    index.toString()
                } else {
                    "key_" + item.type + "_" + item.index + "_" + item.path
                }
            }
        ) { _, item ->
            page.VirtualBackgroundItem(itemSize, item) { page.controller.onClickItem(it) }
        }
    }
}
