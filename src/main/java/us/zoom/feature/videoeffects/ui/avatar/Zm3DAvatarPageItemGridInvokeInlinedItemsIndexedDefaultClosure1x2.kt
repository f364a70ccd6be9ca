/*
 * Adapts a span function of scope, position and item into the lazy-grid form of scope and
 * position, looking the item up in a fixed list.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

class Zm3DAvatarPageItemGridInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val span: (LazyGridItemSpanScope, Int, Custom3DAvatarItem) -> GridItemSpan,
    private val items: List<Custom3DAvatarItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
