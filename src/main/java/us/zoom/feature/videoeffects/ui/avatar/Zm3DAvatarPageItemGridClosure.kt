/*
 * Fills a lazy vertical grid with one cell per avatar item taken from a Compose state. Each cell
 * is keyed through IndexedItemKey and AvatarItemKey and draws the page's AvatarItem at a fixed
 * size, with tap and long-press actions.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

internal class Zm3DAvatarPageItemGridClosure(
    private val avatarItems: State<List<Custom3DAvatarItem>>,
    private val page: Zm3DAvatarPage,
    private val itemSize: Dp,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The list is read once, so the count, keys, content types and cells all index the same
        // snapshot.
        val items = avatarItems.value
        lazyVerticalGrid.items(
            count = items.size,
            key = IndexedItemKey(AvatarItemKey, items),
            span = null,
            contentType = IndexedItemType(items),
            itemContent = { index ->
                val item = items[index]
                page.AvatarItem(
                    size = itemSize,
                    avatarItem = item,
                    onItemClick = AvatarItemSelectAction(page),
                    onItemLongClick = AvatarItemMenuAction(page),
                )
            },
        )
    }
}
