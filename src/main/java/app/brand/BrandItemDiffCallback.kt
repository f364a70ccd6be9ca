package app.brand

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two list of brand items to determine if they are the same or if their contents have changed.
 */
class BrandItemDiffCallback(
    private val oldList: List<BrandItem>,
    private val newList: List<BrandItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match by class alone, so two resource items at different positions count as the
        // same item and are then compared by content.
        return oldList[oldItemPosition]::class == newList[newItemPosition]::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return when (oldItem) {
            is BrandItem.ResourceItem -> {
                if (newItem is BrandItem.ResourceItem) {
                    // Only resource items compare contents; a changed resource is redrawn in
                    // place.
                    newItem.resource == oldItem.resource
                } else false
            }
            is BrandItem.ArrowTextItem -> {
                // Text items compare their text and arrow direction, so a new text or arrow
                // direction triggers a redraw.
                newItem is BrandItem.ArrowTextItem && newItem.text == oldItem.text && newItem.isArrowUp == oldItem.isArrowUp
            }
            is BrandItem.TextItem -> {
                newItem is BrandItem.TextItem && newItem.text == oldItem.text
            }
        }
    }
}
