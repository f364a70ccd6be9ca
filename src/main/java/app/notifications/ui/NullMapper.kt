package app.notifications.ui

/** Always returns null. */
object NullMapper : (Any?) -> Nothing? {
    /** Returns null for any argument. */
    override fun invoke(p1: Any?): Nothing? = null
}
