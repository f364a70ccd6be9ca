/*
 * Renders three fixed tabs on the theme background; the selection lives in remembered state that
 * the tab callback writes, which recomposes the row.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
internal fun FixedTabsSample() {
    val tabs = ArrayList<String>()
    // The range excludes 4, so the labels run from "Tab 1" to "Tab 3".
    for (i in 1 until 4) {
        tabs.add("Tab $i")
    }
    val index = remember { mutableStateOf(0) }
    Column(modifier = Modifier.background(ZMPrismTheme.colors.bg_default)) {
        val selectedIndex = index.value
        // Keyed on the state holder, so one setter instance survives recompositions.
        val onTabSelected = remember(index) { TabIndexSetter1(index) }
        ZMFixedTabs(Modifier.fillMaxWidth(), ZMTabsVariations.Default, selectedIndex, tabs, onTabSelected)
    }
}
