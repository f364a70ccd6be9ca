package us.zoom.prism.compose.widgets.menu

import androidx.compose.runtime.MutableState

/**
 * Closes the menu by setting the expanded state to false.
 */
internal class ComposableSingletonsZMPrismMenuKtClosure8x1x2x1(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    /**
     * Setting the state to false hides the menu; calling this when it is already closed changes
     * nothing.
     */
    override fun invoke() {
        expanded.value = false
    }
}
