/*
 * Composes the sticky header for one group in a lazy list. The header is a PListLabel whose text
 * is the label name, followed by the item count when the group asks for it. Its collapsible and
 * collapsed flags come from the label data, and its tap handler is a PListPanelLabelAction bound
 * to the same group and label. Composition is skipped when the change flags allow it.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import us.zoom.component.features.plist.data.PListItemDataGroup
import us.zoom.component.features.plist.data.PListLabelData

internal class ZmPListElementUIPListPanelClosure1x1x1(
    private val labelData: PListLabelData,
    private val group: PListItemDataGroup,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(stickyHeaderScope: LazyItemScope, composer: Composer, i: Int) {
        // Skips only when i masked with 0x51 equals 16 and the composer is skipping. For example,
        // i = 16 skips, while i = 0 runs.
        if ((i and 0x00000051 ) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    547155262,
                    i,
                    -1,
                    "us.zoom.component.features.plist.ui.PListPanel.<anonymous>.<anonymous>.<anonymous> (ZmPListElementUI.kt:178)"
                )
            }
            val sb = StringBuilder(labelData.labelName)
            val size = group.itemList.size
            // The count is added only when the group enables it and has items. So a label "Hosts"
            // with 3 items reads "Hosts (3)", and with 0 items it stays "Hosts".
            if (group.isShowCountOnLabel && size > 0) {
                sb.append(" (")
                sb.append(size)
                sb.append(")")
            }
            PListLabel(
                sb.toString(),
                labelData.isSupportCollapsible,
                labelData.isCollapsedValue,
                PListPanelLabelAction(group, labelData),
                composer,
                0,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
