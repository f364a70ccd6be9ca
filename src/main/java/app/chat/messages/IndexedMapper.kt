/*
 * Maps an index to fn applied to that index and the element of listData at it; an out-of-range
 * index throws from the list access.
 */
package app.chat.messages

class IndexedMapper(private val fn: (Int, Any?) -> Any, private val listData: List<Any?>) : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return fn(index, listData[index])
    }
}
