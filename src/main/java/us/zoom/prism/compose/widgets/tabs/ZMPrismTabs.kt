/*
 * Builds three tab-row composables that share one indicator, divider and label style, driven by a
 * list of labels, a selected index and a callback that receives the tapped index. ZMScrollableTabs
 * and ZMFixedTabs wrap the Material3 ScrollableTabRow and TabRow, while ZMAlignedScrollableTabs
 * places a scrollable row inside a Box through a custom Layout that also emits a plain text for
 * each label. Each of the three passes the same selectedTabIndex both to the row, for the
 * indicator, and to each Tab's selected flag, and takes its colors from the ZMTabsVariations
 * argument. The previews render each one with three labels and the first selected.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The component of tabs.
 *
 * @param modifier The [Modifier] applied to this layout node.
 * @param selectedTabIndex The index of selected tab.
 * @param tabs string array.
 * @param onClickTab click action of per tab item.
 */
@Composable
fun ZMScrollableTabs(
    modifier: Modifier = Modifier,
    variation: ZMTabsVariations = ZMTabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (index: Int) -> Unit
) {

    // A 52.dp start inset is added to the caller's modifier, and edgePadding is 0, so the first
    // tab begins exactly at that inset. The row's container and content colors are transparent, so
    // visible tab colors come only from the variation's selected and unselected colors.
    ScrollableTabRow(
        selectedTabIndex,
        modifier = modifier.padding(start = 52.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        }
    ) {
        // Creates one Tab per label in list order, and the loop index is the value reported to
        // onClickTab. Selection compares indexes, so duplicate labels still give distinct tabs. An
        // empty list gives no tabs, and the indicator then draws nothing.
        tabs.forEachIndexed { index: Int, s: String ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = remember(onClickTab, index) {
                    // The handler is remembered with onClickTab and index as keys, so
                    // recompositions that pass the same lambda reuse it, and a new one is built
                    // only when either key changes.
                    ZMPrismTabsZMScrollableTabsClosure3x1x1x1(onClickTab, index)
                },
                selectedContentColor = variation.selectedContentColor,
                unselectedContentColor = variation.unselectedContentColor,
                content = ZMPrismTabsZMScrollableTabsClosure3x1x2(s)
            )
        }
    }
}

/**
 * The component of tabs.
 *
 * @param modifier The [Modifier] applied to this layout node.
 * @param selectedTabIndex The index of selected tab.
 * @param tabs string array.
 * @param onClickTab click action of per tab item.
 */
@Composable
fun ZMFixedTabs(
    modifier: Modifier = Modifier,
    variation: ZMTabsVariations = ZMTabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (index: Int) -> Unit
) {

    // Fixed-width row: unlike the scrollable variant, the caller's modifier is passed unchanged,
    // with no added start padding.
    TabRow(
        selectedTabIndex,
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabPositions ->
            ZMTabIndicator(selectedTabIndex, tabPositions, variation)
        },
        divider = {
            ZMTabDivider(variation)
        },
    ) {
        tabs.forEachIndexed { index: Int, s: String ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = remember(onClickTab, index) {
                    ZMPrismTabsZMFixedTabsClosure3x1x1x1(onClickTab, index)
                },
                selectedContentColor = variation.selectedContentColor,
                unselectedContentColor = variation.unselectedContentColor,
                content = ZMPrismTabsZMFixedTabsClosure3x1x2(s)
            )
        }
    }
}

/**
 * The component of tabs.
 *
 * @param modifier [Modifier].
 * @param contentAlignment alignment of the content layout.
 * @param variation the variations corresponding to the column text [ZMTabsVariations].
 * @param selectedTabIndex The index of selected tab.
 * @param tabs string array.
 * @param onClickTab click action of per tab item.
 */
@Composable
fun ZMAlignedScrollableTabs(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    variation: ZMTabsVariations = ZMTabsVariations.Default,
    selectedTabIndex: Int,
    tabs: List<String>,
    onClickTab: (index: Int) -> Unit
) {

    // The Box places the Layout inside the caller's bounds according to contentAlignment, which
    // defaults to TopStart.
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        // Layout passes measurables to its measure policy in emission order: first the N label
        // texts, then the tab row. With three tabs, for example, the texts are at indexes 0 to 2
        // and the row is at index 3.
        Layout(
            content = {
                // Each tab text is also laid out here, beneath the tab row
                tabs.forEach { text ->
                    ZMScrollableTabText(text)
                }

                ScrollableTabRow(
                    selectedTabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        ZMTabIndicator(selectedTabIndex, tabPositions, variation)
                    },
                    divider = {
                        ZMTabDivider(variation)
                    }
                ) {
                    tabs.forEachIndexed { index: Int, s: String ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = remember(onClickTab, index) {
                                ZMPrismTabsZMAlignedScrollableTabsClosure1x1x4x1x1x1(onClickTab, index)
                            },
                            selectedContentColor = variation.selectedContentColor,
                            unselectedContentColor = variation.unselectedContentColor,
                            content = ZMPrismTabsZMAlignedScrollableTabsClosure1x1x4x1x2(s)
                        )
                    }
                }
            },
            measurePolicy = ZMPrismTabsZMAlignedScrollableTabsClosure1x2
        )
    }
}

/**
 * Shared by all three rows so that the indicator looks the same in each.
 */
@Composable
private fun ZMTabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    variation: ZMTabsVariations,
) {
    // This guard skips drawing when the index has no position. For example, an index of 3 with
    // three tabs, or any index with an empty list, draws no indicator instead of indexing past the
    // list.
    if (selectedTabIndex < tabPositions.size) {
        // tabIndicatorOffset sizes and moves the 2.dp bar to the selected tab's position, so the
        // indicator follows changes in selectedTabIndex.
        TabRowDefaults.Indicator(
            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            height = 2.dp,
            color = variation.indicatorColor
        )
    }
}

/**
 * Draws the full-width line under every row, 1.dp thick, in the variation's divider color.
 */
@Composable
private fun ZMTabDivider(variation: ZMTabsVariations) {
    Divider(
        thickness = 1.dp,
        color = variation.dividerColor
    )
}

@Composable
internal fun ZMScrollableTabText(text: String) {
    // With Color.Unspecified and no style color, Text falls back to the ambient content color.
    // Inside a Tab, that ambient color is the tab's selected or unselected color. The 14.dp
    // vertical padding around a single 20.sp line gives a height of 48.dp at the default font
    // scale.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}

@Preview(
    locale = "en",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun PreviewFixedTabs() {
    // The FollowSystem flavor makes each preview follow the system light or dark setting.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMFixedTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
            onClickTab = {}
        )
    }
}

@Preview(
    locale = "en",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun PreviewScrollableTabs() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMScrollableTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
            onClickTab = {}
        )
    }
}

@Preview(
    locale = "en",
    showBackground = true,
    showSystemUi = false
)
@Composable
fun PreviewAlignedScrollableTabs() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMAlignedScrollableTabs(
            selectedTabIndex = 0,
            tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
            onClickTab = {}
        )
    }
}
