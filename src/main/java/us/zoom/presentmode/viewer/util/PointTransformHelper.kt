package us.zoom.presentmode.viewer.util

import us.zoom.common.render.units.RenderUnitArea
import us.zoom.presentmode.viewer.data.ZoomFactor

/**
 * Maps a point of the view onto the shared content shown in the share unit: the content is fitted
 * into the unit's area (fit width: to its width) and scaled by the zoom, centred while smaller than
 * the area and drawn from the area's top-left corner while larger.
 */
internal class PointTransformHelper {
    private var area: RenderUnitArea? = null
    private var contentLeft = 0f
    private var contentTop = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var scale = 0f

    fun reset() {
        area = null
        contentLeft = 0f
        contentTop = 0f
        contentWidth = 0f
        contentHeight = 0f
        scale = 0f
    }

    fun update(unitArea: RenderUnitArea, dataSize: Pair<Float, Float>, zoomState: ZoomFactor, scaleRatio: Float) {
        val (dataWidth, dataHeight) = dataSize
        if (!unitArea.isValid || dataWidth <= 0f || dataHeight <= 0f) {
            reset()
            return
        }
        val areaWidth = unitArea.width.toFloat()
        val areaHeight = unitArea.height.toFloat()
        scale = if (zoomState == ZoomFactor.FitMode.FIT_WIDTH) {
            areaWidth / dataWidth
        } else {
            minOf(areaWidth / dataWidth, areaHeight / dataHeight) * (if (scaleRatio > 0f) scaleRatio else 1f)
        }
        contentWidth = dataWidth * scale
        contentHeight = dataHeight * scale
        contentLeft = unitArea.left + maxOf(0f, (areaWidth - contentWidth) / 2)
        contentTop = unitArea.top + maxOf(0f, (areaHeight - contentHeight) / 2)
        area = unitArea
    }

    /** The point in the content's own coordinates; null when it lies outside the unit or the content. */
    fun transform(x: Float, y: Float): Pair<Float, Float>? {
        val unitArea = area ?: return null
        if (scale <= 0f || !unitArea.contains(x.toInt(), y.toInt())) {
            return null
        }
        val dx = x - contentLeft
        val dy = y - contentTop
        if (dx < 0f || dy < 0f || dx > contentWidth || dy > contentHeight) {
            return null
        }
        return Pair(dx / scale, dy / scale)
    }
}
