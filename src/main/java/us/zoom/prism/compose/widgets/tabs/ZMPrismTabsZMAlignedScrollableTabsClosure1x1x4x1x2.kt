package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Content of one aligned scrollable tab; the scope is unused and the label is drawn by
 * ZMScrollableTabText.
 */
internal class ZMPrismTabsZMAlignedScrollableTabsClosure1x1x4x1x2(
    private val tab: String,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        ZMScrollableTabText(tab)
    }
}
