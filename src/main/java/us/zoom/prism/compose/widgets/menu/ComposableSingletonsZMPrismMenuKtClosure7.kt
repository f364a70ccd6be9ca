/*
 * Emits a fixed sequence of menu rows into the caller's column: three numbered plain items, a
 * full-width divider, three items showing the trailing, leading and both icon slots, a second
 * divider and a disabled item. The icon slots receive the sibling closure singletons, so each slot
 * gets the same object instance on every call. Every onClick is an empty lambda, so selecting a
 * row here does nothing.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.prism.compose.widgets.divider.ZMDivider

/**
 * Sample menu content: plain items, items with leading/trailing icons and a disabled item.
 */
internal object ComposableSingletonsZMPrismMenuKtClosure7 : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The index runs 0, 1, 2, so the rows read "Title 0", "Title 1" and "Title 2".
        for (index in 0 until 3) {
            ZMMenuItem(text = "Title $index", onClick = {})
        }
        ZMDivider(Modifier.fillMaxWidth())
        ZMMenuItem(
            text = "Title Trailing",
            onClick = {},
            trailingIcon = ComposableSingletonsZMPrismMenuKtClosure
        )
        ZMMenuItem(
            text = "Title Leading",
            onClick = {},
            leadingIcon = ComposableSingletonsZMPrismMenuKtClosure2
        )
        ZMMenuItem(
            text = "Title Both",
            onClick = {},
            leadingIcon = ComposableSingletonsZMPrismMenuKtClosure3,
            trailingIcon = ComposableSingletonsZMPrismMenuKtClosure4
        )
        ZMDivider(Modifier.fillMaxWidth())
        ZMMenuItem(
            text = "Title Disable",
            onClick = {},
            leadingIcon = ComposableSingletonsZMPrismMenuKtClosure5,
            trailingIcon = ComposableSingletonsZMPrismMenuKtClosure6,
            enabled = false
        )
    }
}
