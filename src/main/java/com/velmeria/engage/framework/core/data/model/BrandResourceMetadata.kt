package com.velmeria.engage.framework.core.data.model

/**
 * Message content referring to a brand resource together with its brand.
 */
data class BrandResourceMetadata(
    val resource: BrandResource,
    val brand: Brand,
) : MessageContent() {
    /**
     * Fixed per subclass, so every instance reports brand resource as its content type.
     */
    override val contentType: Content.ContentType = Content.ContentType.BRAND_RESOURCE
}
