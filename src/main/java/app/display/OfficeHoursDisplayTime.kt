/*
 * One office-hours range, kept as start and end time strings.
 */
package app.display

data class OfficeHoursDisplayTime(val start: String, val end: String)
