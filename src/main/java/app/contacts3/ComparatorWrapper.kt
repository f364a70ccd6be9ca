/*
 * Lets a String comparator order untyped values by casting both arguments to String.
 */
package app.contacts3

class ComparatorWrapper<T>(private val comparator: Comparator<String>) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return comparator.compare(o1 as String, o2 as String)
    }
}
