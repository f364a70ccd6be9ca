package app.datetime

import com.velmeria.engage.framework.core.data.model.DayProximity
import com.velmeria.myveeva.shared.R
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale

object DateFormatter {

    /**
     * Format hours and minutes into a padded time string (HH:mm).
     * Zero-pads each component so the result is always HH:mm.
     * This method is stable since it is not composed.
     *
     * @param hour The hour component (0-23).
     * @param min The minute component (0-59).
     * @return The formatted time string (HH:mm).
     */
    fun formatTime(hour: Int, min: Int): String {
        // Locale.US keeps the digits ASCII; some locales would print other numerals, which
        // parseTime could not read back.
        return "${"%02d".format(Locale.US, hour)}:${"%02d".format(Locale.US, min)}"
    }

    /**
     * Pads a time string to HH:mm
     */
    fun padTime(time: String): String {
        // Throws if the string has no colon; any text after a second colon is ignored.
        val (h, m) = time.split(":")
        // Padding fixes single digits only: "9:5" becomes "09:05", while "123:4" stays "123:04".
        return "${h.padStart(2, '0')}:${m.padStart(2, '0', )}"
    }

    /**
     * Format a padded time string (HH:mm) into a locale-aware time string.
     * This method is stable since it is not composed.
     *
     * @param baseTime The time string to format (HH:mm).
     * @param locale The locale to use for formatting.
     * @return The formatted time string.
     */
    fun formatTimeOfDay(baseTime: String, locale: Locale = LocaleProvider.currentLocale()): String {
        // Goes through parseTime, so baseTime must be H:m with hour 0-23 and minute 0-59 or
        // parsing throws.
        val time = parseTime(baseTime)

        return formatShort(time.toLocalDateTime(), locale)
    }

    /**
     * Returns a short time formatter for the given locale
     * This method is stable since it is not composed.
     *
     * @param locale The locale to use for formatting.
     * @return The formatter.
     */
    fun shortFormatter(locale: Locale) : DateTimeFormatter {
        // The time-only pattern is passed null for the date style, so e.g. US English gives "h:mm
        // a" and 14:30 formats as "2:30 PM".
        val format = DateTimeFormatterBuilder.getLocalizedDateTimePattern(null, FormatStyle.SHORT, Chronology.ofLocale(locale), locale)
        return DateTimeFormatter.ofPattern(format, locale)
    }

    /**
     * Formats an end time as a 24-hour time string (e.g., "18:00").
     * Excludes zone offset from the output pattern.
     * This method is stable since it is not composed.
     *
     * @param startTime The start time string.
     * @param duration The duration in minutes.
     * @param locale The locale to use for formatting.
     * @return The formatted end time string.
     */
    fun formatEndTime(startTime: String, duration: Long, locale: Locale = LocaleProvider.currentLocale()): String {
        // The result wraps past midnight onto the fixed date's next day, so "23:30" plus 60 gives
        // "00:30".
        val plusEnd = parseTime(startTime).plusMinutes(duration)

        // The fixed two-digit HH:mm pattern keeps the output 24-hour regardless of locale.
        val formatter = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter(locale)

        return plusEnd.format(formatter)
    }

    /**
     * Converts a LocalDateTime to ZonedDateTime using the system default zone.
     *
     * @param time The LocalDateTime to convert.
     * @return The converted ZonedDateTime.
     */
    fun toZonedDateTime(time: LocalDateTime): ZonedDateTime {
        return ZonedDateTime.of(time, ZoneId.systemDefault())
    }

    /**
     * Calculates the duration in minutes between two time strings.
     *
     * @param startTime The start time string.
     * @param endTime The end time string.
     * @return The duration in minutes.
     */
    fun durationMinutes(startTime: String, endTime: String): Long {
        val start = parseTime(startTime)
        var end = parseTime(endTime)

        // horrible, but needed to ensure that times at
        // midnight end on the following day
        if (end.hour == 0 && end.minute == 0) {
            // A 00:00 end is taken as midnight at the close of the day, so "22:00" to "00:00"
            // gives 120 minutes instead of -1320. Any other end earlier than the start still
            // yields a negative count.
            end = end.plusDays(1)
        }

        // Both values share the same fixed date, so only the time of day matters; "09:00" to
        // "10:30" gives 90.
        return Duration.between(start, end).toMinutes()
    }

    /**
     * Parses a time string into a ZonedDateTime object.
     * This method is stable since it is not composed.
     *
     * @param s1 The time string to parse.
     * @return The parsed ZonedDateTime object.
     */
    fun parseTime(s1: String): ZonedDateTime {
        // Normalize with padding
        val normalized = padTime(s1)

        // Use a fixed date so comparisons are fair
        // This is 2000-01-03 (a Monday) in UTC, so we can represent the time of day arbitrarily as the
        // DateTime is not interpretted
        return ZonedDateTime.parse("2000-01-03T$normalized:00Z[Etc/UTC]")
    }

    /**
     * Returns the full localized name of a day-of-week index (e.g., "Monday").
     * The index is added as days to a fixed Monday to find the weekday.
     *
     * @param dayInt The day of week as int from 0-6, starting with Monday.
     * @param locale The locale to use for formatting.
     * @return The full day name.
     */
    fun dayOfWeekName(dayInt: Int, locale: Locale = LocaleProvider.currentLocale()): String {
        // Day 0 of the fixed date is Monday 2000-01-03, so dayInt 0 gives Monday and 6 gives
        // Sunday; values past 6 wrap around the week and negative values step back before Monday.
        val date = parseTime("12:00").plusDays(dayInt.toLong())
        return date.dayOfWeek.getDisplayName(TextStyle.FULL, locale)
    }



    /**
     * Parses a time string into a pair of hour and minute.
     * This method is stable since it is not composed.
     *
     * @param time The time string to parse.
     * @return A pair of hour and minute.
     */
    fun parseHourMinute(time: String): Pair<Int, Int> {
        val (h, m) = time.split(":")
        // Throws NumberFormatException on non-numeric parts; no range check is made on hour or
        // minute.
        return Pair(h.toInt(), m.toInt())
    }

    /**
     * Format a date and time into a readable string.
     *
     * @param timestamp The LocalDateTime timestamp to format.
     * @param locale The locale to use for formatting.
     * @param currentDay The current date for relative comparisons (defaults to today, injectable for tests).
     * @param prioritizeShortWeekday If true, uses a short numeric date for days older than a week.
     * @return Formatted string like "12:08 PM", "Saturday", "Nov 6", etc.
     */
    fun formatRelative(timestamp: LocalDateTime, locale: Locale, currentDay : LocalDate = LocalDate.now(), prioritizeShortWeekday: Boolean = false): String {
        val date = timestamp.toLocalDate()
        // Positive for past dates and negative for future ones; 0 means the same calendar date.
        val dayDiff = ChronoUnit.DAYS.between(date, currentDay).toInt()
        // Whole weeks counted from the date to currentDay, so weeksDiff is 0 for anything up to 6
        // days back and also for any future date less than 7 days ahead.
        val weeksDiff = ChronoUnit.WEEKS.between(date, currentDay).toInt()

        return when {
            dayDiff == 0 -> {
                // Today: 12:08
                timestamp.format(shortFormatter(locale))
            }
            // Future dates within the same week also land here, because both differences are 0 or
            // negative but above -7.
            weeksDiff == 0 -> {
                // Within one week: Saturday
                timestamp.format(DatePattern.factory.weekdayPattern(locale)
                    .toFormatter())
            }
            prioritizeShortWeekday -> {
                // Numeric date: 6/11/2025 for short weekday preference
                timestamp.format(DatePattern.factory.shortPattern(locale)
                    .toNumericDate()
                    .toFormatter())
            }
            // Reached for dates a week or more away, whether in the past or the future.
            timestamp.year == currentDay.year -> {
                // This year: Nov 6
                timestamp.format(DatePattern.factory.longPattern(locale)
                    .toWeekdayPattern()
                    .toShortMonth()
                    .toFormatter())
            }
            else -> {
                // Other year: Nov 2024 (trim comma for en-US)
                timestamp.format(DatePattern.factory.longPattern(locale)
                    .toMonthName()
                    .toShortMonth()
                    .withoutComma()
                    .toFormatter())
            }
        }
    }

    /**
     * Format a date and time into a readable string.
     * Always provides a full label, i.e. 'Saturday, November 6 • 3:06 PM'.
     *
     * @param timestamp The LocalDateTime timestamp to format.
     * @param locale The locale to use for formatting.
     * @param currentDay The current date for relative comparisons (defaults to today, injectable for tests).
     * @return A formatted date label like "Saturday, November 6 • 3:06 PM".
     */
    fun formatDateWithTime(timestamp: LocalDateTime,
                           locale: Locale,
                           currentDay : LocalDate = LocalDate.now()): String {
        val date = timestamp.toLocalDate()
        val dayDiff = ChronoUnit.DAYS.between(date, currentDay).toInt()
        val weeksDiff = ChronoUnit.WEEKS.between(date, currentDay).toInt()

        val time = timestamp.format(shortFormatter(locale))

        val label = when {
            dayDiff == 0 -> ResourceProvider.getString(R.string.today)
            weeksDiff == 0 -> timestamp.format(DatePattern.factory.weekdayPattern(locale)
                    .toFormatter())
            timestamp.year == currentDay.year -> {
                timestamp.format(DatePattern.factory.fullPattern(locale)
                    .toWeekdayPattern()
                    .toFormatter())
            }
            else -> {
                timestamp.format(DatePattern.factory.fullPattern(locale).toFormatter())
            }
        }

        // The bullet character U+2022 joins the date label and the time, e.g. "Today • 3:06 PM".
        return "$label \u2022 $time"
    }

    /**
     * Format a timestamp to a readable string with smart date formatting.
     * Shows time for today, the weekday within a week, dates for older days,
     * and includes year only when not current year.
     *
     * @param timestamp The ZonedDateTime timestamp to format.
     * @param locale The locale to use for formatting.
     * @param currentDay The current date for relative comparisons (defaults to today, injectable for tests).
     * @param zone The time zone for display (defaults to system default).
     * @return Formatted string like "10:30 AM", "Monday", "Mar 15", "Mar 15, 2023".
     */

    fun formatZoned(
        timestamp: ZonedDateTime,
        locale: Locale,
        currentDay : LocalDate = LocalDate.now(),
        zone: ZoneId = ZoneId.systemDefault()
    ): String {
        // The instant is converted to the display zone first, so the day comparisons use the local
        // calendar date, not the date in timestamp's own zone.
        val localTime = toLocalDateTime(timestamp, zone)
        val localDate = localTime.toLocalDate()
        val dayDiff = ChronoUnit.DAYS.between(localDate, currentDay).toInt()
        val weeksDiff = ChronoUnit.WEEKS.between(localDate, currentDay).toInt()

        return when {
            dayDiff == 0 -> {
                // Today: show local time (h:mm a)
                localTime.format(shortFormatter(locale))
            }
            weeksDiff == 0 -> {
                // Within one week: Saturday
                localDate.format(
                    DatePattern.factory.weekdayPattern(locale)
                    .toFormatter())
            }
            // The year check uses the converted localDate, so it follows the display zone.
            localDate.year == currentDay.year -> {
                // This year: Nov 6
                localDate.format(
                    DatePattern.factory.longPattern(locale)
                    .toWeekdayPattern()
                    .toShortMonth()
                    .toFormatter())
            }
            else -> {
                // Other year: Nov 6, 2024
                localDate.format(
                    DatePattern.factory.longPattern(locale)
                    .toShortMonth()
                    .toFormatter())
            }
        }
    }

    fun relativeDayName(timestamp: LocalDateTime, currentDay : LocalDate = LocalDate.now()) : String?  {
        val date = timestamp.toLocalDate()

        // If not in the same year then return null, unless the date is tomorrow
        if (date.year != currentDay.year && date != currentDay.plusDays(1)) {
            return null
        }

        return when {
            date.dayOfYear == currentDay.dayOfYear -> {
                ResourceProvider.getString(R.string.today)
            }
            // Compares whole dates, so 31 December also yields "tomorrow" for 1 January.
            date == currentDay.plusDays(1) -> {
                ResourceProvider.getString(R.string.tomorrow)
            }
            else -> {
                null
            }
        }
    }

    fun toLocalDateTime(timestamp: ZonedDateTime,zone: ZoneId = ZoneId.systemDefault()) : LocalDateTime {
        val instant = timestamp.toInstant()
        // Keeps the same instant and changes only the wall-clock reading, so 12:00Z becomes 13:00
        // in a UTC+1 zone.
        return LocalDateTime.ofInstant(instant, zone)
    }

    /**
     * Format a LocalDateTime into a short time string.
     *
     * @param timestamp The LocalDateTime timestamp to format.
     * @param locale The locale to use for formatting.
     * @return A formatted time string.
     */
    fun formatShort(timestamp: LocalDateTime, locale: Locale = LocaleProvider.currentLocale()) : String {
        return timestamp.format(shortFormatter(locale))
    }

    fun formatDayLabel(timestamp: LocalDateTime, locale: Locale, currentDay : LocalDate = LocalDate.now()): String =
        timestamp.toLocalDate().run {
            format(
                when {
                    // Omit the year for today and later days of the current year
                    year == currentDay.year && dayOfYear >= currentDay.dayOfYear -> DatePattern
                        .factory.fullPattern(locale).toWeekdayPattern().toFormatter()
                    else -> DatePattern.factory
                        .fullPattern(locale).toFormatter()
                }
            )
        }

    /**
     * Format the meeting date for display in the meeting list. I.e. 'Today', 'Tomorrow', 'November', 'November 2025'
     * @param meetingStart The meeting start time.
     * @param dateType DaySelection type to determine the format. must be the same as the meeting start time date
     * @param locale The locale to use for formatting.
     * @param currentDate The current date for comparing the year (defaults to now, injectable for tests).
     * @return The formatted date string.
     */
    fun formatMeetingDate(
        meetingStart: LocalDateTime,
        dateType: DayProximity,
        locale: Locale = LocaleProvider.currentLocale(),
        currentDate : LocalDateTime = LocalDateTime.now()
    ) : String {
        val currentYear = currentDate.year
        return when (dateType) {
            DayProximity.TODAY -> ResourceProvider.getString(R.string.today)
            DayProximity.TOMORROW -> ResourceProvider.getString(R.string.tomorrow)
            // Both cases show only the month, and the year is appended only when it differs from
            // currentDate's.
            DayProximity.DISTANT, DayProximity.PREVIOUS  ->
                if (meetingStart.toLocalDate().year == currentYear) {
                    meetingStart.format(
                        DatePattern.factory
                        .monthPattern(locale)
                        .toFormatter()
                    )
                }
                else {
                    meetingStart.format(
                        DatePattern.factory
                        .longPattern(locale)
                        .toMonthName()
                        .withoutComma()
                        .toFormatter()
                    )
                }
        }
    }

    /**
     * Format the meeting date-time for display in the meeting list. I.e. 'Tue, Nov 18 • 3:06 PM'
     * @param meetingStart The meeting start time.
     * @param dateType DaySelection type to determine the format. The meeting start time date must be contained in the day selection
     * @param locale The locale to use for formatting.
     * @param currentDate The current date for relative comparisons (defaults to today, injectable for tests).
     * @param prioritizeShortWeekday If true, the year is left out even outside the current year.
     * @return The formatted date string.
     */
    fun formatMeetingDateTime(
        meetingStart: LocalDateTime,
        dateType: DayProximity,
        locale: Locale = LocaleProvider.currentLocale(),
        currentDate : LocalDateTime = LocalDateTime.now(),
        prioritizeShortWeekday: Boolean = false
    ): String {
        return when (dateType) {
            DayProximity.TODAY, DayProximity.TOMORROW -> {
                // Today and tomorrow show time only, in the given locale.
                formatShort(meetingStart, locale)
            }
            else ->
                meetingStart.format(
                    DatePattern.factory
                        .fullPattern(locale)
                        .toShortMonth()
                        .toShortWeekday()
                        .let {
                            // With prioritizeShortWeekday the year is dropped even for dates in
                            // another year.
                            if (prioritizeShortWeekday || currentDate.year == meetingStart.toLocalDate().year) it.toWeekdayPattern()
                        else it }
                        .toFormatter()
                ) +
                        " \u2022 ${meetingStart.format(shortFormatter(locale))}"
        }
    }

    /**
     * Format a LocalDate into a readable date string without time.
     *
     * @param timestamp The LocalDate timestamp to format.
     * @param locale The locale to use for formatting.
     * @param currentDay The current date for relative comparisons (defaults to today, injectable for tests).
     * @return A formatted date string like "Sat, Nov 6" or "Sat, Nov 6, 2025".
     */
    fun formatDateOnly(timestamp: LocalDate, locale: Locale, currentDay: LocalDate = LocalDate.now()): String {
        // Year is dropped only when timestamp falls in currentDay's calendar year, e.g. "Sat, Nov
        // 6" against "Sat, Nov 6, 2025".
        val label = if (currentDay.year == timestamp.year) {
            timestamp.format(DatePattern.factory.fullPattern(locale)
                .toWeekdayPattern()
                .toShortWeekday()
                .toShortMonth()
                .toFormatter())
        } else {
            timestamp.format(DatePattern.factory.fullPattern(locale)
                .toShortWeekday()
                .toShortMonth()
                .toFormatter())
        }
        return label
    }

    /**
     * Format a LocalDateTime into a readable date and time string.
     *
     * @param timestamp The LocalDateTime timestamp to format.
     * @param locale The locale to use for formatting.
     * @param currentDay The current date for relative comparisons (defaults to today, injectable for tests).
     * @return A formatted date and time string like "Sat, Nov 6 • 3:06 PM" or "Sat, Nov 6, 2025 • 3:06 PM".
     */

    fun formatDateAndTime(timestamp: LocalDateTime, locale: Locale, currentDay: LocalDate = LocalDate.now()): String {
        val date = timestamp.toLocalDate()

        val dateLabel = formatDateOnly(date, locale, currentDay)

        return "$dateLabel \u2022 " + formatShort(timestamp, locale)
    }

    class DatePattern(val locale: Locale, val pattern: String) {
        fun toFormatter() : DateTimeFormatter {
            return DateTimeFormatter.ofPattern(pattern, locale)
        }
        // convert any long format to a short numeric 'dd/mm/yyyy' date
        fun toNumericDate() : DatePattern {
            // Each run of letters is normalised, so "M/d/yy" becomes "MM/dd/yyyy"; any other
            // letters such as E are left as they are.
            val newPattern = pattern
                .replace("y+".toRegex(), "yyyy") // yyy to yyyy
                .replace("M+".toRegex(), "MM")       // M → MM
                .replace("d+".toRegex(), "dd")       // d → dd
            return DatePattern(locale, newPattern)
        }
        // e.g. US English locale formats as 'November 6, 2024', which we want to make shorter
        fun withoutComma() : DatePattern {
            // Removes every comma in the pattern, including one inside a quoted literal.
            val newPattern = pattern.replace(",", "")
            return DatePattern(locale, newPattern)
        }

        // Reduce a date pattern to month and year by removing the day part
        fun toMonthName() : DatePattern {
            // These rewrites drop a leading day ("d MMMM y" becomes "MMMM y"), a trailing day, and
            // a day that follows the month ("MMMM d, y" becomes "MMMM, y").
            var newPattern = pattern.replace("^d+[^M]*M".toRegex(), "M")
                .replace("[ ]*d+[^MEdy]+$".toRegex(), "")
                .replace("M[ ]*d+".toRegex(), "M")
            return DatePattern(locale, newPattern)
        }

        // Remove the year from a date pattern, keeping month, day and weekday
        fun toWeekdayPattern(): DatePattern {
            // The rules run in order and each assumes the earlier ones may have changed the
            // pattern; for example "EEEE, MMMM d, y" becomes "EEEE, MMMM d".
            val newPattern = pattern.replace("^y+[^M]*M".toRegex(), "M") // leading year: y/M/d → M/d
                .replace("M[^M]*'[^M]+'[^M]*y+$".toRegex(), "M") // quoted literal and trailing year after the month
                .replace("([Md])[^Md]*y+$".toRegex(), "$1")// trailing year: d/M/y → d/M
                .replace("M[^M]*y+[^MEd]+$".toRegex(), "M")// year and trailing text after the month
                .replace("y+[^E]+E".toRegex(), "E")  // year before the weekday
            return DatePattern(locale, newPattern)
        }

        // abbreviated weekday name
        fun toShortWeekday(): DatePattern {
            // Runs before toShortMonth or after it with the same result, since the two touch
            // different letters.
            val newPattern = pattern.replace("EEEE", "EEE") // full name to short name
            return DatePattern(locale, newPattern)
        }

        // abbreviated month name
        fun toShortMonth() : DatePattern {
            val newPattern = pattern.replace("MMMM", "MMM") // full name to short name
            return DatePattern(locale, newPattern)
        }

        // Creates common date patterns for a locale
        class DatePatternFactory {
            private fun getPattern(formatStyle: FormatStyle, locale: Locale): DatePattern {
                val chronology : Chronology = Chronology.ofLocale(locale)
                // Date-only pattern: the time style is null, so no time fields appear.
                val pattern : String = DateTimeFormatterBuilder.getLocalizedDateTimePattern(formatStyle,
                    null, chronology, locale)
                return DatePattern(locale, pattern)
            }

            fun shortPattern(locale: Locale) = getPattern(FormatStyle.SHORT, locale)
            fun longPattern(locale: Locale) = getPattern(FormatStyle.LONG, locale)
            fun fullPattern(locale: Locale) = getPattern(FormatStyle.FULL, locale)
            /**
             * These fixed patterns do not come from the locale's data; the locale only sets the
             * language of the names.
             */
            fun weekdayPattern(locale: Locale) = DatePattern(locale, "EEEE") // day of week
            fun monthPattern(locale: Locale) = DatePattern(locale, "MMMM") // full month
        }

        companion object {
            /**
             * One shared factory; it holds no state, so sharing it across threads needs no
             * locking.
             */
            val factory = DatePatternFactory()
        }
    }
}
