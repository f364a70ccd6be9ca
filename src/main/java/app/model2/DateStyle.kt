/*
 * Date format styles, each carrying the matching java.text.DateFormat int constant for use in
 * DateFormat factory calls.
 */
package app.model2

import java.text.DateFormat

/**
 * Date format styles.
 */
enum class DateStyle(public val code: Int) {
  FULL(DateFormat.FULL),
  LONG(DateFormat.LONG),
  MEDIUM(DateFormat.MEDIUM),
  SHORT(DateFormat.SHORT),
}
