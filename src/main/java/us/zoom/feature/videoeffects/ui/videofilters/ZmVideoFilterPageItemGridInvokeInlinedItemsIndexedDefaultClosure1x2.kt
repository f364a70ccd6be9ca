/*
 * Adapts a span function that needs the item to the grid's index-only span shape by looking the
 * item up in items. The index must lie within the bounds of items, or the lookup throws.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import us.zoom.feature.videoeffects.api.data.VideoFilterItem

class ZmVideoFilterPageItemGridInvokeInlinedItemsIndexedDefaultClosure1x2(
    val span: Function3<LazyGridItemSpanScope, Int, VideoFilterItem, GridItemSpan>,
    val items: List<VideoFilterItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}
