package app.chat.messages

/**
 * Function that ignores its argument and always returns null.
 */
object NoOpFunction1 : (Any?) -> Any? {
    /**
     * Returns null for every input, including null, and never throws.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
