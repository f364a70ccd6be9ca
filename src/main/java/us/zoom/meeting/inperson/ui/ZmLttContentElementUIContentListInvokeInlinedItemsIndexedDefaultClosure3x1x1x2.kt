package us.zoom.meeting.inperson.ui

class ZmLttContentElementUIContentListInvokeInlinedItemsIndexedDefaultClosure3x1x1x2(private val items: List<Any?>) : (Int) -> Any? {
    // The item is still looked up, but no content type is assigned.
    override fun invoke(index: Int): Any? {
        // The lookup throws on an out-of-range index, just as the key and content lambdas do.
        items.get(index)
        // Returning null puts every row in the same content type.
        return null
    }
}
