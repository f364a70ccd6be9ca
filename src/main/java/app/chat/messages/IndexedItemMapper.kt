/*
 * Returns transform applied to an index and the list element at it; out-of-range indexes throw.
 */
package app.chat.messages

class IndexedItemMapper(private val transform: (Int, Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        val item = items[index]
        return transform(index, item)
    }
}
