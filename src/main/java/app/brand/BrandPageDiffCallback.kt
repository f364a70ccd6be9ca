/*
 * Tells DiffUtil how two snapshots of brand page rows relate, so a RecyclerView adapter redraws
 * only the rows that changed. Rows are matched by concrete class alone, then compared on the few
 * fields each row type exposes.
 */
package app.brand

import androidx.recyclerview.widget.DiffUtil

class BrandPageDiffCallback(
    private val oldList: List<BrandPageItem>,
    private val newList: List<BrandPageItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Any two rows of the same class count as the same row, so an HCP CategoryItem and a
        // PATIENT CategoryItem at paired positions are reported as one row whose content changed,
        // not as a removal plus an insertion.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // The when covers the sealed class exhaustively, so a new row type needs a branch here;
        // header and contact-count rows compare by type alone.
        return when (oldItem) {
            is BrandPageItem.BrandHeaderItem -> newItem is BrandPageItem.BrandHeaderItem
            is BrandPageItem.CategoryItem -> newItem is BrandPageItem.CategoryItem && oldItem.category == newItem.category
            BrandPageItem.NoCategoriesItem -> newItem is BrandPageItem.NoCategoriesItem
            BrandPageItem.EmptyStateItem -> newItem is BrandPageItem.EmptyStateItem
            is BrandPageItem.WebsiteItem -> newItem is BrandPageItem.WebsiteItem && oldItem.url == newItem.url
            BrandPageItem.FooterItem -> newItem is BrandPageItem.FooterItem
            BrandPageItem.SeparatorItem -> newItem is BrandPageItem.SeparatorItem
            BrandPageItem.SpacerItem -> newItem is BrandPageItem.SpacerItem
            is BrandPageItem.ContactCountItem -> newItem is BrandPageItem.ContactCountItem
            is BrandPageItem.BrandFlagItem -> newItem is BrandPageItem.BrandFlagItem && oldItem.brand == newItem.brand
        }
    }
}
