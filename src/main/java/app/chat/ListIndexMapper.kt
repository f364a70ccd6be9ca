/*
 * Function object that applies mapper to the list element at a numeric index.
 */
package app.chat

class ListIndexMapper(val mapper: (Any?) -> Any?, val list: List<Any?>) : (Any?) -> Any? {
    fun mapAt(index: Int) = mapper.invoke(list[index])
    override fun invoke(p1: Any?): Any? {
        return mapAt((p1 as Number).toInt())
    }
}
