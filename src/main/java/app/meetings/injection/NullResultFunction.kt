/*
 * Single shared function that ignores its argument and always returns null.
 */
package app.meetings.injection

object NullResultFunction : (Any?) -> Void? {
    override fun invoke(p1: Any?) = null
}
