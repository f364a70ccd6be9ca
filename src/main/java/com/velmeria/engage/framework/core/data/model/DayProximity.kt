package com.velmeria.engage.framework.core.data.model

import app.datetime.DateFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Proximity of a date or date-time stamp relative to the current date, characterized only as
 * today, tomorrow, any later day, or any earlier day.
 */
enum class DayProximity {
    TODAY,
    TOMORROW,
    DISTANT,
    PREVIOUS;

    companion object {

        fun fromDateTime(timestamp: LocalDateTime): DayProximity {
            val current = LocalDate.now()
            val test = timestamp.toLocalDate()

            // Any past date returns here, so the day difference below is never negative and the
            // absolute value changes nothing.
            if (current.isAfter(test)) {
                return PREVIOUS
            }

            // Whole calendar days between the dates: for today 5 March, a stamp on 6 March gives 1
            // and one on 9 March gives 4.
            val diff = Math.abs(ChronoUnit.DAYS.between(current, test).toInt()) // difference in days

            return when (diff) {
                1 -> TOMORROW
                0 -> TODAY
                else -> DISTANT
            }
        }

        /**
         * The stamp is turned into a local date-time before comparison, so the day it falls on
         * depends on that conversion, not on its own zone.
         */
        fun fromZonedDateTime(timestamp: ZonedDateTime): DayProximity {
            return fromDateTime(DateFormatter.toLocalDateTime(timestamp))
        }

    }

    /**
     * True only for today and tomorrow; earlier days and days two or more ahead are not imminent.
     */
    val isImminent: Boolean
        get() = this == TODAY || this == TOMORROW
}
