/*
 * Declares what a share session exposes: identifying values such as type, token, id, URL, optional
 * URI and status, plus calls to check external limits, pick a preview camera and stop the share.
 * It also creates normal or fallback render units and starts, controls or attaches a camera to
 * them.
 */
package us.zoom.feature.shareout.api

import android.net.Uri
import us.zoom.common.render.units.ZmBaseRenderUnit

interface ShareApi {
    val shareType: String
    val shareToken: String
    val shareId: String
    val shareUrl: String
    val shareUri: Uri?
    val shareStatus: String

    fun isShareDisabledByExternalLimit(): Boolean
    fun setDefaultDeviceForCameraPreview(cameraId: String)
    fun stopShare()
    fun createFallbackRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit
    fun createRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit
    fun startRenderUnit(unit: ZmBaseRenderUnit): Boolean
    fun controlRenderUnit(unit: ZmBaseRenderUnit, action: Int): Boolean
    fun attachCamera(unit: ZmBaseRenderUnit, cameraId: String): Boolean
}
