package us.zoom.feature.videoeffects.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraManager
import com.belrozo.nydus.camera.ZMCameraMgr
import java.io.File
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.videomeetings.R

/**
 * Image and policy helpers shared by the video effects repositories and use cases. Images are decoded
 * to (width, height, ARGB pixels) for the render; policy questions go to the meeting engine.
 */
class VideoEffectsUtils(private val appCtx: Context, private val veSource: VideoEffectsDataSource) {

    /** Value of the conference's "show avatar button" option; 1 means the button is shown. */
    external fun getShowAvatarBtnValue(): Int

    external fun isAvatarDisabled(): Boolean

    external fun isVideoFilterRestricted(): Boolean

    /** Whether the filter type is one of those a restricted meeting does not allow. */
    external fun isRestrictedFilter(type: Int): Boolean

    /** Decodes an image file to (width, height, pixels); (0, 0, empty) when it can't be read. */
    fun decodeImage(path: String): Triple<Int, Int, IntArray> {
        return toPixels(BitmapFactory.decodeFile(path))
    }

    /** Same as decodeImage, for the image file a custom video filter item carries as its data. */
    fun loadPixels(path: String): Triple<Int, Int, IntArray> {
        return decodeImage(path)
    }

    fun loadBitmap(drawableId: Int): Bitmap? {
        return try {
            BitmapFactory.decodeResource(appCtx.resources, drawableId)
        } catch (e: Exception) {
            LogHelper.e(TAG, "loadBitmap failed, id=$drawableId, $e")
            null
        }
    }

    /**
     * Copies the image to a temp file in the cache dir, scaled down to at most maxPixels and
     * re-encoded when the file is over maxBytes. Returns the temp path, or "" when the file is not a
     * readable image.
     */
    fun copyImageToTempFile(path: String, prefix: String, maxBytes: Int, maxPixels: Int): String {
        val src = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (!src.isFile || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return ""
        }
        return try {
            val isPng = bounds.outMimeType == "image/png"
            val target = File.createTempFile(prefix, if (isPng) ".png" else ".jpg", appCtx.cacheDir)
            if (src.length() <= maxBytes && bounds.outWidth.toLong() * bounds.outHeight <= maxPixels) {
                src.copyTo(target, overwrite = true)
                return target.absolutePath
            }
            var sample = 1
            while (bounds.outWidth.toLong() * bounds.outHeight / (sample.toLong() * sample) > maxPixels) {
                sample *= 2
            }
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return ""
            target.outputStream().use {
                bitmap.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            bitmap.recycle()
            target.absolutePath
        } catch (e: Exception) {
            LogHelper.e(TAG, "copyImageToTempFile failed, path=$path, $e")
            ""
        }
    }

    fun deleteTempFile(path: String) {
        if (path.isNotEmpty()) {
            File(path).delete()
        }
    }

    fun decodeBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    fun getCameraCount(): Int = ZMCameraMgr.getNumberOfCameras()

    /** Moves the meeting to the next camera, as the user's choice, and returns its id. */
    fun switchToNextCamera(): String {
        val next = veSource.getNextCameraId()
        veSource.switchToCam(next, true)
        return next
    }

    /** Spoken text of the switch-camera button: which camera is shown now. */
    fun getCameraBtnAxTextIdById(cameraId: String): Int {
        return if (ZMCameraMgr.isFrontCamera(cameraId)) {
            R.string.zm_accessibility_current_front_camera_23059
        } else {
            R.string.zm_accessibility_current_back_camera_23059
        }
    }

    fun getCameraBtnAxTextId(): Int = getCameraBtnAxTextIdById(getCurrentCameraId())

    /** The camera the meeting uses now, as the user last selected it. */
    fun getCurrentCameraId(): String = veSource.getUserSelectedCamera()

    /** Position of the camera in the device's camera list; -1 when it is not there. */
    fun getCameraIndex(cameraId: String): Int {
        return try {
            (appCtx.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.indexOf(cameraId)
        } catch (e: Exception) {
            LogHelper.e(TAG, "getCameraIndex failed, $e")
            -1
        }
    }

    /** Index of the default (front, else first) camera; 0 when there is none. */
    fun getDefaultCameraIndex(): Int {
        val id = ZMCameraMgr.getDefaultCameraId() ?: return 0
        return getCameraIndex(id).coerceAtLeast(0)
    }

    private fun toPixels(bitmap: Bitmap?): Triple<Int, Int, IntArray> {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
            return Triple(0, 0, IntArray(0))
        }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return Triple(bitmap.width, bitmap.height, pixels)
    }

    companion object {
        private const val TAG = "VideoEffectsUtils"
    }
}
