/*
 * Applies mapper to the element at the given index; invalid indexes throw.
 */
package app.meetings.injection

class IndexedListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = mapper(items[p1])
}
