package com.belrozo.videobox.util

import android.content.Context
import android.text.format.DateUtils
import us.zoom.uicommon.utils.DateTimeFormatter2

/**
 * Times as list rows show them.
 */
object TimeFormatter {
    /**
     * A time given in seconds: just the clock time when it is today, else the short date.
     */
    @JvmStatic
    fun formatListTime(context: Context, timeSeconds: Long): String {
        val millis = timeSeconds * 1000
        return if (DateTimeFormatter2.isSameDay(millis, System.currentTimeMillis())) {
            DateTimeFormatter2.formatTime(context, millis)
        } else {
            DateTimeFormatter2.formatShortDate(context, millis)
        }
    }

    /**
     * A time in milliseconds with the parts asked for: the date, its weekday, the clock time; the
     * year only when it is not this year.
     */
    @JvmStatic
    fun formatTime(context: Context, timeMillis: Long, showDate: Boolean, showWeekday: Boolean, showTime: Boolean): String {
        var flags = DateUtils.FORMAT_ABBREV_ALL
        if (showDate) {
            flags = flags or DateUtils.FORMAT_SHOW_DATE
            flags = flags or if (DateTimeFormatter2.isSameYear(timeMillis, System.currentTimeMillis())) {
                DateUtils.FORMAT_NO_YEAR
            } else {
                DateUtils.FORMAT_SHOW_YEAR
            }
        }
        if (showWeekday) {
            flags = flags or DateUtils.FORMAT_SHOW_WEEKDAY
        }
        if (showTime) {
            flags = flags or DateUtils.FORMAT_SHOW_TIME
        }
        return DateUtils.formatDateTime(context, timeMillis, flags)
    }
}
