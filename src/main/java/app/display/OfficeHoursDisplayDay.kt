package app.display

import app.datetime.DateFormatter
import com.velmeria.engage.framework.core.data.model.OfficeHours

/**
 * UI-side office-hours model: one day with its time ranges. The companion groups
 * [OfficeHours] entries per day and converts edited days back.
 */
data class OfficeHoursDisplayDay(
    val dayNum: Int,
    val times: List<OfficeHoursDisplayTime>,
    val editing: Boolean = false,
    val errors: Boolean = false
) {
    companion object OfficeHoursDayFactory {
        /** Times used for a new day when none are given. */
        private val DEFAULT_TIMES: List<OfficeHoursDisplayTime> = listOf(
            OfficeHoursDisplayTime("8:00", "10:00"),
            OfficeHoursDisplayTime("14:00", "18:00")
        )

        /**
         * Defaults build day 1 with two ranges, 8:00–10:00 and 14:00–18:00, not being edited and
         * without errors.
         */
        fun createDay(
            dayNum: Int = 1,
            times: List<OfficeHoursDisplayTime> = DEFAULT_TIMES,
            editing: Boolean = false,
            errors: Boolean = false
        ): OfficeHoursDisplayDay = OfficeHoursDisplayDay(
            dayNum = dayNum,
            times = times,
            editing = editing,
            errors = errors
        )

        /**
         * Groups [hours] into one item per day, in the order the days first appear,
         * turning each start time and duration into a start/end pair.
         */
        fun fromHours(hours: List<OfficeHours>): List<OfficeHoursDisplayDay> {
            // Days keep first-appearance order and are not sorted; the inner filter rescans all
            // hours per day, so the cost grows with days times entries. Empty input yields an
            // empty list.
            val items = hours.map { it.day }.distinct().map { day ->
                val timesForDay = hours.filter { it.day == day }
                // editing and errors keep their false defaults, so rebuilt items never start in
                // edit mode. For example, start "9:00" with 90 minutes yields end as produced by
                // formatEndTime for those values.
                OfficeHoursDisplayDay(
                    dayNum = day,
                    times = timesForDay.map { oh ->
                        OfficeHoursDisplayTime(
                            start = oh.startTime,
                            end = DateFormatter.formatEndTime(oh.startTime, oh.durationMins.toLong())
                        )
                    }
                )
            }

            // Ranges within a day stay in input order; they are neither merged nor sorted.
            return items
        }

        /** Encodes UI items back into the [OfficeHours] list. Reverse of [fromHours]. */
        fun toHours(days: List<OfficeHoursDisplayDay>): List<OfficeHours> =
            days.flatMap { item ->
                item.times.map { time ->
                    OfficeHours(
                        day = item.dayNum,
                        startTime = time.start,
                        durationMins = DateFormatter.durationMinutes(time.start, time.end).toInt()
                    )
                }
            }
    }
}
