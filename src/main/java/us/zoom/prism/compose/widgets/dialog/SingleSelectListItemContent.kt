/*
 * Draws one single-select list row, marking it selected when its index equals the shared
 * selectedIndex, and giving it a remembered click action that updates that state.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class SingleSelectListItemContent(
    private val items: List<String>,
    private val itemsInlined: List<String>,
    private val selectedIndex: MutableIntState,
    private val onListItemClicked: ((Int) -> Unit)?,
    private val dirty1: Int
) : @Composable (LazyItemScope, Int) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope, index: Int) {
		val item = items[index]
		val selected = selectedIndex.intValue == index
		// Every row except the last gets a divider; with 3 items, rows 0 and 1 show one and row 2
		// does not.
		val divider = index < itemsInlined.size - 1
		// Keyed remember reuses one click action across recompositions until the state, index or
		// listener changes.
		val onClick = remember(selectedIndex, index, onListItemClicked) {
			SingleSelectListItemClickAction(index, onListItemClicked, selectedIndex)
		}
		
		DialogListItem(
			selected = selected,
			showDivider = divider,
			text = item,
			onClick = onClick,
		)
	}
}
