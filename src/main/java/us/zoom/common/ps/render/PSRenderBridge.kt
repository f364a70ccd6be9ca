/*
 * Forwards each render operation of a render unit to the native render manager from
 * PSMgr.getRenderMgr(), and identifies the target renderer by the unit's renderInfo. When no
 * manager is available, methods that return a value give 0L or false, and the others do nothing.
 * initRender creates a native renderer only for PSBaseRenderUnit instances and returns its handle,
 * with 0L meaning no renderer. Later calls then address that renderer through renderInfo. The
 * video mask methods never reach native code and always report false.
 */
package us.zoom.common.ps.render

import android.graphics.Rect

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.common.ps.jnibridge.PSMgr
import us.zoom.common.ps.render.unit.PSBaseRenderUnit
import us.zoom.common.render.BaseRenderer
import us.zoom.common.render.i420.BitmapMask
import us.zoom.common.render.i420.I420BitmapMaskType
import us.zoom.common.render.units.ZmBaseRenderUnit

@StabilityInferred(parameters = 1)
object PSRenderBridge : BaseRenderer() {

    /**
     * Sends the pixel buffer with its size, alpha, mask flag, destination edges and zOrder, and
     * returns the native result, or 0L when there is no manager.
     */
    override fun addPic(
        unit: ZmBaseRenderUnit,
        index: Int,
        pixels: IntArray?,
        bmpWidth: Int,
        bmpHeight: Int,
        alpha: Int,
        mask: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        zOrder: Int,
        isAlphaFilter: Boolean
    ) = PSMgr.getRenderMgr()?.nativeAddPic(unit.renderInfo, index, pixels, bmpWidth, bmpHeight, alpha, mask, left, top, right, bottom, zOrder, isAlphaFilter) ?: 0L

    override fun associatedSurfaceSizeChanged(unit: ZmBaseRenderUnit, width: Int, height: Int) {
        PSMgr.getRenderMgr()?.nativeGlViewSizeChanged(unit.renderInfo, width, height)
    }

    override fun bringToTop(unit: ZmBaseRenderUnit) =
        PSMgr.getRenderMgr()?.nativeBringToTop(unit.renderInfo) ?: false

    override fun clearRender(unit: ZmBaseRenderUnit) {
        PSMgr.getRenderMgr()?.nativeClearRender(unit.renderInfo)
    }

    override fun clearRenderRes(unit: ZmBaseRenderUnit) {
        PSMgr.getRenderMgr()?.nativeClearRenderRes(unit.renderInfo)
    }

    /**
     * Video masks are not handled by this bridge, so this returns false without any native call.
     */
    override fun clearVideoMask(unit: ZmBaseRenderUnit) = false

    /**
     * Returns 0L for units that are not PSBaseRenderUnit and when the manager is missing, so
     * callers cannot tell these cases from a failed native create. The area is passed as left,
     * top, width, height, not as right and bottom edges.
     */
    override fun initRender(baseUnit: ZmBaseRenderUnit): Long {
        return PSMgr.getRenderMgr()?.let { psMgr ->
            if (baseUnit !is PSBaseRenderUnit) {
                0L
            } else {
                psMgr.nativeCreateRender(
                    baseUnit.renderType,
                    baseUnit.isKeyUnit,
                    baseUnit.needPostProcess(),
                    baseUnit.groupIndex,
                    baseUnit.viewWidth,
                    baseUnit.viewHeight,
                    baseUnit.renderUnitArea.left,
                    baseUnit.renderUnitArea.top,
                    baseUnit.renderUnitArea.width,
                    baseUnit.renderUnitArea.height,
                    baseUnit.unitIndex
                ).apply {
                    // A handle of 0L is what this method itself returns on failure, so the
                    // background colour 0 is set only on a real renderer.
                    if (this != 0L) {
                        psMgr.nativeSetRendererBackgroundColor(this, 0)
                    }
                }
            }
        } ?: 0L
    }

    /**
     * The target is identified by its unitIndex, not by its renderInfo handle like every other
     * call here.
     */
    override fun insertUnder(unit: ZmBaseRenderUnit, targetUnit: ZmBaseRenderUnit) =
        PSMgr.getRenderMgr()?.nativeInsertUnder(unit.renderInfo, targetUnit.unitIndex)  ?: false

    override fun isVideoMaskCached(unit: ZmBaseRenderUnit, type: I420BitmapMaskType) = false

    override fun releaseRender(unit: ZmBaseRenderUnit) =
        PSMgr.getRenderMgr()?.nativeDestroyRender(unit.renderInfo) ?: false

    override fun removeRenderImage(unit: ZmBaseRenderUnit, index: Int, zOrder: Int) =
        PSMgr.getRenderMgr()?.nativeRemovePic(unit.renderInfo, index, zOrder) ?: false

    override fun setAspectMode(unit: ZmBaseRenderUnit, aspectMode: Int) =
        PSMgr.getRenderMgr()?.nativeSetAspectMode(unit.renderInfo, aspectMode) ?: false

    override fun setRemoveRendererBackground(unit: ZmBaseRenderUnit, enable: Boolean) =
        PSMgr.getRenderMgr()?.nativeSetRemoveRendererBackground(unit.renderInfo, enable) ?: false

    override fun setRendererBackgroudColor(unit: ZmBaseRenderUnit, color: Int) {
        PSMgr.getRenderMgr()?.nativeSetRendererBackgroundColor(unit.renderInfo, color)
    }

    override fun setVideoMask(
        unit: ZmBaseRenderUnit,
        mask: BitmapMask,
        transparency: Int
    ) = false

    /**
     * The Rect is passed as its four edges, so Rect(10, 20, 110, 70) becomes 10, 20, 110, 70,
     * unlike renderUnitArea, which is passed as a width and height.
     */
    override fun updateRenderImage(
        unit: ZmBaseRenderUnit,
        index: Int,
        zOrder: Int,
        pos: Rect
    ) =
        PSMgr.getRenderMgr()?.nativeMovePic(unit.renderInfo, index, zOrder, pos.left, pos.top, pos.right, pos.bottom) ?: false

    /**
     * Sends the same view size, area (left, top, width, height) and unitIndex that initRender
     * passes at creation, so the argument order must stay in step with nativeCreateRender.
     */
    override fun updateRenderInfo(unit: ZmBaseRenderUnit) {
        PSMgr.getRenderMgr()?.nativeUpdateRendererInfo(
            unit.renderInfo,
            unit.viewWidth,
            unit.viewHeight,
            unit.renderUnitArea.left,
            unit.renderUnitArea.top,
            unit.renderUnitArea.width,
            unit.renderUnitArea.height,
            unit.unitIndex
        )
    }
}
