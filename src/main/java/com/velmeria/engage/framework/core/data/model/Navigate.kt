/*
 * Describes a navigation target: an optional Screen with optional payloads (reference id, rep,
 * HCP, rep card, meeting, brand) and an optional DeeplinkError. Every field is nullable, so any
 * subset can be set, and Parcelable lets it be passed between Android components.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.core.enums.Screen
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Person.HCP
import com.velmeria.engage.framework.core.data.model.Person.Rep
import kotlinx.parcelize.Parcelize

@KeepAnnotation
@Parcelize
data class Navigate(
    val location: Screen?,
    val referenceId: String?,
    val rep: Rep?,
    val hcp: HCP?,
    val repCard: RepCard?,
    val meetingDetails: Meeting?,
    val brand: Brand?,
    val error: DeeplinkError?
) : Parcelable {

    companion object {
        /**
         * location has no default and must be given, even if null; every other field defaults to
         * null, so callers name only the payloads they need.
         */
        fun create(
            location: Screen?,
            referenceId: String? = null,
            rep: Rep? = null,
            hcp: HCP? = null,
            repCard: RepCard? = null,
            meetingDetails: Meeting? = null,
            brand: Brand? = null,
            error: DeeplinkError? = null
        ) = Navigate(
            location = location,
            referenceId = referenceId,
            rep = rep,
            hcp = hcp,
            repCard = repCard,
            meetingDetails = meetingDetails,
            brand = brand,
            error = error
        )
    }

}
