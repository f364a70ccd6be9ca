/*
 * Holds one office record as an immutable value that can be written to a Parcel, Java-serialized
 * and used as a KGsonSerializable. The record carries an id, a name, a country code, an optional
 * description and postal code, its phones, its opening hours and a timezone string. A companion
 * factory fills every field with a default, so callers set only the fields they need.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Office(
    val id: String,
    val name: String,
    val countryCode: String,
    val description: String?,
    val postalCode: String?,
    val phones: List<OfficePhone>,
    val hours: List<OfficeHours>,
    val timezone: String
): Parcelable, Serializable, KGsonSerializable {
    /**
     * create passes its arguments by name, so countryCode sitting after phones in its own
     * parameter order does not shift any value. By default the office gets one
     * OfficePhone.create() phone and an empty hours list.
     */
    companion object {
        /*
            Creates an office, with test values as defaults.
         */
        fun create(
            id: String = "testOfficeId",
            name: String = "testOfficeName",
            description: String? = null,
            postalCode: String? = null,
            phones: List<OfficePhone> = listOf(OfficePhone.create()),
            countryCode: String = "US",
            hours: List<OfficeHours> = listOf(),
            timezone: String = "testTimezone"
        ): Office =
            Office(
                id = id,
                name = name,
                countryCode = countryCode,
                description = description,
                postalCode = postalCode,
                phones = phones,
                hours = hours,
                timezone = timezone
            )
    }
}
