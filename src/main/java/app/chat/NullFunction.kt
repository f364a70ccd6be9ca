/*
 * Single-argument function that ignores its input and always returns null.
 */
package app.chat

class NullFunction : (Any?) -> Nothing? {
    companion object {
        val instance = NullFunction()
    }

    fun ignore(ignored: Any?) = null

    override fun invoke(p1: Any?): Nothing? = null
}
