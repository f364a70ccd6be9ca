/*
 * Reads brand-related JSON responses into domain objects. parseBrandProfile and
 * parseBrandMembership both start from DossierParser for the shared brand, rep and resource data
 * and then add their own top-level fields. The category and contact maps are built key by key,
 * reading each key's id array from the same object. Unrecognised category or contact type names
 * fall back to OTHER, and the org.json getters throw JSONException when a required field is
 * missing or has the wrong type.
 */
package app.text2

import app.core.enums.InquiryCategory
import app.core.enums.JobFunction
import app.deeplink.AssociatedBrands
import app.json.DossierParser
import app.json.mapJsonToMap
import app.json.toStringList
import com.velmeria.engage.framework.core.data.model.BrandResponse
import org.json.JSONObject

/** JSON reader helpers for brand responses. */
internal object BrandResponseParser {

    fun readRoleIds(json: JSONObject, key: String): List<String> = key.parseRoleIds(json)

    fun readCategoryIds(json: JSONObject, key: String): List<String> = key.parseCategoryIds(json)

    fun toContactType(name: String): JobFunction = name.parseContactType()

    /**
     * Public entry point for the private parseCategory extension.
     */
    fun toCategory(name: String): InquiryCategory = name.parseCategory()

    /**
     * valueOf needs the exact, case-sensitive constant name; any other string falls back to OTHER
     * rather than throwing.
     */
    fun String.parseContactType(): JobFunction =
        try {
            JobFunction.valueOf(this)
        } catch (e: IllegalArgumentException) {
            JobFunction.OTHER
        }

    private fun String.parseCategory(): InquiryCategory =
        try {
            InquiryCategory.valueOf(this)
        } catch (e: IllegalArgumentException) {
            InquiryCategory.OTHER
        }

    //In BrandResponse
    fun String.parseCategoryIds(json: JSONObject): List<String> {
        val array = json.getJSONArray(this)
        return array.toStringList()
    }

    //In BrandResponse
    fun String.parseRoleIds(json: JSONObject): List<String> {
        val array = json.getJSONArray(this)
        return array.toStringList()
    }

    //In AssociatedBrands
    fun parseBrandMembership(responseJSON: JSONObject): AssociatedBrands {
        val dossier = DossierParser.parseDossier(responseJSON)
        // Both id arrays are required here; if either is missing, getJSONArray throws
        // JSONException.
        val ownBrandIds = responseJSON.getJSONArray("ownBrandIds").toStringList()
        val otherBrandIds = responseJSON.getJSONArray("otherBrandIds").toStringList()

        return AssociatedBrands(dossier, ownBrandIds, otherBrandIds)
    }

    //In `BrandResponse`.
    fun parseBrandProfile(responseJSON: JSONObject): BrandResponse {
        val brandId = responseJSON.getString("brandId")
        val dossier = DossierParser.parseDossier(responseJSON)
        // getValue throws NoSuchElementException when the dossier holds no brand under brandId, so
        // a profile response must include its own brand in the dossier.
        val brand = dossier.brands.getValue(brandId)

        val resources = dossier.resources
        val reps = dossier.reps.values.toList()
        // After parsing, the OTHER key is subtracted from the map, so categories with unrecognised
        // names never appear in the result.
        val categories = responseJSON.getJSONObject("categories").parseCategories()
        // Contacts are not filtered this way, so an OTHER key can appear in the contact map.
        val contacts = responseJSON.getJSONObject("contacts").parseContacts()
        val connectionCount = responseJSON.getInt("connectionCount")
        val contactCount = responseJSON.getInt("contactCount")

        return BrandResponse(brand, resources, reps, categories, contacts, contactCount, connectionCount)
    }

    //In `BrandResponse`.
    fun JSONObject.parseCategories(): Map<InquiryCategory, List<String>> =
        mapJsonToMap({ k -> k.parseCategory() }) { key -> key.parseCategoryIds(this) } -
            InquiryCategory.OTHER

    //In `BrandResponse`.
    fun JSONObject.parseContacts(): Map<JobFunction, List<String>> =
        mapJsonToMap({ k -> k.parseContactType() }) { key -> key.parseRoleIds(this) }
}
