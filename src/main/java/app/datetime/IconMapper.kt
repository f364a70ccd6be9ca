/*
 * Maps each ResourceType value to a drawable resource id from the shared R class, so callers get
 * an icon Int for a kind of resource.
 */
package app.datetime

import app.core.enums.ResourceType
import com.velmeria.myveeva.shared.R

/**
 * Class responsible for providing icons that match a [ResourceType]
 */
object IconMapper {
    fun toIconResource(resourceIcon: ResourceType): Int {
        // The when has no else branch, so it compiles only while every ResourceType value has a
        // branch; a new value needs a matching drawable line here.
        return when (resourceIcon) {
            ResourceType.PHONE -> R.drawable.PHONE
            ResourceType.WEB -> R.drawable.WEB
            ResourceType.EMAIL -> R.drawable.EMAIL
            ResourceType.ADVERSE_EVENT -> R.drawable.ADVERSE_EVENT
            ResourceType.DOCUMENT -> R.drawable.DOCUMENT
            ResourceType.FORM -> R.drawable.FORM
            ResourceType.PRODUCT_INFORMATION -> R.drawable.PRODUCT_INFORMATION
            ResourceType.INFORMATION -> R.drawable.INFORMATION
            ResourceType.WARNING -> R.drawable.WARNING
            ResourceType.BROCHURE -> R.drawable.BROCHURE
        }
    }
}
