/*
 * Turns a span function that needs the item into the index-only form a lazy grid asks for, by
 * looking the item up in the captured list.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ZmVirtualBackgroundPageItemGridInvokeInlinedItemsIndexedDefaultClosure1x2<T>(
    private val span: (LazyGridItemSpanScope, Int, T) -> GridItemSpan,
    private val items: List<T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
