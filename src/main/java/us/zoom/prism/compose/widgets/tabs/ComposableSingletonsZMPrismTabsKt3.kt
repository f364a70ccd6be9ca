/*
 * Renders six tabs through the aligned scrollable row, with Alignment.Center, on the theme
 * background; the selected index is remembered state that starts at 0 and that the callback
 * overwrites.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
internal fun AlignedScrollableTabsSample() {
    val tabs = ArrayList<String>()
    // The range excludes 7, giving "Tab 1" to "Tab 6".
    for (i in 1 until 7) {
        tabs.add("Tab $i")
    }
    val index = remember { mutableStateOf(0) }
    Column(modifier = Modifier.background(ZMPrismTheme.colors.bg_default)) {
        val selectedIndex = index.value
        // Keyed on the state holder, so the same setter is reused while that holder stays the
        // same.
        val onTabSelected = remember(index) { TabIndexSetter3(index) }
        ZMAlignedScrollableTabs(
            Modifier.fillMaxWidth(),
            Alignment.Center,
            ZMTabsVariations.Default,
            selectedIndex,
            tabs,
            onTabSelected
        )
    }
}
