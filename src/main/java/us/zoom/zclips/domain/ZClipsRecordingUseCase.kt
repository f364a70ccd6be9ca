/*
 * Runs one native recording session, for camera video or for screen capture, through a handle
 * returned by the native manager. Callers prepare first, which stores the handle and sets the
 * audio mode; then start, which takes a screen wake lock. After that they may pause, resume,
 * restart, mute or bind the camera, and finally stop, which clears every flag, releases the lock
 * and restores the audio mode. Most calls are gated by the prepared, capturing and paused flags,
 * and each native call is skipped when the manager is null.
 */
package us.zoom.zclips.domain

import android.content.Context
import android.media.AudioManager
import android.os.PowerManager
import android.util.Size
import us.zoom.common.ps.singlecamera.ZmPSSingleCameraMgr
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.UiUtils
import us.zoom.zclips.jnibridge.ZClipsNativeEntrance
import us.zoom.zclips.utils.ZClipsUtils

public class ZClipsRecordingUseCase(
	private final val appCtx: Context,
	private final val utils: ZClipsUtils,
	private final val nativeEntrance: ZClipsNativeEntrance,
	private final val cameraMgr: ZmPSSingleCameraMgr,
) {
	/**
	 * Set only after nativePrepareCaptureVideo returns a nonzero handle, and cleared only by
	 * stopCapture, so it stays true while capturing.
	 */
	private var videoPrepared: Boolean = false

	private var screenPrepared: Boolean = false

	/**
	 * Set by pauseCapture; cleared by resumeCapture, by a successful restartCapture and by
	 * stopCapture.
	 */
	public var isPaused: Boolean = false
		private set

	private var videoCapturing: Boolean = false

	private var screenCapturing: Boolean = false

	/**
	 * Zero means no usable handle. Prepare calls store the handle even when it is zero, and
	 * stopCapture leaves it as it is, so retryUpload after a stop still uses the last handle.
	 */
	public var recordingHandle: Int = 0
		private set

	private var wakeLock: PowerManager.WakeLock? = null

	public val isPrepared: Boolean
		public get() {
			return videoPrepared || screenPrepared
		}

	public val isCapturing: Boolean
		public get() {
			return videoCapturing || screenCapturing
		}

	/**
	 * Acts only while video is capturing; the default camera id is read from cameraMgr at each
	 * call.
	 */
	public final fun bindCamera(cameraId: String = cameraMgr.getCameraId()) {
		if (videoCapturing) {
			val it = nativeEntrance.getManager()
			if (it != null) {
				utils.getVideoSize()
				it.nativeBindCameraOnAsyncRecording(recordingHandle, 4, cameraId)
			}
		}
	}

	/**
	 * Not gated by state: it returns 0 when the manager is missing and otherwise queries whatever
	 * handle is stored.
	 */
	public final fun getStreamDuration(): Long {
		val it = nativeEntrance.getManager()
		if (it != null) {
			return it.nativeGetRecordingStreamDuration(recordingHandle)
		}
		return 0L
	}

	/**
	 * Returns an empty string when the manager or the id is missing.
	 */
	public final fun getWebRecordingId(): String {
		val it = nativeEntrance.getManager()
		if (it != null) {
			val id = it.nativeGetWebRecordingIdByRecordingId(recordingHandle)
			if (id != null) {
				return id
			}
		}
		return ""
	}

	public final fun muteAudio() {
		if (isCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeMuteAsyncRecordingAudio(recordingHandle)
		}
	}

	public final fun muteDeviceAudio() {
		// Device audio can be muted as soon as a capture is prepared, whereas muteAudio needs an
		// active capture.
		if (isPrepared || isCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeMuteAsyncRecordingDeviceAudio(recordingHandle)
		}
	}

	/**
	 * For video, the 720p size is oriented to the real display. For example, a 1080x2400 screen is
	 * portrait, so it reports 720x1280. If the metrics are null, the video branch sends nothing.
	 */
	public final fun notifySourceSizeChanged() {
		if (videoCapturing) {
			val defaultSize = getDefaultSize()
			val metrics = UiUtils.getRealDisplayMetrics(appCtx)
			if (metrics != null) {
				val isPortrait = metrics.heightPixels > metrics.widthPixels
				val width = if (isPortrait) {
					Math.min(defaultSize.getWidth(), defaultSize.getHeight())
				} else {
					Math.max(defaultSize.getWidth(), defaultSize.getHeight())
				}
				val height = if (isPortrait) {
					Math.max(defaultSize.getWidth(), defaultSize.getHeight())
				} else {
					Math.min(defaultSize.getWidth(), defaultSize.getHeight())
				}
				val it = nativeEntrance.getManager()
				it?.nativeNotifyDataSourceSizeChanged(recordingHandle, width, height)
			}
		}
		if (screenCapturing) {
			val metrics = UiUtils.getRealDisplayMetrics(appCtx)
			// The screen branch falls back to 16x9 when the display metrics are missing, as
			// prepareScreenCapture does.
			val width = metrics?.widthPixels ?: 16
			val height = metrics?.heightPixels ?: 9
			val it = nativeEntrance.getManager()
			it?.nativeNotifyDataSourceSizeChanged(recordingHandle, width, height)
		}
	}

	public final fun pauseCapture() {
		if (!isCapturing || isPaused) {
			return
		}
		val it = nativeEntrance.getManager()
		it?.nativePauseAllCapture(recordingHandle)
		// The flag is set even when the manager is null and no native pause happened.
		isPaused = true
	}

	public final fun prepareScreenCapture(recordAudioOnStart: Boolean, recordDeviceAudioOnStart: Boolean) {
		if (screenPrepared) {
			return
		}
		val metrics = UiUtils.getRealDisplayMetrics(appCtx)
		val it = nativeEntrance.getManager()
		if (it != null) {
			// The handle is stored before the zero check, so a failed prepare overwrites an
			// earlier handle and leaves screenPrepared false.
			val handle = it.nativePrepareCaptureScreen(
				DEFAULT_DURATION_MS,
				metrics?.widthPixels ?: 16,
				metrics?.heightPixels ?: 9,
				recordAudioOnStart,
				recordDeviceAudioOnStart,
			)
			recordingHandle = handle
			if (handle == 0) {
				return
			}
			screenPrepared = true
			enableZmRecordingMode(true)
		}
	}

	public final fun prepareVideoCapture(recordVideoOnStart: Boolean = true, recordAudioOnStart: Boolean = true) {
		if (videoPrepared) {
			return
		}
		utils.getVideoSize()
		val defaultSize = getDefaultSize()
		// Orientation here comes from UiUtils.isPortrait rather than display metrics; in landscape
		// this gives 1280x720.
		val isPortrait = UiUtils.isPortrait(appCtx)
		val width = if (isPortrait) {
			Math.min(defaultSize.getWidth(), defaultSize.getHeight())
		} else {
			Math.max(defaultSize.getWidth(), defaultSize.getHeight())
		}
		val height = if (isPortrait) {
			Math.max(defaultSize.getWidth(), defaultSize.getHeight())
		} else {
			Math.min(defaultSize.getWidth(), defaultSize.getHeight())
		}
		val it = nativeEntrance.getManager()
		if (it != null) {
			val handle = it.nativePrepareCaptureVideo(
				cameraMgr.getCameraId(),
				width,
				height,
				4,
				recordVideoOnStart,
				recordAudioOnStart,
			)
			recordingHandle = handle
			if (handle == 0) {
				return
			}
			videoPrepared = true
			enableZmRecordingMode(true)
		}
	}

	public final fun restartCapture() {
		if (!isCapturing) {
			return
		}
		val it = nativeEntrance.getManager()
		// isPaused is cleared only when the native restart reports true.
		if (it?.nativeRestartCapture(recordingHandle) == true) {
			isPaused = false
		}
	}

	public final fun resumeCapture() {
		if (!isCapturing || !isPaused) {
			return
		}
		val it = nativeEntrance.getManager()
		it?.nativeResumeAllCapture(recordingHandle)
		isPaused = false
	}

	public final fun retryUpload() {
		if (!isCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeRetryUploading(recordingHandle)
		}
	}

	public final fun startScreenCapture() {
		// Starting fails quietly if this source was not prepared or if either source is already
		// capturing.
		if (!screenPrepared || isCapturing) {
			return
		}
		val it = nativeEntrance.getManager()
		if (it?.nativeStartCaptureScreen(recordingHandle) == true) {
			screenCapturing = true
			setKeepScreenOn(true)
		}
	}

	public final fun startVideoCapture() {
		if (!videoPrepared || isCapturing) {
			return
		}
		val it = nativeEntrance.getManager()
		if (it?.nativeStartCaptureVideo(recordingHandle) == true) {
			videoCapturing = true
			setKeepScreenOn(true)
		}
	}

	public final fun stopCapture(save: Boolean) {
		if (!isPrepared && !isCapturing) {
			return
		}
		val it = nativeEntrance.getManager()
		// The save flag goes to native code. The state below is reset even when the manager is
		// null.
		it?.nativeStopAllCapture(recordingHandle, save)
		videoPrepared = false
		screenPrepared = false
		videoCapturing = false
		screenCapturing = false
		isPaused = false
		setKeepScreenOn(false)
		enableZmRecordingMode(false)
	}

	public final fun unbindCamera() {
		if (videoCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeUnbindCameraOnAsyncRecording(recordingHandle)
		}
	}

	public final fun unmuteAudio() {
		if (isCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeUnmuteAsyncRecordingAudio(recordingHandle)
		}
	}

	public final fun unmuteDeviceAudio() {
		if (isPrepared || isCapturing) {
			val it = nativeEntrance.getManager()
			it?.nativeUnmuteAsyncRecordingDeviceAudio(recordingHandle)
		}
	}

	private final fun getDefaultSize(): Size {
		utils.getVideoSize()
		return SIZE_720P
	}

	private final fun setKeepScreenOn(enable: Boolean) {
		LogHelper.log(TAG, "setKeepScreenOn called, keepOn=$enable")
		if (enable) {
			// Any earlier lock is released first, so repeated enables hold at most one lock.
			wakeLock?.release()
			wakeLock = null
			val systemService = appCtx.getSystemService("power")
			val powerManager = systemService as? PowerManager
			val it = powerManager
			val wakeLocks = if (it != null) {
				it.newWakeLock(
					PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
					"zoom:ZoomScreenShareLock",
				)
			} else {
				null
			}
			// If no PowerManager is available, wakeLock stays null and the screen is not kept on.
			wakeLock = wakeLocks
			wakeLock?.acquire()
		} else {
			wakeLock?.release()
			wakeLock = null
		}
	}

	private final fun enableZmRecordingMode(enable: Boolean) {
		LogHelper.log(TAG, "enableZmRecordingMode called, enable=$enable")
		// Mode 3 is AudioManager.MODE_IN_COMMUNICATION and 0 is MODE_NORMAL.
		val audioMode = if (enable) {
			3
		} else {
			0
		}
		val systemService = appCtx.getSystemService("audio")
		val audioManager = systemService as? AudioManager
		val it = audioManager ?: return
		it.setMode(audioMode)
		LogHelper.log(TAG, "enableZmRecordingMode called, audio mode is set to: $audioMode")
	}

	public companion object {
		private const val TAG: String = "ZClipsRecordingUseCase"

		/**
		 * Passed as the first argument of nativePrepareCaptureScreen.
		 */
		private const val DEFAULT_DURATION_MS: Long = 100L

		/**
		 * getDefaultSize always returns this size.
		 */
		private final val SIZE_720P: Size = Size(1280, 720)

		private final val SIZE_1080P: Size = Size(1920, 1080)
	}
}
