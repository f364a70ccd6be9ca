/*
 * Maps a ScheduleDetails to a form that holds its date as a string, and back again.
 * LocalDate.toString writes the ISO yyyy-MM-dd form, which LocalDate.parse reads back to the same
 * date.
 */
package app.data.entity

import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import java.time.LocalDate

/**
 * Schedule details entity
 */
@KeepAnnotation
data class ScheduleDetailsEntity (
    var date: String,
    var timeslot: ScheduleDetails.Timeslot) {

    companion object Factory {
        /**
         * The timeslot is copied unchanged; only the date changes form.
         */
        fun fromScheduleDetails(scheduleDetails : ScheduleDetails) : ScheduleDetailsEntity {
            return ScheduleDetailsEntity (
                date = scheduleDetails.date.toString(),
                timeslot = scheduleDetails.timeslot
            )
        }
    }

    /**
     * Converts this entity to a ScheduleDetails object
     */
    fun toScheduleDetails() = ScheduleDetails(
        timeslot = timeslot,
        date = LocalDate.parse(date)
    )
}
