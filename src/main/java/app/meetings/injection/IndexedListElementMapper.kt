/*
 * Returns mapper(items[index]); an out-of-range index throws IndexOutOfBoundsException.
 */
package app.meetings.injection

class IndexedListElementMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = mapper(items[p1])
}
