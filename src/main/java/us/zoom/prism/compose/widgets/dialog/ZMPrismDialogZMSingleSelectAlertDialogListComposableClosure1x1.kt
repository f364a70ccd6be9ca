/*
 * Adds one lazy row per string in items; SingleSelectListItemContent draws each row against the
 * shared selectedIndex, and SingleSelectItemContentType gives every row the same content type.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

internal class ZMPrismDialogZMSingleSelectAlertDialogListComposableClosure1x1(
    private val items: List<String>,
    private val selectedIndex: MutableIntState,
    private val onListItemClicked: ((Int) -> Unit)?,
    private val dirty1: Int
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		val items = items
		lazyColumn.items(
			count = items.size,
			key = null,
			contentType = SingleSelectItemContentType(items),
			itemContent = SingleSelectListItemContent(
				items,
				items,
				selectedIndex,
				onListItemClicked,
				dirty1,
			),
		)
	}
}
