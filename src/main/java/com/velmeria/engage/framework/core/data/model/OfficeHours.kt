/*
 * Describes one block of an office's opening time as a day number, a start time string and a
 * length in minutes, with the same parcel and serialization support as Office.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Nothing is validated here, so any day number, startTime text or durationMins value is stored
 * exactly as given.
 */
@Parcelize
data class OfficeHours(
    val day: Int,
    val startTime: String,
    val durationMins: Int
) : Parcelable, Serializable, KGsonSerializable {
    /**
     * With all defaults, this yields day 0 starting at "11:00" for 30 minutes.
     */
    companion object {
        /*
            Creates office hours, with test values as defaults.
         */
        fun create(
            day: Int = 0,
            startTime: String = "11:00",
            durationMins: Int = 30
        ): OfficeHours =
            OfficeHours(
                day = day,
                startTime = startTime,
                durationMins = durationMins
            )
    }
}
