package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

class IndexedItemType(
    private val items: List<Custom3DAvatarItem>,
) : (Int) -> Any? {
    /**
     * Always returns null, giving every cell the same content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is read for its bounds check only; no content type is used.
        items[index]
        return null
    }
}
