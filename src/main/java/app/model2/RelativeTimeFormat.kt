package app.model2

/**
 * Relative time format options.
 */
enum class RelativeTimeFormat(public val code: Int) {
  /**
   * Each code is a plain ordinal-style number; keep the values stable if they are stored or sent
   * elsewhere.
   */
  TIMEZONE_FULL(0),
  TIMEZONE(1),
  SECONDS(2),
  MINUTES(3),
}
