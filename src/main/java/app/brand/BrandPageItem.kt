/*
 * Defines every kind of row the brand page list can show. Rows carrying data hold the brand and
 * their own values, while rows that look alike wherever they appear are single objects.
 */
package app.brand

import app.core.enums.InquiryCategory
import com.velmeria.engage.framework.core.data.model.Brand

sealed class BrandPageItem {
    class BrandHeaderItem(
        val brand: Brand
    ) : BrandPageItem()

    class ContactCountItem(
        val brand: Brand,
        val contactCount: Int,
        val connectionCount: Int
    ) : BrandPageItem()

    /**
     * shouldRenderLineSeparator is false for the last category in each group the view model
     * builds.
     */
    class CategoryItem(
        val brand: Brand,
        val category: InquiryCategory,
        val resourceIds: List<String>,
        val shouldRenderLineSeparator: Boolean
    ) : BrandPageItem()

    class BrandFlagItem(
        val brand: Brand
    ) : BrandPageItem()

    class WebsiteItem(
        val brand: Brand,
        val url: String,
    ) : BrandPageItem()

    object SpacerItem : BrandPageItem()

    object SeparatorItem : BrandPageItem()

    object EmptyStateItem : BrandPageItem()

    object NoCategoriesItem : BrandPageItem()

    object FooterItem : BrandPageItem()
}
