/*
 * Builds tab column content that renders the given label through ZMScrollableTabText.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal fun ZMPrismTabsZMAlignedScrollableTabsClosure1x1x4x1x2(
    tab: String,
): @Composable ColumnScope.() -> Unit = {
    ZMScrollableTabText(tab)
}
