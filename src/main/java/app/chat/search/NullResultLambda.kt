/*
 * A function object that accepts any argument, null included, and always returns null.
 */
package app.chat.search

object NullResultLambda:(Any?)->Nothing? {

    override fun invoke(p1: Any?): Nothing? = null
    fun returnNull(id:Any?):Nothing?{
        return null
    }
}
