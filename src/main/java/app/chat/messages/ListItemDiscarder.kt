/*
 * Reads the list at an index, which throws when out of range, and always returns null.
 */
package app.chat.messages

class ListItemDiscarder(private val items: List<Any?>) : Function1<Int, Any?> {
    public override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
