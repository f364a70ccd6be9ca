/*
 * Binds a tab index to a click callback, so invoking it reports that index.
 */
package us.zoom.prism.compose.widgets.tabs

internal class ZMPrismTabsZMAlignedScrollableTabsClosure1x1x4x1x1x1(
    private val onClickTab: (Int) -> Unit,
    private val index: Int
): Function0<Unit> {
    override operator fun invoke() {
        onClickTab(index)
    }
}
