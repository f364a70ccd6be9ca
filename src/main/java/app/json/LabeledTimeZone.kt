/*
 * Holds a time-zone name with its display label, with data-class equality.
 */
package app.json

data class LabeledTimeZone(val name: String, val label: String)
