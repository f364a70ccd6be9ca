/*
 * Callbacks for time zone changes, with the offset in minutes, and 12/24-hour format switches.
 */
package us.zoom.unifywebview.internal.observer

interface TimeChangeObserver : WebViewObserver {
    fun onTimeZoneChanged(timeZoneId: String, offsetInMin: Long)
    fun onTimeFormatChanged(is24Hour: Boolean)
}
