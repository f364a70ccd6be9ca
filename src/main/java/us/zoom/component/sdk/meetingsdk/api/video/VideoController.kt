package us.zoom.component.sdk.meetingsdk.api.video

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Video controls for a conference instance.
 */
interface VideoController {
    /**
     * Every call acts on the conference named by the ConfInstInfo passed in. The interface
     * declares no property holding a current instance, so callers must pass the right one each
     * time.
     */
    fun getVideoStreamCount(info: ConfInstInfo): Int
    fun getActiveVideoUserId(info: ConfInstInfo): Long
    fun isVideoSending(info: ConfInstInfo): Boolean
    fun isVideoReceiving(info: ConfInstInfo): Boolean
    fun isCameraAvailable(info: ConfInstInfo): Boolean
    fun isVideoSharing(info: ConfInstInfo): Boolean
    fun getVideoSessionId(info: ConfInstInfo): Long
    fun isVideoPaused(info: ConfInstInfo): Boolean
    /**
     * The renderer comes back as Any?, so callers must cast it to the type they expect and handle
     * a null result.
     */
    fun createVideoRenderer(info: ConfInstInfo, renderHandler: Long): Any?
    fun setCameraMirror(info: ConfInstInfo, cameraId: String, bMirrorEffect: Boolean)
    /**
     * The parameter is written as `in` in backticks because in is a Kotlin keyword. Named
     * arguments must use the same spelling.
     */
    fun setVideoEnabled(info: ConfInstInfo, `in`: Boolean)
    fun setCameraEnabled(info: ConfInstInfo, enable: Boolean, cameraId: String)
    fun startVideo(info: ConfInstInfo): Boolean
    fun setVideoOrientation(info: ConfInstInfo, orientation: Int): Boolean
    /**
     * renderInfo and rendererInfo are handles passed as Long values, not renderer objects, so
     * nothing here checks that they are valid.
     */
    fun startRenderingDevice(info: ConfInstInfo, action: Int, renderInfo: Long, deviceID: String): Boolean
    fun sendFeccCommand(info: ConfInstInfo, cmd: Int, userId: Long, action: Int, autoFecc: Boolean): Boolean
    fun setRenderMirrorEffect(info: ConfInstInfo, renderInfo: Long, mirrorEffect: Int): Boolean
    fun swapVideoUsers(info: ConfInstInfo, userId1: Long, userId2: Long): Boolean
    fun subscribeUserVideo(info: ConfInstInfo, rendererInfo: Long, userId: Long, height: Int): Boolean
    fun subscribeUserVideoFloating(
        info: ConfInstInfo,
        rendererInfo: Long,
        userId: Long,
        height: Int,
        isFloating: Boolean
    ): Boolean

    fun subscribeDeviceVideo(info: ConfInstInfo, rendererInfo: Long, deviceID: String): Boolean
    fun startRenderer(info: ConfInstInfo, rendererInfo: Long, clearRender: Boolean): Boolean
    /**
     * Render components are passed as raw bytes, so their layout is not described by this
     * signature.
     */
    fun setRenderComponents(info: ConfInstInfo, rendererInfo: Long, components: ByteArray): Boolean
    /**
     * pixels may be null, and width and height are given separately from the array. The signature
     * does not tie the array size to with times height.
     */
    fun setVideoSnapshot(
        info: ConfInstInfo,
        enable: Boolean,
        with: Int,
        height: Int,
        pixels: IntArray?
    ): Boolean

    fun setSpotlightUser(info: ConfInstInfo, on: Boolean, selectedUserId: Long): Boolean
    /**
     * count is passed apart from the lengths of array and delays. Nothing in the signature keeps
     * the three consistent.
     */
    fun setVideoFrameSequence(
        info: ConfInstInfo,
        array: Array<IntArray>,
        delays: IntArray,
        count: Int
    ): Boolean

    fun setHideNoVideoUsers(info: ConfInstInfo, isHideNoVideo: Boolean)
    fun isVideoTypeSupported(info: ConfInstInfo, type: Int): Boolean
    fun isUserVideoOn(info: ConfInstInfo, userId: Long): Boolean
    fun setRenderElementCategory(info: ConfInstInfo, rendererInfo: Long, elementCategory: Int): Boolean
    fun setUserWindowSize(info: ConfInstInfo, rendererInfo: Long, userId: Long, windowSize: Int): Boolean
    fun unsubscribeDevice(info: ConfInstInfo, rendererInfo: Long, deviceID: String): Boolean
    fun clearRenderer(info: ConfInstInfo, rendererInfo: Long, bClearRenderer: Boolean): Boolean
    fun setSelectedUser(info: ConfInstInfo, on: Boolean, selectedUserId: Long): Boolean
    fun stopVideo(info: ConfInstInfo): Boolean
    /**
     * This takes a position index, not a user id. The signature does not say what range is valid
     * or what comes back for an index out of range.
     */
    fun getVideoUserIdAt(info: ConfInstInfo, index: Int): Long
    fun setVideoAgreed(info: ConfInstInfo, agree: Boolean)
    fun canStartVideo(info: ConfInstInfo): Boolean
    fun isUserSubscribed(info: ConfInstInfo, userId: Long): Boolean
    fun isDeviceRendering(info: ConfInstInfo, renderHandler: Long, cameraId: String): Boolean
    fun isVideoActive(info: ConfInstInfo): Boolean
    fun setVideoActive(info: ConfInstInfo, isActive: Boolean)
    fun isUserVideoActive(info: ConfInstInfo, userId: Long): Boolean
    fun getVideoResolution(info: ConfInstInfo): Int
    fun setVideoFlagEnabled(info: ConfInstInfo, enable: Boolean): Boolean
    fun getUserVideoSsrc(info: ConfInstInfo, userId: Long): Long
    fun isVideoFrozen(info: ConfInstInfo): Boolean
    fun setVideoPersist(info: ConfInstInfo, persist: Boolean)
    fun isRendererAttached(info: ConfInstInfo, rendererInfo: Long): Boolean
    /**
     * The device id may be null, so callers must handle the absent case.
     */
    fun getVideoDeviceId(info: ConfInstInfo): String?
    fun setVideoStatus(info: ConfInstInfo, enable: Boolean)
    fun getRendererPixels(info: ConfInstInfo, rendererInfo: Long): IntArray?
    fun isVideoLocked(info: ConfInstInfo): Boolean
    fun setNeverConfirm(info: ConfInstInfo, neverConfirm: Boolean)
    fun isUserVideoLocked(info: ConfInstInfo, userid: Long): Boolean
    fun isVideoDisabled(info: ConfInstInfo): Boolean
    fun setVideoPersistent(info: ConfInstInfo, persist: Boolean)
    fun isRendererVisible(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoReady(info: ConfInstInfo): Boolean
    fun setVideoPaused(info: ConfInstInfo, persist: Boolean)
    fun isRendererReady(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoRecording(info: ConfInstInfo): Boolean
    fun setVideoRecording(info: ConfInstInfo, enabled: Boolean): Boolean
    fun isRendererRecording(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoStopped(info: ConfInstInfo): Boolean
    fun setVideoStopped(info: ConfInstInfo, stop: Boolean)
    fun isRendererStopped(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoOff(info: ConfInstInfo): Boolean
    fun setVideoDisabled(info: ConfInstInfo, disable: Boolean)
    fun isUserVideoMuted(info: ConfInstInfo, userId: Long): Boolean
    fun isVideoShown(info: ConfInstInfo): Boolean
    fun setShowVideo(info: ConfInstInfo, show: Boolean)
    fun isRendererShown(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoOn(info: ConfInstInfo): Boolean
    fun setVideoOn(info: ConfInstInfo, on: Boolean)
    fun isUserVideoEnabled(info: ConfInstInfo, userid: Long): Boolean
    fun getFreewayVideoId(info: ConfInstInfo, checkFreeway: Boolean): Long
    fun isVideoPending(info: ConfInstInfo): Boolean
    fun isRendererPending(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun getVideoQualityLevel(info: ConfInstInfo): Int
    fun getUserVideoQuality(info: ConfInstInfo, userId: Long): Int
    fun setVideoHighQuality(info: ConfInstInfo, enable: Boolean)
    fun getVideoRenderId(info: ConfInstInfo): Long
    fun selectVideoUser(info: ConfInstInfo, selectedUserId: Long): Boolean
    /**
     * The video source may be null.
     */
    fun getVideoSource(info: ConfInstInfo): String?
    fun isRendererActive(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoConnected(info: ConfInstInfo): Boolean
    fun isUserVideoConnected(info: ConfInstInfo, userid: Long): Boolean
    fun isVideoWaiting(info: ConfInstInfo): Boolean
    fun isUserVideoWaiting(info: ConfInstInfo, userid: Long): Boolean
    fun isVideoFullscreen(info: ConfInstInfo): Boolean
    fun isRendererFullscreen(info: ConfInstInfo, rendererInfo: Long): Boolean
    fun isVideoHidden(info: ConfInstInfo): Boolean
    fun isRendererHidden(info: ConfInstInfo, renderHandler: Long): Boolean
    /**
     * The device list is a ConfAppProtos message and may be null, so check it before reading any
     * fields.
     */
    fun getVideoDeviceList(info: ConfInstInfo): ConfAppProtos.ZmMediaDeviceListProto?
    fun isUserVideoSubscribed(info: ConfInstInfo, userid: Long): Boolean
    fun isVideoSuspended(info: ConfInstInfo): Boolean
    fun isVideoBlocked(info: ConfInstInfo): Boolean
}
