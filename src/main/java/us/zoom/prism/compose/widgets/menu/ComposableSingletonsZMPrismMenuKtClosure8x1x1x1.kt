package us.zoom.prism.compose.widgets.menu

import androidx.compose.runtime.MutableState

/**
 * Opens the menu by setting the expanded state to true.
 */
internal class ComposableSingletonsZMPrismMenuKtClosure8x1x1x1(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * Writing to the shared state recomposes readers of expanded, so the menu shows.
     */
    override fun invoke() {
        expanded.value = true
    }
}
