/*
 * Render unit whose renderer is always PSRenderBridge; it passes its layout arguments through to
 * ZmBaseRenderUnit. It keeps renderType because PSRenderBridge.initRender reads it, and only units
 * of this type get a native renderer there.
 */
package us.zoom.common.ps.render.unit

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.common.ps.render.PSRenderBridge
import us.zoom.common.render.units.ZmBaseRenderUnit

@StabilityInferred(parameters = 1)
open class PSBaseRenderUnit(
    val renderType: Int,
    isKeyUnit: Boolean,
    needPostProcess: Boolean,
    groupIndex: Int,
    unitIndex: Int,
    viewWidth: Int,
    viewHeight: Int
) : ZmBaseRenderUnit(
    isKeyUnit,
    needPostProcess,
    groupIndex,
    unitIndex,
    viewWidth,
    viewHeight,
    PSRenderBridge
) {
    companion object {
        private const val TAG = "ZmPSBaseRenderUnit"
    }
}
