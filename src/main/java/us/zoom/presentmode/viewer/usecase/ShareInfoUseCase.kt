/*
 * Translates touch coordinates into the share content's space and answers whether a touch falls on
 * the share unit. Each transform rebuilds PointTransformHelper from fresh values: the share render
 * unit's area, the share data size, the zoom state and the scale ratio. If the unit or the data
 * size is missing, the helper is reset and the result is null. The same reset runs when the share
 * unit is cleared, together with clearing the share info repository. Render info falls back to 0L
 * when no share unit exists.
 */
package us.zoom.presentmode.viewer.usecase

import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.provider.PresentationStateProvider
import us.zoom.presentmode.viewer.render.combine.CombineRenderUnitSource
import us.zoom.presentmode.viewer.render.data.RenderUnitType
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.presentmode.viewer.repository.ShareInfoRepository
import us.zoom.presentmode.viewer.repository.ShareZoomRepository
import us.zoom.presentmode.viewer.util.PointTransformHelper

internal class ShareInfoUseCase(
    private val shareInfoRepository: ShareInfoRepository,
    private val renderInfoRepository: RenderInfoRepository,
    private val zoomRepository: ShareZoomRepository
) : PresentModeUseCase {
    companion object {
        const val TAG = "ShareInfoUseCase"
    }

    /**
     * The helper is kept between calls but fed again on each transform; NONE mode does no locking
     * during lazy creation.
     */
    private val pointTransformHelper: PointTransformHelper by lazy(LazyThreadSafetyMode.NONE) {
        PointTransformHelper()
    }

    private fun findShareUnitRender() =
        renderInfoRepository.find(RenderUnitType.ShareRenderType).firstOrNull() as? CombineRenderUnitSource.ShareRender

    private fun findShareRenderUnit(): ZmBaseRenderUnit? {
        return findShareUnitRender()?.getRenderUnit() as? ZmBaseRenderUnit
    }

    override fun clearShareUnit() {
        pointTransformHelper.reset()
        shareInfoRepository.clear()
    }

    fun getCurrentShareUnitRenderInfo(): Long {
        // 0L stands for "no share render unit" when the lookup or the cast fails.
        val renderInfo = findShareRenderUnit()?.renderInfo ?: 0L
        LogHelper.info(TAG,"[getCurrentShareUnitRenderInfo] renderInfo:$renderInfo")
        return renderInfo
    }

    fun bindShareInfoProvider(provider: PresentationStateProvider) {
        LogHelper.info(TAG,"[bindShareInfoProvider]")
        shareInfoRepository.bindProvider(provider)
    }

    fun isInShareUnitArea(x: Float, y: Float): Boolean {
        // Hit test by transform: a missing unit or data size, or a point the helper cannot map,
        // all give false.
        val result = transformPoint(x,y) != null
        LogHelper.info(TAG,"[isInShareUnitArea] ($x,$y), result: $result")
        return result
    }

    fun transformPoint(x: Float, y: Float): Pair<Float,Float>? {
        val shareUnit = findShareRenderUnit()
        if (shareUnit == null){
            LogHelper.warn(TAG,"[transformPoint] share unit is null")
            pointTransformHelper.reset()
            return null
        }
        val shareDataSize = zoomRepository.getShareDataSize()
        if (shareDataSize == null){
            LogHelper.warn(TAG,"[transformPoint] share data size is null")
            pointTransformHelper.reset()
            return null
        }

        val viewHelper = pointTransformHelper
        val scaleRatio = zoomRepository.getScaleRatio()
        // The helper gets the unit area, data size, zoom state and ratio on every call, so a
        // changed zoom takes effect at once; the ratio is converted to Float for the helper.
        viewHelper.update(shareUnit.renderUnitArea,shareDataSize,zoomRepository.getZoomState(), scaleRatio.toFloat())
        return viewHelper.transform(x,y)
    }
}
