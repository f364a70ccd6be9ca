/*
 * Declares the native calls for one asynchronous recording, of either camera video or the screen.
 * A prepare call returns the handle, and every other call takes that handle. The class keeps no
 * fields, so the handle is the only link between calls. After preparing, the calls start, pause,
 * resume or restart capture, mute and unmute either audio source, bind a camera, report a new
 * source size, and stop, with the save flag passed along.
 */
package us.zoom.zclips.jnibridge

/**
 * The engine's asynchronous (clips) recording: one recording is addressed by the handle its prepare
 * call returns (0 when preparing failed).
 */
class ZClipsAsyncRecordingMgr {
    /**
     * The camera id and camera type given here are the same kind of values
     * nativeBindCameraOnAsyncRecording takes later to bind a camera to the recording.
     */
    external fun nativePrepareCaptureVideo(
        cameraId: String, width: Int, height: Int, cameraType: Int,
        recordVideoOnStart: Boolean, recordAudioOnStart: Boolean
    ): Int

    external fun nativePrepareCaptureScreen(
        durationMs: Long, width: Int, height: Int,
        recordAudioOnStart: Boolean, recordDeviceAudioOnStart: Boolean
    ): Int

    /**
     * The Boolean return is the engine's answer to the start request. Use nativeStartCaptureScreen
     * instead for a handle from nativePrepareCaptureScreen.
     */
    external fun nativeStartCaptureVideo(recordingHandle: Int): Boolean

    external fun nativeStartCaptureScreen(recordingHandle: Int): Boolean

    external fun nativePauseAllCapture(recordingHandle: Int)

    external fun nativeResumeAllCapture(recordingHandle: Int)

    external fun nativeRestartCapture(recordingHandle: Int): Boolean

    external fun nativeStopAllCapture(recordingHandle: Int, save: Boolean)

    external fun nativeRetryUploading(recordingHandle: Int)

    external fun nativeBindCameraOnAsyncRecording(recordingHandle: Int, cameraType: Int, cameraId: String)

    external fun nativeUnbindCameraOnAsyncRecording(recordingHandle: Int)

    external fun nativeNotifyDataSourceSizeChanged(recordingHandle: Int, width: Int, height: Int)

    external fun nativeMuteAsyncRecordingAudio(recordingHandle: Int)

    external fun nativeUnmuteAsyncRecordingAudio(recordingHandle: Int)

    external fun nativeMuteAsyncRecordingDeviceAudio(recordingHandle: Int)

    external fun nativeUnmuteAsyncRecordingDeviceAudio(recordingHandle: Int)

    external fun nativeGetRecordingStreamDuration(recordingHandle: Int): Long

    /**
     * The return type is nullable, so a caller has to handle getting no web id back.
     */
    external fun nativeGetWebRecordingIdByRecordingId(recordingHandle: Int): String?
}
