package app.datetime

import app.core.enums.ResourceType
import app.resources.AppResources.AppIcons

/**
 * Class responsible for providing icons that match a [ResourceType]
 */
object IconMapper {
    /**
     * An exhaustive when, so adding a ResourceType constant breaks the build until an icon is
     * mapped here.
     */
    fun toIconResource(resourceIcon: ResourceType): Int {
        return when (resourceIcon) {
            ResourceType.PHONE -> AppIcons.PHONE
            ResourceType.WEB -> AppIcons.WEB
            ResourceType.EMAIL -> AppIcons.EMAIL
            ResourceType.ADVERSE_EVENT -> AppIcons.ADVERSE_EVENT
            ResourceType.DOCUMENT -> AppIcons.DOCUMENT
            ResourceType.FORM -> AppIcons.FORM
            ResourceType.PRODUCT_INFORMATION -> AppIcons.PRODUCT_INFORMATION
            ResourceType.INFORMATION -> AppIcons.INFORMATION
            ResourceType.WARNING -> AppIcons.WARNING
            ResourceType.BROCHURE -> AppIcons.BROCHURE
        }
    }
}
