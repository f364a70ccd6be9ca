/*
 * Holds share zoom state: the view size, the current zoom factor, the matched scaling and a cached
 * destination area. Setting matchedZoom keeps zoomFactor in step with it, and reset puts
 * everything back to the 100 percent preset.
 */
package us.zoom.presentmode.viewer.datasource

import us.zoom.core.helper.LogHelper
import us.zoom.presentmode.viewer.data.ZoomFactor

internal class ShareZoomDataSource {
    var viewSize: Pair<Float, Float>? = null
    var zoomFactor: ZoomFactor = ZoomFactor.Preset.PRESET_100
    var matchedZoom: Double = zoomFactor.scaling()
        set(value) {
            if (field == value) return
            updateZoomFactor(value)
            field = value
        }
    val isFitWidth: Boolean
        get() = matchedZoom == ZoomFactor.FitMode.FIT_WIDTH.scaling()
    val isDefaultZoom: Boolean
        get() = matchedZoom == ZoomFactor.Preset.PRESET_100.scaling()

    var destArea: DestAreaCache? = null

    /**
     * Replaces the factor only when the current one does not already match the scaling.
     */
    private fun updateZoomFactor(scaling: Double) {
        if (!zoomFactor.matches(scaling)) {
            zoomFactor = zoomFactor.match(scaling)
            LogHelper.e(TAG, "[updateMatchedZoomFactor] new factor:$zoomFactor")
        }
    }

    /**
     * zoomFactor is set first because the matchedZoom setter exits early when the value is
     * unchanged, which would otherwise leave a stale factor in place.
     */
    fun reset() {
        viewSize = null
        zoomFactor = ZoomFactor.Preset.PRESET_100
        matchedZoom = ZoomFactor.Preset.PRESET_100.scaling()
        destArea = null
    }

    data class DestAreaCache(
        var left: Int,
        var top: Int,
        var scaleWidth: Int,
        var scaleHeight: Int
    )

    companion object {
        private const val TAG = "ShareZoomDataSource"
    }
}
