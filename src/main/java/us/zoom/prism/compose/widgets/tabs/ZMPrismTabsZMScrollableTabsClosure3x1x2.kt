package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Content of one scrollable tab, drawn by ZMScrollableTabText.
 */
internal class ZMPrismTabsZMScrollableTabsClosure3x1x2(
    private val tab: String,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        ZMScrollableTabText(tab)
    }
}
