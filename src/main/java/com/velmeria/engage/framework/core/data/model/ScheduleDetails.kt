/*
 * Pairs a calendar date, which has no time or zone, with one of five coarse Timeslot values;
 * create only forwards both to the constructor.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Model containing details about a specific scheduling event.
 */
@Parcelize
data class ScheduleDetails(val timeslot: Timeslot, val date: LocalDate) : Parcelable {
    enum class Timeslot {
        MORNING, MIDDAY, AFTERNOON, EVENING, ANY
    }

    companion object {
        fun create(timeslot: Timeslot, date: LocalDate): ScheduleDetails {
            return ScheduleDetails(timeslot, date)
        }
    }
}
