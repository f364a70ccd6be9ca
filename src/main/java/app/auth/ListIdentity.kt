package app.auth

/**
 * Returns the given list unchanged.
 */
class ListIdentity : (List<Any>) -> List<Any> {
    /**
     * The same list instance is returned, not a copy.
     */
    override fun invoke(list: List<Any>): List<Any> = list
}
