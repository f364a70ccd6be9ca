package us.zoom.presentmode.viewer.repository

import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo
import us.zoom.presentmode.viewer.data.RawPresentModeTemplate
import us.zoom.presentmode.viewer.datasource.LocalInfoDataSource
import us.zoom.presentmode.viewer.render.combine.CombineRenderUnitSource
import us.zoom.presentmode.viewer.render.data.RenderUnitId
import us.zoom.presentmode.viewer.render.data.RenderUnitType

/**
 * What the extension unit (drawn over the shared content) is laid out from: the share it belongs
 * to, the share unit's area and the presenter's layout, and whether its size may change now.
 */
internal class ExtensionUnitRepository(
    private val localInfoDataSource: LocalInfoDataSource,
    private val shareInfoRepository: ShareInfoRepository,
    private val renderInfoRepository: RenderInfoRepository
) {
    private var templateReloading = false

    fun setTemplateReloading(reloading: Boolean) {
        templateReloading = reloading
    }

    /** The shown share's source id; UNSET_SOURCE_ID when no share is shown. */
    fun getShareSourceId(): Long = shareInfoRepository.getState()?.second ?: RenderUnitId.UNSET_SOURCE_ID

    /** The size follows the share only while sharing and not while the template reloads. */
    fun canUpdateUnitSize(): Boolean = !templateReloading && localInfoDataSource.sharing

    /** A single-share template has no layout units whose moves the extension must follow. */
    fun shouldIgnorePositionChange(): Boolean = localInfoDataSource.isSingleShareTemplate

    /** The area of the share unit the extension covers; null when there is no share unit. */
    fun getExtensionInfo(): RenderUnitArea? {
        val shareRender = renderInfoRepository.find(RenderUnitType.ShareRenderType)
            .firstOrNull() as? CombineRenderUnitSource.ShareRender
        return (shareRender?.getRenderUnit() as? ZmBaseRenderUnit)?.renderUnitArea
    }

    /** The presenter's layout; null for a single-share template or no template. */
    fun getLayoutInfo(): PresentLayoutInfo? =
        (localInfoDataSource.template as? RawPresentModeTemplate.LayoutTemplate)?.layoutInfo
}
