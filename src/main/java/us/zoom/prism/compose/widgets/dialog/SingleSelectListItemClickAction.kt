/*
 * Row click handler that stores its index in the shared selectedIndex first, then passes that
 * index to the optional listener.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.MutableIntState

internal class SingleSelectListItemClickAction(
    private val index: Int,
    private val onListItemClicked: ((Int) -> Unit)?,
    private val selectedIndex: MutableIntState
) : () -> Unit {
	override fun invoke() {
		selectedIndex.intValue = index
		onListItemClicked?.invoke(index)
	}
}
