/*
 * Reads the element at the given index and always returns null; an index outside the list throws
 * from that read.
 */
package app.chat.messages

class ItemConsumer(private val list: List<Any?>) : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
