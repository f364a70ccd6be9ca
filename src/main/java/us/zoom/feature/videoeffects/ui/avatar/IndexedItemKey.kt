/*
 * Adapts a key function of position and item into one of position only.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

class IndexedItemKey(
    private val key: (Int, Custom3DAvatarItem) -> Any,
    private val items: List<Custom3DAvatarItem>,
) : (Int) -> Any {
    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
