/*
 * Drives timed frame capture for sharing and keeps one reusable bitmap and canvas pair.
 * startCapture launches a coroutine in viewModelScope that emits true on captureEvents at once,
 * then every 500 ms while capturing and autoCapture both hold. Frames handed to onFrameCaptured go
 * to ShareComponent.shareOutUtil. captureSupported gates start, resume and recapture, and clearing
 * it resets capture and recycles the cached bitmap. Call checkCachedBitmapSize before
 * createCachedBitmapAndCanvas so that a size change yields a fresh bitmap.
 */
package us.zoom.feature.shareout.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.LogHelper
import us.zoom.share.base.ShareComponent

class ShareOutUiViewModel : ViewModel() {

    /**
     * When false, the capture loop never repeats, so startCapture emits exactly one event.
     */
    private var autoCapture = false
    private var captureSupported = false
    private var captureJob: Job? = null
    /**
     * Guards startCapture against launching a second loop; pause, recapture and reset clear it.
     */
    private var capturing = false

    // cached bitmap and the canvas drawing into it
    var cachedBitmap: Bitmap? = null
        private set
    var cachedCanvas: Canvas? = null
        private set

    fun setAutoCapture(auto: Boolean) {
        LogHelper.info(TAG, "[updateAutoCaptureStatus] auto:$auto")
        autoCapture = auto
    }

    /**
     * Updates the supported status; resets the capture status when capturing is not supported.
     */
    fun setCaptureSupported(isSupported: Boolean) {
        LogHelper.info(TAG, "[updateCaptureSupportedStatus] isSupported:$isSupported")
        if (!isSupported) {
            resetCaptureStatus()
        }
        captureSupported = isSupported
    }

    fun onFrameCaptured(bitmap: Bitmap) {
        LogHelper.info(TAG, "[onFrameCaptured]")
        ShareComponent.shareOutUtil.feedCaptureFrame(bitmap)
    }

    fun checkCachedBitmapSize(cacheW: Int, cacheH: Int) {
        LogHelper.info(TAG, "[checkCachedBitmapSize] W:$cacheW, H:$cacheH")
        // size differs, release the cached bitmap so it gets recreated
        if ((cachedBitmap?.width != cacheW || cachedBitmap?.height != cacheH)) {
            cachedBitmap?.let {
                it.recycle()
                cachedBitmap = null
                cachedCanvas = null
            }
        }
    }

    fun createCachedBitmapAndCanvas(
        width: Int,
        height: Int,
        successCallback: (bitmap: Bitmap, canvas: Canvas) -> Unit
    ): Boolean {
        // Builds only when nothing is cached, so the callback runs only on creation; an existing
        // bitmap returns true without it, and a failure such as a zero width returns false.
        if (cachedBitmap == null) {
            try {
                LogHelper.info(TAG, "[createNewCachedBitmapAndCanvasIfNeed] create new, width:$width, height:$height")
                val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                cachedBitmap = newBitmap
                val newCanvas = Canvas(newBitmap)
                cachedCanvas = newCanvas
                successCallback(newBitmap, newCanvas)
            } catch (e: Exception) {
                LogHelper.error(TAG, "[createNewCachedBitmapAndCanvasIfNeed] e:$e")
                return false
            }
        } else {
            LogHelper.info(TAG, "[createNewCachedBitmapAndCanvasIfNeed] not need")
        }
        return true
    }

    fun pauseCapture() {
        LogHelper.info(TAG, "[pauseCapture]")
        capturing = false
        captureJob?.cancel()
        ShareComponent.shareOutUtil.pauseFeedCaptureFrame()
    }

    fun recaptureFrame() {
        if (!captureSupported) {
            LogHelper.warn(TAG, "[recaptureFrame] not support")
            return
        }
        LogHelper.info(TAG, "[recaptureFrame] running:$capturing")
        // Only a running capture is restarted; clearing the flag first lets startCapture pass its
        // guard and emit immediately.
        if (capturing) {
            capturing = false
            captureJob?.cancel()
            startCapture()
        }
    }

    fun resumeCapture() {
        // The share util is resumed even when capture is unsupported, because this runs before the
        // check.
        ShareComponent.shareOutUtil.resumeFeedCaptureFrame()
        if (!captureSupported) {
            LogHelper.warn(TAG, "[resumeCapture] not support")
            return
        }
        LogHelper.info(TAG, "[resumeCapture]")
        startCapture()
    }

    fun startCapture() {
        if (!captureSupported) {
            LogHelper.warn(TAG, "[startCapture] not support")
            return
        }

        if (capturing) {
            LogHelper.warn(TAG, "[startCapture] already start")
            return
        }
        LogHelper.info(TAG, "[startCapture]")
        capturing = true
        // Cancels any job left over after capturing was cleared, so at most one loop emits.
        captureJob?.cancel()
        captureJob = viewModelScope.launch {
            mutableCaptureEvents.emit(true)
            // With autoCapture on, events come at about 0, 500 and 1000 ms until the flag clears
            // or the job is cancelled.
            while (capturing && autoCapture) {
                delay(CAPTURE_INTERVAL_MS)
                mutableCaptureEvents.emit(true)
            }
        }
    }

    // stops capturing and releases the cached bitmap and canvas
    fun resetCaptureStatus() {
        LogHelper.info(TAG, "[resetCaptureStatus]")
        capturing = false
        captureJob?.cancel()

        cachedBitmap?.let {
            // An already recycled bitmap is skipped, and the references are cleared either way.
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        cachedBitmap = null
        cachedCanvas = null
    }

    companion object {
        private const val CAPTURE_INTERVAL_MS = 500L
        private const val TAG = "startCapture"
    }

    /**
     * replay = 1 hands the latest event to a collector that subscribes after the emit.
     */
    private val mutableCaptureEvents = MutableSharedFlow<Boolean>(replay = 1)
    val captureEvents: SharedFlow<Boolean> = mutableCaptureEvents.asSharedFlow()

}
