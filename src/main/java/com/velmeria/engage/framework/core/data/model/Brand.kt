/*
 * Holds one brand's display, color and regulatory fields and can be passed through Parcelable,
 * Serializable and KGsonSerializable. Its hex color strings are turned into ints on each read and
 * then into fresh drawables. Presence checks report which optional fields are filled. Two methods
 * write analytics as JSON strings to LoggingService under event names kept in the companion
 * object, which also has a factory with a default for every parameter.
 */
package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import app.auth.LoggingService
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.StringUtils
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.io.Serializable

@Parcelize
data class Brand(
    val id: String,
    val name: String,
    val nonProprietaryName: String?,
    val website: String?,
    val regTitle: String?,
    val regText: String?,
    val brandCompanyName: String?,
    val brandCompanyLogo: String?,
    val primaryColor: String,
    val secondaryColor: String,
    val hasPage: Boolean,
    val cardVisible: Boolean,
    val regLinks: List<RegLink>,
    val regStatement: String?,
    val regStatementHtml: String?
) : Parcelable, Serializable, KGsonSerializable {

    // The brand name, followed by the formatted non-proprietary name when there is one.
    val displayName: String get() = nonProprietaryName?.let { "$name ${formatNonProprietaryName(true)}" } ?: name

    // Surrounding quotes are stripped; otherwise the name is optionally wrapped in parentheses.
    fun formatNonProprietaryName(shouldIncludeParens: Boolean): String? = nonProprietaryName?.let {
        // A quoted value is unquoted whatever the flag is, so "\"abc\"" gives abc, while abc gives
        // (abc) with the flag and abc without it.
        when {
            it.startsWith("\"") && it.endsWith("\"") -> it.substring(1, it.length - 1)
            shouldIncludeParens -> "($it)"
            else -> it
        }
    }

    /**
     * Each read builds a new drawable and parses both colors again, so nothing is cached or shared
     * between callers.
     */
    @get:KeepAnnotation
    val gradientDrawable: GradientDrawable
        get() = GradientDrawable().apply {
            colors = intArrayOf(primaryColorInt, secondaryColorInt)
            // With RIGHT_LEFT the primary color sits at the right edge and fades into the
            // secondary color toward the left.
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
        }

    /**
     * Empty counts as absent here, but whitespace still counts as present; only the
     * non-proprietary check below also rejects blank values.
     */
    fun hasBrandCompanyName() = !brandCompanyName.isNullOrEmpty()

    fun hasBrandCompanyLogo() = !brandCompanyLogo.isNullOrEmpty()

    /**
     * displayName checks only for null, so a blank non-proprietary name still gets appended there
     * even though this returns false.
     */
    fun hasNonProprietaryName() = !nonProprietaryName.isNullOrBlank()

    /**
     * regStatementHtml is not considered, so a brand with only HTML regulatory text returns false.
     */
    fun hasRegulatoryInfo(): Boolean = hasRegLinks() || hasRegStatement()

    fun hasRegLinks(): Boolean = regLinks.isNotEmpty()

    fun hasRegStatement(): Boolean = !regStatement.isNullOrEmpty()

    fun hasRegStatementHtml(): Boolean = !regStatementHtml.isNullOrEmpty()

    /**
     * Null when there is no logo; an empty string is still passed to resolveUrl.
     */
    fun getResolvedLogoUrl() = brandCompanyLogo?.let { StringUtils.resolveUrl(it) }

    /**
     * Whatever parseColorHex does with a malformed hex string shows up on every color read and
     * every drawable built from it.
     */
    @get:KeepAnnotation
    val primaryColorInt: Int
        get() = ResourceProvider.parseColorHex(primaryColor)

    @get:KeepAnnotation
    val circleDrawable: Drawable
        get() = GradientDrawable().apply {
            // Oval filled with a single solid primary color, unlike the two-color gradient above.
            shape = GradientDrawable.OVAL
            cornerRadius = 0F
            setColor(primaryColorInt)
        }

    @get:KeepAnnotation
    val colorDrawable: Drawable
        get() = GradientDrawable().apply {
            setColor(primaryColorInt)
        }

    @get:KeepAnnotation
    val secondaryColorInt: Int
        get() = ResourceProvider.parseColorHex(secondaryColor)

    /**
     * Each value is written into log payloads by its enum name through toString.
     */
    enum class ActionCategory {
        BRAND_PROFILE,
        COMPANY_BRANDS,
        CONTACTS,
        CONTACT_US,
        EMAIL,
        HCP_RESOURCES,
        LINK,
        MEDICAL_INFORMATION,
        PATIENT_HUB,
        PATIENT_RESOURCES,
        PHONE,
        REGULATORY_LINK,
        REIMBURSEMENT_RESOURCES,
        REP_PROFILE,
        SAMPLES_SELECTOR,
        SEARCH,
        WEBSITE,
        BRAND_RESOURCE_CHAT,
        OTHER
    }

    /**
     * Both arguments share one enum type, and the payload joins them with this brand's id and the
     * reference id under fixed keys.
     */
    fun logBrandProfileActivity(
        actionCategory: ActionCategory,
        actionType: ActionCategory,
        referenceId: String
    ) {
        LoggingService.log(
            JSONObject().apply {
                put("brandId", id)
                put("actionCategory", actionCategory.toString())
                put("actionType", actionType.toString())
                put("referenceId", referenceId)
            }.toString(),
            BRAND_PROFILE_ACTIVITY
        )
    }

    /**
     * Returns whatever LoggingService.log returns; the resource is put in a nested
     * contentIdentifier object, and the link key holds this brand's id.
     */
    fun sendChatLink(messageId: String, resourceId: String) =
        LoggingService.log(
            JSONObject().apply {
                put("messageId", messageId)
                put(
                    "contentIdentifier", JSONObject().apply {
                        put("system", "EC")
                        put("referenceType", "brand_resource")
                        put("id", resourceId)
                    }
                )
                put("link", id)
                put("isMainMessage", false)
            }.toString(),
            CHAT_LINK_CLICK
        )

    /**
     * Event names passed to LoggingService.log as the second argument, one for each logging
     * method.
     */
    companion object {
        private const val CHAT_LINK_CLICK = "android.events.chat_link_click"
        private const val BRAND_PROFILE_ACTIVITY = "android.events.brand_profile_activity"

        // Every parameter has a default, so callers override only the fields they care about; by
        // default regLinks holds two RegLink.create() entries.
        fun create(
            id: String = "42",
            name: String = "CholeCap",
            nonProprietaryName: String? = "GenericCap",
            website: String? = null,
            regTitle: String? = null,
            regText: String? = null,
            brandCompanyName: String? = null,
            brandCompanyLogo: String? = null,
            primaryColor: String = "#FF0000",
            secondaryColor: String = "#00FF00",
            hasPage: Boolean = true,
            cardVisible: Boolean = true,
            regLinks: List<RegLink> = listOf(RegLink.create(), RegLink.create()),
            regStatement: String? = null,
            regStatementHtml: String? = null
        ) = Brand(
            id,
            name,
            nonProprietaryName,
            website,
            regTitle,
            regText,
            brandCompanyName,
            brandCompanyLogo,
            primaryColor,
            secondaryColor,
            hasPage,
            cardVisible,
            regLinks,
            regStatement,
            regStatementHtml
        )
    }
}
