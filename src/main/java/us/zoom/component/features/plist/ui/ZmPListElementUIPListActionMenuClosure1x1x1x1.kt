/*
 * Composable content lambda that draws one action menu item for the captured index. When it runs,
 * it draws PListActionMenuItem with that index, with trace start and end calls around it only
 * while tracing is on. Otherwise it skips its group.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ZmPListElementUIPListActionMenuClosure1x1x1x1(
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change flags masked with 0xb equal 2 and the composer is skipping.
        // For example, changed = 2 skips, while changed = 0 gives 0 and draws.
        if ((changed and 0x0000000b ) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    62083322,
                    changed,
                    -1,
                    "us.zoom.component.features.plist.ui.PListActionMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZmPListElementUI.kt:482)"
                )
            }

            PListActionMenuItem(index, 0L, composer, 0, 2)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
