/*
 * Pushes extension state into the extension render whenever a template reloads, the watermark
 * moves, the user zooms the share unit or the share data size changes. The render is looked up
 * again in the render info repository on every call and never cached, so each event is a no-op
 * while none is registered. There are two write paths: the share source id goes to the render
 * itself, and the computed size goes through ExtensionSizeHelper to the render's underlying unit.
 * The repository holds the template-reloading flag and decides whether size or position updates
 * may run.
 */
package us.zoom.presentmode.viewer.usecase

import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.core.helper.LogHelper
import us.zoom.presentmode.viewer.render.combine.CombineRenderUnitSource
import us.zoom.presentmode.viewer.render.data.RenderUnitType
import us.zoom.presentmode.viewer.repository.ExtensionUnitRepository
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.presentmode.viewer.util.ExtensionSizeHelper

internal class ExtensionUnitUseCase(
    private val extensionUnitRepository: ExtensionUnitRepository,
    private val renderInfoRepository: RenderInfoRepository
) : PresentModeUseCase{
    companion object {
        private const val TAG = "ExtensionUnitUseCase"
    }

    /**
     * One helper is reused across calls; NONE mode takes no lock, so a first access from two
     * threads at once could build two helpers.
     */
    private val extensionUnitSizeHelper: ExtensionSizeHelper by lazy(LazyThreadSafetyMode.NONE) {
        ExtensionSizeHelper()
    }

    /**
     * Only the first render of the extension type is used; an empty list or a failed cast gives
     * null, and callers then return early.
     */
    private fun findExtensionRender() =
        renderInfoRepository.find(RenderUnitType.ExtensionRenderType)
            .firstOrNull() as? CombineRenderUnitSource.ExtensionRender

    /**
     * A render unit that is not a ZmBaseRenderUnit also gives null here, which skips sizing.
     */
    private fun findRenderUnit(): ZmBaseRenderUnit? {
        return findExtensionRender()?.getRenderUnit() as? ZmBaseRenderUnit
    }

    private fun updateExtensionRelativeShareSourceId() {
        val render = findExtensionRender() ?: return
        val shareSourceId = extensionUnitRepository.getShareSourceId()
        LogHelper.info(TAG, "[updateExtensionRelativeShareSourceId] shareSourceId:$shareSourceId")
        render.setShareSourceId(shareSourceId)
    }

    private fun updateExtensionUnitSize() {
        if (!extensionUnitRepository.canUpdateUnitSize()) {
            LogHelper.info(TAG, "[updateExtensionUnitSize] ignore")
            return
        }
        val renderUnit = findRenderUnit() ?: return
        LogHelper.info(TAG, "[updateExtensionUnitSize]")
        val viewHelper = extensionUnitSizeHelper
        viewHelper.setExtensionInfo(extensionUnitRepository.getExtensionInfo())
        // Render size is set only when the repository has one; otherwise that setter is skipped
        // before applyTo.
        renderInfoRepository.getRenderSize()?.also {
            viewHelper.setRenderSize(it)
        }
        viewHelper.setLayoutInfo(extensionUnitRepository.getLayoutInfo())
        // Every input is set first, so applyTo works from the full set of values gathered in this
        // call.
        viewHelper.applyTo(renderUnit)
    }

    fun refreshExtension() {
        LogHelper.info(TAG, "[refreshExtension]")
        findExtensionRender()?.refresh()
    }

    fun onTemplateReloaded(){
        LogHelper.info(TAG, "[onTemplateReloaded]")
        // The flag is cleared before the id is pushed, so the repository is out of reloading state
        // by the time the render is touched.
        extensionUnitRepository.setTemplateReloading(false)
        updateExtensionRelativeShareSourceId()
    }

    fun onTemplateReloading(){
        LogHelper.info(TAG, "[onTemplateReloading]")
        extensionUnitRepository.setTemplateReloading(true)
    }

    fun onWaterMarkUnitPositionChanged(){
        LogHelper.info(TAG, "[onWaterMarkUnitPositionChanged]")
        // The repository can veto a position change; then the size stays as it is.
        if (!extensionUnitRepository.shouldIgnorePositionChange())
            updateExtensionUnitSize()
    }

    fun onUserZoomShareUnit(){
        LogHelper.info(TAG, "[onUserZoomShareUnit]")
        updateExtensionUnitSize()
    }

    fun onShareDataSizeChanged(){
        LogHelper.info(TAG, "[onShareDataSizeChanged]")
        // The share source id is updated before the size, so the render knows its source before it
        // is resized.
        updateExtensionRelativeShareSourceId()
        updateExtensionUnitSize()
    }
}
