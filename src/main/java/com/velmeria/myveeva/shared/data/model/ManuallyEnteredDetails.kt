/*
 * Holds user-entered name details with an optional title, a country code and a prescriber flag. It
 * is both Parcelable and Serializable. The full name is built on each read, using the country to
 * choose the name order.
 */
package com.velmeria.myveeva.shared.data.model

import android.os.Parcelable
import app.datetime.formatFullName
import app.datetime.isAsianCountry
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManuallyEnteredDetails(
    val firstName: String,
    val lastName: String,
    val title: String? = null,
    val countryCode: String,
    val isPrescriber: Boolean
) : Parcelable, Serializable {
    /**
     * Computed on every access and declared outside the constructor, so it is not stored, not
     * parcelled and not part of equals.
     */
    val fullName
        get() = formatFullName(isAsianCountry(countryCode), firstName, lastName)

    /**
     * For construction when called directly from code; every argument has a placeholder default.
     */
    companion object FACTORY {
        // Unlike the constructor, this takes a non-null title, defaulting to "MD".
        fun create(firstName: String = "Jane", lastName: String = "Doe",
                   title: String = "MD", countryCode: String = "US", isPrescriber: Boolean = true) =
            ManuallyEnteredDetails(firstName, lastName, title, countryCode, isPrescriber)
    }
}
