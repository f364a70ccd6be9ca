package app.ui.connect

import com.velmeria.engage.framework.core.data.model.PendingInvite

/**
 * Maps an item index to the result of [transform] applied to the item at that index.
 */
class IndexedItemMapper(
    private val transform: ((PendingInvite?) -> Any?),
    private val items: List<PendingInvite?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException, and null entries are passed to
     * transform unchanged.
     */
    override operator fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
