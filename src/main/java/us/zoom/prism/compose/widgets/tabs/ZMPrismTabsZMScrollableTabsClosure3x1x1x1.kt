/*
 * Binds a tab index to a click callback, so invoking it reports that index.
 */
package us.zoom.prism.compose.widgets.tabs

internal class ZMPrismTabsZMScrollableTabsClosure3x1x1x1(
    private val onClickTab: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        onClickTab(index)
    }
}
