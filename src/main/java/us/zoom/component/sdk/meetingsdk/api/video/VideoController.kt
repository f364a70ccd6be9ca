/*
 * Declares the video operations a caller uses to drive and query video for one conference
 * instance, reached through VideoModuleProvider.videoController. Every method takes that
 * instance's ConfInstInfo first, so the interface holds no session state of its own. Renderer
 * calls are keyed by a Long render handle, per-user calls by a Long user id, and device calls by a
 * String device id. Some setters return a Boolean and others return nothing; for the latter, the
 * caller can only learn the outcome by reading state back through a query.
 */
package us.zoom.component.sdk.meetingsdk.api.video

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Video controls for a conference instance.
 */
interface VideoController {
    /**
     * renderHandle is the Long key shared by every renderer-scoped call here, such as
     * subscribeUserVideo, clearRenderer and isRendererActive; clearRenderer also takes the same
     * trailing clear flag.
     */
    fun startRenderer(session: ConfInstInfo, renderHandle: Long, clear: Boolean): Boolean
    /**
     * Takes both a render handle and a user id, plus the same Int videoType parameter that
     * subscribeUserVideo and subscribeUserVideoFloating accept.
     */
    fun setUserWindowSize(session: ConfInstInfo, renderHandle: Long, userId: Long, videoType: Int): Boolean
    fun setVideoAgreed(session: ConfInstInfo, agreed: Boolean)
    fun isVideoActive(session: ConfInstInfo): Boolean
    fun getVideoResolution(session: ConfInstInfo): Int
    /** Transparency of the video mask (background) for the session; negative when no mask applies. */
    fun getVideoMaskTransparency(session: ConfInstInfo): Int
    fun isVideoFrozen(session: ConfInstInfo): Boolean
    /**
     * The result is nullable, so callers must handle null before reading any pixel data.
     */
    fun getRendererPixels(session: ConfInstInfo, renderHandle: Long): IntArray?
    fun isVideoLocked(session: ConfInstInfo): Boolean
    fun setVideoPersistent(session: ConfInstInfo, persist: Boolean)
    fun setVideoPaused(session: ConfInstInfo, persist: Boolean)
    fun isRendererRecording(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isRendererStopped(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isUserVideoMuted(session: ConfInstInfo, userId: Long): Boolean
    fun setShowVideo(session: ConfInstInfo, shown: Boolean)
    fun isVideoOn(session: ConfInstInfo): Boolean
    fun isVideoPending(session: ConfInstInfo): Boolean
    fun setVideoHighQuality(session: ConfInstInfo, enable: Boolean)
    fun getVideoRenderId(session: ConfInstInfo): Long
    fun isRendererActive(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isVideoConnected(session: ConfInstInfo): Boolean
    fun isVideoWaiting(session: ConfInstInfo): Boolean
    fun isRendererFullscreen(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isVideoHidden(session: ConfInstInfo): Boolean
    fun isUserVideoSubscribed(session: ConfInstInfo, userId: Long): Boolean
    /**
     * Unlike the other camera and video setters, this one also takes a String config alongside the
     * enable flag, and it returns nothing.
     */
    fun setCameraEnabled(session: ConfInstInfo, enable: Boolean, config: String)
    fun isVideoTypeSupported(session: ConfInstInfo, effectType: Int): Boolean
    fun isSupport3DAvatar(session: ConfInstInfo): Boolean
    fun isUserSubscribed(session: ConfInstInfo, userId: Long): Boolean
    fun isUserVideoActive(session: ConfInstInfo, userId: Long): Boolean
    fun getUserVideoSsrc(session: ConfInstInfo, userId: Long): Long
    fun setVideoPersist(session: ConfInstInfo, persist: Boolean)
    /**
     * Nullable result; code that passes a device id on to the device-scoped calls below must first
     * handle null.
     */
    fun getVideoDeviceId(session: ConfInstInfo): String?
    fun setNeverConfirm(session: ConfInstInfo, neverConfirm: Boolean)
    fun isRendererVisible(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isVideoReady(session: ConfInstInfo): Boolean
    fun setVideoRecording(session: ConfInstInfo, enable: Boolean): Boolean
    fun setVideoStopped(session: ConfInstInfo, stop: Boolean)
    fun isVideoOff(session: ConfInstInfo): Boolean
    fun isRendererShown(session: ConfInstInfo, renderHandle: Long): Boolean
    fun setVideoOn(session: ConfInstInfo, on: Boolean)
    fun isRendererPending(session: ConfInstInfo, userId: Long): Boolean
    fun getUserVideoQuality(session: ConfInstInfo, userId: Long): Int
    fun selectVideoUser(session: ConfInstInfo, userId: Long): Boolean
    fun getVideoSource(session: ConfInstInfo): String?
    fun isUserVideoConnected(session: ConfInstInfo, userId: Long): Boolean
    fun isUserVideoWaiting(session: ConfInstInfo, userId: Long): Boolean
    fun isVideoFullscreen(session: ConfInstInfo): Boolean
    fun isRendererHidden(session: ConfInstInfo, renderHandle: Long): Boolean
    /**
     * Returns a generated ConfAppProtos message rather than a Kotlin list, and may return null, so
     * callers must null-check it before reading any device entries.
     */
    fun getVideoDeviceList(session: ConfInstInfo): ConfAppProtos.ZmMediaDeviceListProto?
    fun subscribeDeviceVideo(session: ConfInstInfo, renderHandle: Long, deviceId: String): Boolean
    fun unsubscribeDevice(session: ConfInstInfo, renderHandle: Long, deviceId: String): Boolean
    fun canStartVideo(session: ConfInstInfo): Boolean
    fun setVideoActive(session: ConfInstInfo, active: Boolean)
    fun setVideoFlagEnabled(session: ConfInstInfo, enable: Boolean): Boolean
    fun isRendererAttached(session: ConfInstInfo, renderHandle: Long): Boolean
    fun setVideoStatus(session: ConfInstInfo, enable: Boolean)
    fun isUserVideoLocked(session: ConfInstInfo, userId: Long): Boolean
    fun isVideoDisabled(session: ConfInstInfo): Boolean
    fun isRendererReady(session: ConfInstInfo, renderHandle: Long): Boolean
    fun isVideoRecording(session: ConfInstInfo): Boolean
    fun isVideoStopped(session: ConfInstInfo): Boolean
    fun setVideoDisabled(session: ConfInstInfo, disable: Boolean)
    fun isVideoShown(session: ConfInstInfo): Boolean
    fun isUserVideoEnabled(session: ConfInstInfo, userId: Long): Boolean
    fun getFreewayVideoId(session: ConfInstInfo, flag: Boolean): Long
    fun getVideoQualityLevel(session: ConfInstInfo): Int
    /**
     * Passes the render components as a raw ByteArray; the interface places no size or format rule
     * on it.
     */
    fun setRenderComponents(session: ConfInstInfo, renderHandle: Long, components: ByteArray): Boolean
    fun setRenderElementCategory(session: ConfInstInfo, renderHandle: Long, label: Int): Boolean
    fun isDeviceRendering(session: ConfInstInfo, renderHandle: Long, deviceId: String): Boolean
    /**
     * Binds a user's video, of the given Int videoType, to a render handle; the result is a
     * Boolean the caller can check.
     */
    fun subscribeUserVideo(session: ConfInstInfo, renderHandle: Long, userId: Long, videoType: Int): Boolean
    fun clearRenderer(session: ConfInstInfo, renderHandle: Long, clear: Boolean): Boolean
    fun getVideoUserIdAt(session: ConfInstInfo, index: Int): Long
    /**
     * Has the same parameters as subscribeUserVideo plus one trailing Boolean flag.
     */
    fun subscribeUserVideoFloating(session: ConfInstInfo, renderHandle: Long, userId: Long, videoType: Int, flag: Boolean): Boolean
    fun setSelectedUser(session: ConfInstInfo, enable: Boolean, userId: Long): Boolean
    fun setCameraMirror(session: ConfInstInfo, deviceId: String, flag: Boolean)
    fun isUserVideoOn(session: ConfInstInfo, userId: Long): Boolean
    fun setVideoOrientation(session: ConfInstInfo, orientation: Int): Boolean
    fun setHideNoVideoUsers(session: ConfInstInfo, hide: Boolean)
    /**
     * Its parameter order differs from the other device calls: rotation comes before renderHandle,
     * and deviceId comes last.
     */
    fun startRenderingDevice(session: ConfInstInfo, rotation: Int, renderHandle: Long, deviceId: String): Boolean
    fun stopVideo(session: ConfInstInfo): Boolean
    fun setRenderMirrorEffect(session: ConfInstInfo, renderHandle: Long, mirrorEffect: Int): Boolean
    /**
     * Both arguments are render handles, not user ids, so callers pass the handles whose contents
     * are exchanged.
     */
    fun swapVideoUsers(session: ConfInstInfo, firstHandle: Long, secondHandle: Long): Boolean
    fun sendFeccCommand(session: ConfInstInfo, command: Int, userId: Long, value: Int, flag: Boolean): Boolean
    fun setVideoEnabled(session: ConfInstInfo, inScene: Boolean)
    /**
     * The mask array is nullable, while width and height are plain Ints that are always passed.
     */
    fun setVideoSnapshot(session: ConfInstInfo, enable: Boolean, width: Int, height: Int, mask: IntArray?): Boolean
    fun setSpotlightUser(session: ConfInstInfo, manual: Boolean, userId: Long): Boolean
    /**
     * Returns Any?, so callers must null-check the result and cast it to the concrete renderer
     * type they expect.
     */
    fun createVideoRenderer(session: ConfInstInfo, renderHandle: Long): Any?
    fun setVideoFrameSequence(session: ConfInstInfo, frames: Array<IntArray>, frameInfo: IntArray, type: Int): Boolean
    fun startVideo(session: ConfInstInfo): Boolean
    /**
     * From here on the instance parameter is named info rather than session; the type and its role
     * are the same.
     */
    fun getVideoStreamCount(info: ConfInstInfo): Int
    fun getVideoSessionId(info: ConfInstInfo): Long
    fun isVideoSending(info: ConfInstInfo): Boolean
    fun isVideoReceiving(info: ConfInstInfo): Boolean
    fun isCameraAvailable(info: ConfInstInfo): Boolean
    fun isVideoSharing(info: ConfInstInfo): Boolean
    fun getActiveVideoUserId(info: ConfInstInfo): Long
    fun isVideoPaused(info: ConfInstInfo): Boolean
    fun isVideoStoppedByDisclaimer(info: ConfInstInfo): Boolean
    fun isManualMode(info: ConfInstInfo): Boolean
}
