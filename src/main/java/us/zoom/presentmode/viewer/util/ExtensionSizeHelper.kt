package us.zoom.presentmode.viewer.util

import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo

/**
 * Lays the extension unit over the shared content: on the share unit's area, kept inside the view;
 * with no share unit it spans the whole view in a single-share template and keeps its area in a
 * presenter layout.
 */
internal class ExtensionSizeHelper {
    private var extensionInfo: RenderUnitArea? = null
    private var renderSize: Pair<Int, Int>? = null
    private var layoutInfo: PresentLayoutInfo? = null

    fun setExtensionInfo(info: RenderUnitArea?) {
        extensionInfo = info
    }

    fun setRenderSize(size: Pair<Int, Int>) {
        renderSize = size
    }

    fun setLayoutInfo(info: PresentLayoutInfo?) {
        layoutInfo = info
    }

    fun applyTo(unit: ZmBaseRenderUnit) {
        val area = targetArea() ?: return
        if (area.isValid && area != unit.renderUnitArea) {
            unit.updateRenderInfo(area)
        }
    }

    private fun targetArea(): RenderUnitArea? {
        val size = renderSize
        val share = extensionInfo
        if (share == null) {
            return if (layoutInfo == null && size != null) RenderUnitArea(0, 0, size.first, size.second) else null
        }
        if (size == null) {
            return share
        }
        val left = share.left.coerceIn(0, size.first)
        val top = share.top.coerceIn(0, size.second)
        val right = (share.left + share.width).coerceIn(left, size.first)
        val bottom = (share.top + share.height).coerceIn(top, size.second)
        return RenderUnitArea(left, top, right - left, bottom - top)
    }
}
