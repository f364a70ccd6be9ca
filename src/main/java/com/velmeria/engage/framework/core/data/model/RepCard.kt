package com.velmeria.engage.framework.core.data.model

import android.graphics.Color
import android.os.Parcelable
import app.core.enums.JobFunction
import app.datetime.firstCharacter
import kotlinx.parcelize.Parcelize

/**
 * Representative's Card, holding the data of a Representative
 */
@Parcelize
data class RepCard(
    val id: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val rawDisplayName: String?,
    val title: String,
    val groupId: String,
    val groupName: String,
    val brands: List<Brand>,
    val photoUrl: String?,
    val primaryColor_: String,
    val roleCategory: JobFunction
) : Parcelable {

    /** Returns [rawDisplayName] if not null, otherwise [displayName] */
    fun resolvedDisplayName(): String = rawDisplayName ?: displayName

    /** Returns a formatted String labeling all [Brand]s in [brands] with isCardVisible flagged as true */
    fun joinActiveBrandNames(): String = brands.filter { it.cardVisible }
        .joinToString { it.name }

    /** Returns an integer corresponding to the primary color of [this] */
    fun primaryColorValue(): Int {
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // any other format, so a bad primaryColor_ fails here rather than at construction. With
        // the default "#800080" the result is 0xFF800080, because a missing alpha is taken as
        // fully opaque.
        return Color.parseColor(primaryColor_)
    }

    /** Returns a String with the first character of [lastName], upper-cased */
    fun lastNameUpper(): String {
        val firstCharacter: String = lastName.firstCharacter()

        // uppercase() ignores the device locale, and one character may grow to more than one. For
        // example, "ß" becomes "SS".
        return firstCharacter.uppercase()
    }

    /**
     * Defaults are evaluated in order, so the default displayName uses the firstName and lastName
     * actually passed. The defaults give "firstName lastName". The primaryColor argument is stored
     * as primaryColor_ and is not checked until primaryColorValue() is called.
     */
    companion object {
        /**
         * Creates a new [RepCard] instance with the default values or modified values from the input
         */
        fun create(
            id: String = "testRepCardId",
            firstName: String = "firstName",
            lastName: String = "lastName",
            displayName: String = "$firstName $lastName",
            rawDisplayName: String? = null,
            title: String = "title",
            groupId: String = "testGroupId",
            groupName: String = "groupName",
            brands: List<Brand> = listOf(Brand.create()),
            photoUrl: String? = null,
            primaryColor: String = "#800080",
            roleCategory: JobFunction = JobFunction.SALES
        ) = RepCard(
            id = id,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            title = title,
            groupId = groupId,
            groupName = groupName,
            brands = brands,
            photoUrl = photoUrl,
            primaryColor_ = primaryColor,
            roleCategory = roleCategory
        )
    }
}
