/*
 * Adapts the generic BaseRenderer callbacks to a native RenderEngine for meeting render units.
 * Each override first narrows the ZmBaseRenderUnit to BaseMeetingRenderUnit and reads its
 * confInstInfo. If either step fails, the call does nothing and returns false or 0. Otherwise it
 * passes confInstInfo together with the unit's render-info handle to the matching engine call.
 * initRender creates that handle, releaseRender tears it down, and instTransform moves an existing
 * handle to another conference instance; mask bitmaps are cached in the engine per mask type index
 * rather than per unit.
 */
package us.zoom.component.businessline.meeting.render

import android.graphics.Rect
import us.zoom.common.render.BaseRenderer
import us.zoom.common.render.i420.BitmapMask
import us.zoom.common.render.i420.I420BitmapMaskType
import us.zoom.common.render.units.RenderUnitFactory
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.render.RenderEngine
import us.zoom.core.helper.LogHelper

class MeetingSessionRenderDelegate(private val nativeRenderer: RenderEngine) : BaseRenderer() {
     /**
      * Moves the unit's renderer to newConfInstInfo while keeping the same render-info handle: it
      * clears rendering, destroys the renderer under the old instance, prepares one under the new
      * instance, then restacks the unit. Returns false without touching the engine when the unit
      * has no current instance; otherwise it returns only the prepare result, so a failed destroy
      * is just logged.
      */
     fun instTransform(baseRenderUnit: BaseMeetingRenderUnit, newConfInstInfo: ConfInstInfo): Boolean {
        val oldConfInstInfo = baseRenderUnit.confInstInfo ?: return false
        val renderInfo = baseRenderUnit.getRenderInfo()
        // clearRender reads the unit's own confInstInfo, which is still the old instance here, so
        // the old renderer info is released before that renderer is destroyed.
        clearRender(baseRenderUnit)
        LogHelper.log(TAG, "instTransform called, destroy old renderer, res=${nativeRenderer.destoryRenderer(oldConfInstInfo, renderInfo)}")
        val attachedResult = nativeRenderer.prepareRenderer(newConfInstInfo, renderInfo)
        LogHelper.log(TAG, "instTransform called, prepare new renderer, res=$attachedResult")
        // When RenderUnitFactory reports no upper unit, the stacking order is left as the engine
        // set it after prepare.
        RenderUnitFactory.getInstance().getUpperUnit(baseRenderUnit)?.let {
            insertUnder(baseRenderUnit, it)
        }
        return attachedResult
    }

    override fun addPic(unit: ZmBaseRenderUnit, index: Int, pixels: IntArray?, bmpWidth: Int, bmpHeight: Int, alpha: Int, mask: Int, left: Int, top: Int, right: Int, bottom: Int, zOrder: Int, isAlphaFilter: Boolean): Long {
        // 0 is returned both for a unit that cannot be handled and for whatever failure value the
        // engine itself reports.
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return 0
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return 0
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        return nativeRenderer.addPic(confInstInfo, renderInfo, index, pixels, bmpWidth, bmpHeight, alpha, mask, left, top, right, bottom, zOrder, isAlphaFilter)
    }

    override fun associatedSurfaceSizeChanged(unit: ZmBaseRenderUnit, width: Int, height: Int) {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        nativeRenderer.glViewSizeChanged(confInstInfo, renderInfo, width, height)
    }

    override fun bringToTop(unit: ZmBaseRenderUnit): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        return nativeRenderer.isRendererUnitAlive(confInstInfo, renderInfo)
    }

    override fun clearRender(unit: ZmBaseRenderUnit) {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        nativeRenderer.releaseRendererInfo(confInstInfo, renderInfo)
    }

    override fun clearRenderRes(unit: ZmBaseRenderUnit) {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        nativeRenderer.clearRendererResources(confInstInfo, renderInfo)
    }

    override fun clearVideoMask(unit: ZmBaseRenderUnit): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        return nativeRenderer.isRendererInUse(confInstInfo, renderInfo)
    }

    /**
     * Builds a native renderer info from the unit's key flag, post-process need, group, view size,
     * area rectangle and unit index, and returns it as the unit's handle. A result of 0 from
     * createRendererInfo is returned as is, without a prepare. A non-zero handle that fails
     * prepare is also turned into 0, so callers see 0 for every failure.
     */
    override fun initRender(unit: ZmBaseRenderUnit): Long {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return 0
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return 0
        val isKeyUnit = baseMeetingRenderUnit.isKeyUnit()
        val needPostProcess = unit.needPostProcess()
        val resultRenderInfo = nativeRenderer.createRendererInfo(confInstInfo, isKeyUnit, needPostProcess, baseMeetingRenderUnit.getGroupIndex(), baseMeetingRenderUnit.getViewWidth(), baseMeetingRenderUnit.getViewHeight(), baseMeetingRenderUnit.getRenderUnitArea().getLeft(), baseMeetingRenderUnit.getRenderUnitArea().getTop(), baseMeetingRenderUnit.getRenderUnitArea().getWidth(), baseMeetingRenderUnit.getRenderUnitArea().getHeight(), baseMeetingRenderUnit.getUnitIndex())
        if (resultRenderInfo != 0L) {
            if (!nativeRenderer.prepareRenderer(confInstInfo, resultRenderInfo)) {
                // The new renderer could not be prepared, so it is dropped again
                nativeRenderer.isRendererUnitActive(confInstInfo, resultRenderInfo)
                return 0
            }
            // Each newly prepared renderer starts with background colour value 0;
            // setRendererBackgroudColor changes it later.
            nativeRenderer.updateBackgroundColor(confInstInfo, resultRenderInfo, 0)
        }
        return resultRenderInfo
    }

    override fun insertUnder(unit: ZmBaseRenderUnit, targetUnit: ZmBaseRenderUnit): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        // The target is identified only by its unit index, so it does not need to be a meeting
        // unit or have its own conference instance.
        return nativeRenderer.insertUnderUnit(confInstInfo, renderInfo, targetUnit.getUnitIndex())
    }

    override fun isVideoMaskCached(unit: ZmBaseRenderUnit, type: I420BitmapMaskType): Boolean {
        // The mask cache is keyed only by mask type index, so the unit argument plays no part and
        // the answer is shared by all units.
        return nativeRenderer.isVideoMaskCached(type.getIndex())
    }

    /**
     * Teardown runs in a fixed order: release info, clear resources, destroy, then the same call
     * initRender uses to drop a renderer. All four engine results are ignored, so true means only
     * that a meeting unit with an instance was handled.
     */
    override fun releaseRender(unit: ZmBaseRenderUnit): Boolean {
        return when (unit) {
            is BaseMeetingRenderUnit -> {
                val confInstInfo = unit.confInstInfo ?: return false
                val renderInfo = unit.getRenderInfo()
                nativeRenderer.releaseRendererInfo(confInstInfo, renderInfo)
                nativeRenderer.clearRendererResources(confInstInfo, renderInfo)
                nativeRenderer.destoryRenderer(confInstInfo, renderInfo)
                nativeRenderer.isRendererUnitActive(confInstInfo, renderInfo)
                true
            }
            else -> {
                false
            }
        }
    }
    override fun removeRenderImage(unit: ZmBaseRenderUnit, index: Int, zOrder: Int): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        return nativeRenderer.removePic(confInstInfo, renderInfo, index, zOrder)
    }

    override fun setAspectMode(unit: ZmBaseRenderUnit, aspectMode: Int): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        return nativeRenderer.setAspectModeUnit(confInstInfo, renderInfo, aspectMode)
    }

    override fun setRemoveRendererBackground(unit: ZmBaseRenderUnit, enable: Boolean): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        // Returns only the enalbeBackground result. Enabling applies the NONE mask with
        // transparency 0, which setVideoMask never caches. Disabling calls clearVideoMask and
        // ignores what it returns.
        val attached = nativeRenderer.enalbeBackground(confInstInfo, renderInfo, enable)
        if (enable) {
            setVideoMask(unit, BitmapMask(I420BitmapMaskType.NONE), 0)
        } else {
            clearVideoMask(unit)
        }
        return attached
    }
    override fun setRendererBackgroudColor(unit: ZmBaseRenderUnit, color: Int) {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        nativeRenderer.updateBackgroundColor(confInstInfo, renderInfo, color)
    }

    /**
     * A non-NONE mask with a valid bitmap is saved into the engine cache under its type index
     * before being applied. If that save fails, the method returns false and the mask is not
     * applied. An invalid bitmap skips the save and the index is still applied. Height is passed
     * before width, following the engine's argument order.
     */
    override fun setVideoMask(unit: ZmBaseRenderUnit, mask: BitmapMask, transparency: Int): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        val index = mask.getMaskType().getIndex()
        if (mask.getMaskType() != I420BitmapMaskType.NONE) {
            if (mask.isValid()) {
                val result = nativeRenderer.saveVideoMaskCached(index, mask.getHeight(), mask.getWidth(), mask.getPixels())
                if (!result) {
                    LogHelper.e(TAG, "setVideoMask called, save video mask failed")
                    return false
                }
            }
        }
        return nativeRenderer.setVideoMask(confInstInfo, renderInfo, index, transparency)
    }

    override fun updateRenderImage(unit: ZmBaseRenderUnit, index: Int, zOrder: Int, pos: Rect): Boolean {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return false
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return false
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        // The Rect is passed as its four edges, not as a position plus a size.
        return nativeRenderer.movePic(confInstInfo, renderInfo, index, pos.left, pos.top, pos.right, pos.bottom)
    }

    /**
     * Pushes the current view size, area and unit index onto the existing handle. The key flag,
     * post-process flag and group index are set only when initRender creates the handle.
     */
    override fun updateRenderInfo(unit: ZmBaseRenderUnit) {
        val baseMeetingRenderUnit = unit as? BaseMeetingRenderUnit ?: return
        val confInstInfo = baseMeetingRenderUnit.confInstInfo ?: return
        val renderInfo = baseMeetingRenderUnit.getRenderInfo()
        nativeRenderer.updateRendererInfo(confInstInfo, renderInfo, baseMeetingRenderUnit.getViewWidth(), baseMeetingRenderUnit.getViewHeight(), baseMeetingRenderUnit.getRenderUnitArea().getLeft(), baseMeetingRenderUnit.getRenderUnitArea().getTop(), baseMeetingRenderUnit.getRenderUnitArea().getWidth(), baseMeetingRenderUnit.getRenderUnitArea().getHeight(), baseMeetingRenderUnit.getUnitIndex())
    }

    companion object {
        /**
         * Log tag for both instTransform results and the failed mask save.
         */
        private const val TAG = "ZmAbsMeetingSessionDelegate"
    }

}
