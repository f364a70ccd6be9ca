package com.belrozo.videobox.util

import android.content.Context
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
}
