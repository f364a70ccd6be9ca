package app.brand

import com.velmeria.engage.framework.core.data.model.BrandResource

/**
 * Represents a brand item view type.
 */
sealed class BrandItem {
    /**
     * Represents a resource item.
     */
    class ResourceItem(val resource: BrandResource) : BrandItem()

    /**
     * Represents a text item shown with an arrow.
     */
    class ArrowTextItem(val text: String, val isArrowUp: Boolean) : BrandItem()

    /**
     * Represents a simple text item.
     */
    class TextItem(val text: String) : BrandItem()
}
