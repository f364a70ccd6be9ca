/*
 * Holds one Open Data record's identity, names, country, license and optional degree, specialty
 * and location, and is Parcelable so Android components can pass it along. The companion factory
 * builds instances with filled-in defaults. Two helpers turn the fields into display text: one
 * joins the location parts and one picks which name to show.
 */
package com.velmeria.myveeva.shared.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An Open Data record. */
@Parcelize
data class OpenDataRecord(
    val velmeriaId: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val rawDisplayName: String?,
    val countryCode: String,
    val licenseId: String?,
    val degree: String? = null,
    val specialty: String? = null,
    val city: String? = null,
    val state: String? = null,
) : Parcelable {
    companion object {
        /**
         * Every parameter has a default, so callers set only the fields they care about. Unlike
         * the constructor, which defaults degree, specialty, city and state to null, this factory
         * fills them with non-null values.
         */
        fun create(
            velmeriaId: String = "FAKE VELMERIA ID",
            firstName: String = "firstName",
            lastName: String = "lastName",
            displayName: String = "firstName lastName",
            rawDisplayName: String? = null,
            countryCode: String = "US",
            licenseId: String? = "2985827588",
            degree: String? = "MD",
            specialty: String? = "Surgery On A Grape",
            city: String? = "Pawnee",
            state: String? = "IN",
        ) = OpenDataRecord(
            velmeriaId = velmeriaId,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            countryCode = countryCode,
            licenseId = licenseId,
            degree = degree,
            specialty = specialty,
            city = city,
            state = state,
        )
    }

    /** `"city, state"` as a single line; a missing city or state is left out, with its comma. */
    fun getCityState(): String = listOfNotNull(city, state).joinToString(", ")

    /** [rawDisplayName] when present, otherwise [displayName]. */
    fun getEffectiveDisplayName(): String = rawDisplayName ?: displayName
}
