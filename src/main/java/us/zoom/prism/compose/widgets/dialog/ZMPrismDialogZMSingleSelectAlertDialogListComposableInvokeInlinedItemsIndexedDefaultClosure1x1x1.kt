/*
 * Turns an index into a key by passing the index and the item at that index to key.
 */
package us.zoom.prism.compose.widgets.dialog

class ZMPrismDialogZMSingleSelectAlertDialogListComposableInvokeInlinedItemsIndexedDefaultClosure1x1x1(private val key: (
    Int,
    Any
) -> Any, private val items: List<String>) : (Int) -> Any {
	override fun invoke(index: Int): Any {
		return key(index, items[index])
	}
}
