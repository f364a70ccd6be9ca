/*
 * Picks the clip recording size from the sizes the default camera can output to a SurfaceTexture.
 * The choice falls back to 720p whenever any step of the lookup gives nothing.
 */
package us.zoom.zclips.utils

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import com.belrozo.nydus.camera.ZMCameraMgr

/**
 * Helpers of the clips recording.
 */
class ZClipsUtils(private val appCtx: Context) {

    /**
     * The video size a clip is recorded at: 1080p when the default camera puts out 1920x1080,
     * else 720p.
     */
    fun getVideoSize(): Size {
        // With no default camera, the characteristics are never queried.
        val cameraId = ZMCameraMgr.getDefaultCameraId() ?: return SIZE_720P
        val cameraManager = appCtx.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return SIZE_720P
        // getCameraCharacteristics throws for an unknown or unreachable camera, and that case is
        // treated the same as having no size list.
        val sizes = try {
            cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
        } catch (e: Exception) {
            null
        }
        // Only an exact 1920x1080 entry counts. A camera that lists only 1080x1920 or 1920x1088
        // still gets 720p.
        return if (sizes?.any { it.width == SIZE_1080P.width && it.height == SIZE_1080P.height } == true) {
            SIZE_1080P
        } else {
            SIZE_720P
        }
    }

    companion object {
        private val SIZE_720P = Size(1280, 720)
        private val SIZE_1080P = Size(1920, 1080)
    }
}
