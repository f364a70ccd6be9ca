/*
 * Flattens brand resource metadata and its brand into one message body, copying each field once at
 * construction. Only the phone property is computed on each read, and isValid always returns true,
 * so this body never fails validation.
 */
package app.message

import app.core.enums.ContactChannel
import app.core.enums.ResourceType
import app.datetime.LocaleProvider
import app.datetime.formatPhoneNumber
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.RegLink

data class BrandMessageBody(
    val brandResourceMetadata: BrandResourceMetadata
) : MessageBody2 {

    private val brandResource: BrandResource = brandResourceMetadata.resource
    val brand: Brand = brandResourceMetadata.brand
    val brandId: String = brandResource.id
    val resourceSettings: ResourceType = brandResource.icon
    val resourceName: String = brandResource.title
    val resourceSubtitle: String? = brandResource.subheader
    val deviceType: ContactChannel = brandResource.type
    private val phoneNumber: String = brandResource.value
    /**
     * Formatted on every read with the current locale's country, and only when the resource type
     * is PHONE; any other channel type gets the stored value back unchanged.
     */
    val phone: String
        get() = if (deviceType == ContactChannel.PHONE) {
            formatPhoneNumber(phoneNumber, LocaleProvider.currentLocale().country)
        } else {
            phoneNumber
        }

    val brandName: String = brand.name
    val brandLogo: String? = brand.nonProprietaryName
    val brandColor: String = brand.id
    val regLinks: List<RegLink> = brand.regLinks
    val brandLink: String? = brand.regStatementHtml

    override fun isValid(): Boolean = true
}
