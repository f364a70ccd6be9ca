/*
 * Key lookup for list items that passes an index and the item at that index to the supplied key
 * function.
 */
package us.zoom.meeting.inperson.ui

class ZmLttContentElementUIContentListInvokeInlinedItemsIndexedDefaultClosure3x1x1x1(
    private val key: (Int, Any?)->Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, this.items.get(index))
}
