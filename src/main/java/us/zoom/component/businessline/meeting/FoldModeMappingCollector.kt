package us.zoom.component.businessline.meeting

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.clientbase.uicore.ScreenFoldMode

/**
 * Collects 'FoldingFeature' from 'WindowLayoutInfo' flow, next maps it to 'ScreenFoldMode'
 * and emits to given collector.
 */
internal class FoldModeMappingCollector(private val collector: FlowCollector<ScreenFoldMode?>) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        // 'WindowLayoutInfo' may contain list of 'DisplayFeature' which is 'FoldingFeature' if
        // device support foldable screen.
        val feature = value.displayFeatures.filterIsInstance<FoldingFeature>().getOrNull(0)
        // Only the first folding feature is used; any others in the same layout info are ignored.
        val mode = if (feature != null) {
            // HALF_OPENED with a horizontal fold means tabletop and with a vertical fold means
            // book; FLAT means flat whatever the orientation.
            when {
                feature.state == FoldingFeature.State.HALF_OPENED &&
                        feature.orientation == FoldingFeature.Orientation.HORIZONTAL -> {
                    ScreenFoldMode.Tabletop
                }
                feature.state == FoldingFeature.State.HALF_OPENED &&
                        feature.orientation == FoldingFeature.Orientation.VERTICAL -> {
                    ScreenFoldMode.Book
                }
                feature.state == FoldingFeature.State.FLAT -> {
                    ScreenFoldMode.Flat
                }
                else -> {
                    null
                }
            }
        } else {
            // When 'feature' is null it means there is no feature, so downstream does not
            // have to do any changes for flat/tabletop/book mode, it should remains same.
            null
        }
        // Null is still emitted; it is the downstream collector that must ignore it.
        collector.emit(mode)
    }
}
