/*
 * Fills the lazy grid with one cell per filter item, reading the current list from Compose state
 * and sending each cell's click to the controller's onClickItem.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import us.zoom.feature.videoeffects.api.data.VideoFilterItem

internal class ZmVideoFilterPageItemGridClosure(
    private val filterItems: State<List<VideoFilterItem>>,
    private val page: ZmVideoFilterPage,
    private val itemSize: Dp
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        val items = filterItems.value
        lazyVerticalGrid.itemsIndexed(
            items,
            // items without a name are keyed by their position
            key = { index, item ->
                if (item.name.isEmpty()) {
                    // Positional keys such as "0" can't collide with named keys, which all start
                    // with "key_"; type 2, index 3 and name "Warm" give "key_2_3_Warm".
                    index.toString()
                } else {
                    "key_${item.type}_${item.index}_${item.name}"
                }
            }
        ) { _, item ->
            page.videoFilterItem(itemSize, item) { page.controller.onClickItem(it) }
        }
    }

}
