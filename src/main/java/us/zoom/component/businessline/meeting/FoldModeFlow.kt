/*
 * Wraps a window layout flow so each collect runs the source through a mapping collector that
 * emits one nullable fold mode per layout update.
 */
package us.zoom.component.businessline.meeting

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.clientbase.uicore.ScreenFoldMode

/**
 * Maps 'WindowInfoTracker.windowLayoutInfo()' flow to 'ScreenFoldMode' flow.
 */
internal class FoldModeFlow(private val flow: Flow<WindowLayoutInfo>) : Flow<ScreenFoldMode?> {
    override suspend fun collect(collector: FlowCollector<ScreenFoldMode?>) {
        flow.collect(FoldModeMappingCollector(collector))
    }
}
