/*
 * Holds entered first and last names, a title and a country code, and is both Parcelable and
 * Serializable. A factory with defaults for every field builds instances.
 */
package com.velmeria.myveeva.shared.data.model

import android.os.Parcelable
import app.datetime.formatFullName
import app.datetime.isAsianCountry
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class RepEnteredDetails(
    val firstName: String,
    val lastName: String,
    val title: String,
    val countryCode: String,
) : Parcelable, Serializable {
    companion object {
        fun create(
            firstName: String = "Alex",
            lastName: String = "Rivera",
            title: String = "Speciality Sales Representative, Cardiology",
            countryCode: String = "US",
        ) = RepEnteredDetails(
            firstName = firstName,
            lastName = lastName,
            title = title,
            countryCode = countryCode,
        )
    }

    /**
     * The country code, passed through isAsianCountry, decides which name-order flag
     * formatFullName receives; how each flag orders the two names is set inside formatFullName.
     */
    fun getDisplayName(): String = formatFullName(isAsianCountry(countryCode), firstName, lastName)
}
