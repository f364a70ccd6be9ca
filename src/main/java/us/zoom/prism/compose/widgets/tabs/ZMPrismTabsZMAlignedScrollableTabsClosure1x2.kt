/*
 * Sizes a selection indicator to the tabs' combined width. Every child but the last is measured
 * and its width summed, with each tab counted as at least 90dp. The total is capped at the
 * incoming max width. The last child is then measured to that width, and only that child is
 * placed; its height becomes the layout height.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

internal object ZMPrismTabsZMAlignedScrollableTabsClosure1x2 : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val density = this
        val minTabWidth: Int = with(density) {
            90.dp.roundToPx()
        }

        val maxWidth = constraints.maxWidth
        // The last measurable is taken as the indicator, so at least one child is expected.
        val selectionIndicatorIndex = measurables.size - 1
        // Every tab counts at least minTabWidth; the total is capped at the available width.
        val tabWidth =
            measurables.subList(0, selectionIndicatorIndex).map {
                it.measure(constraints)
            }.sumOf { it.width.coerceAtLeast(minTabWidth) }

        // At density 1 with tabs of 60, 120 and 80 px, the sum is 90 + 120 + 90 = 300, so a
        // maxWidth of 250 gives 250.
        val width = if (tabWidth < maxWidth) tabWidth else maxWidth
        val selectionIndicatorPlaceable = measurables.last().measure(
            constraints.copy(
                maxWidth = width,
            ),
        )

        val height = selectionIndicatorPlaceable.height
        return layout(width = width, height = height) {
            // Tab placeables serve only for sizing here and are never placed.
            selectionIndicatorPlaceable.placeRelative(0, 0)
        }
    }
}
