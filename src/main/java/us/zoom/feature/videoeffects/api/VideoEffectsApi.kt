/*
 * Host-side interface that the manager receives through registerApi. It offers camera subscription
 * and rotation on render units and one nullable data source per effect area. It also supplies the
 * activity classes to launch and preview render units built from a group index, a width and a
 * height.
 */
package us.zoom.feature.videoeffects.api

import android.app.Activity
import us.zoom.common.render.units.ZmBaseRenderUnit

interface VideoEffectsApi {
    companion object {
        const val CUSTOMIZED_AVATAR_PATH = "special_image_path:customized_avatar"
    }

    fun rotateCamera(unit: ZmBaseRenderUnit, action: Int): Boolean
    fun subscribeCamera(unit: ZmBaseRenderUnit, cameraId: String, ignoreEffects: Boolean): Boolean
    fun unsubscribeCamera(unit: ZmBaseRenderUnit, ignoreEffects: Boolean): Boolean
    fun subscribeWith3DAvatarDrawingUnit(unit: ZmBaseRenderUnit): Boolean
    fun unsubscribeWith3DAvatarDrawingUnit(unit: ZmBaseRenderUnit): Boolean


    /**
     * A null from any of these getters leaves that area without backing; for example, the
     * manager's safe calls skip callback registration when getCallbackDataSource returns null.
     */
    fun getVirtualBackgrondDataSource(): VirtualBackgroundDataSource?
    fun getVideoFilterDataSource(): VideoFilterDataSource?
    fun getEraseBackgroundDataSource(): EraseBackgroundDataSource?
    fun getVideoEffectsDataSource(): VideoEffectsDataSource?
    fun getCallbackDataSource(): CallbackDataSource?
    fun getAvatarDataSource(): AvatarDataSource?
    fun getCustomizedAvatarDataSource(): CustomizedAvatarDataSource?
    fun getVideoEffectsEventTrackDataSource(): VideoEffectsEventTrackDataSource?


    fun getVideoEffectsActivityClass(): Class<out Activity>?
    fun getCreateAvatarActivityClass(): Class<out Activity>?


    fun getPreviewVideoEffectsDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?
    fun getPreview3DAvatarDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?
    fun getPreviewVideoEffectsKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?
    fun getPreview3DAvatarKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?
}
