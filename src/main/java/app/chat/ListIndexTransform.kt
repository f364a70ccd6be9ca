/*
 * Callable that turns a numeric index into mapper's result for that element.
 */
package app.chat

class ListIndexTransform(val mapper: (Any?) -> Any?, val list: List<Any?>) : (Any?) -> Any? {
    fun elementAt(index: Int) = mapper(list[index])
    override fun invoke(p1: Any?): Any? {
        return elementAt((p1 as Number).toInt())
    }
}
