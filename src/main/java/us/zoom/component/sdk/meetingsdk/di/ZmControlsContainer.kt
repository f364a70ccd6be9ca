/*
 * Implements MeetingServiceContainer as a set of lazily built controllers: each service property
 * hands out a controller that is constructed on its first read and then reused for the life of
 * this container. All the scene controllers receive the same application context and coroutine
 * scope given to this container, so they share that scope's lifetime and dispatcher. Kotlin's
 * default lazy is synchronized, so concurrent first reads from different threads still yield one
 * instance per service. No call order is required; reading a property is what creates its
 * controller.
 */
package us.zoom.component.sdk.meetingsdk.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusContainer
import us.zoom.component.sdk.meetingsdk.api.audio.AudioContainer
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomHolder
import us.zoom.component.sdk.meetingsdk.api.chat.ChatModuleProvider
import us.zoom.component.sdk.meetingsdk.api.chat.ChatPermissionChecker
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfoFactory
import us.zoom.component.sdk.meetingsdk.api.container.MeetingServiceContainer
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfProvider
import us.zoom.component.sdk.meetingsdk.api.render.RenderProvider
import us.zoom.component.sdk.meetingsdk.api.share.ShareModuleProvider
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiManagementProvider
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiComponents
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoFactory
import us.zoom.component.sdk.meetingsdk.api.video.VideoModuleProvider
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarModuleProvider
import us.zoom.component.sdk.meetingsdk.jni.bo.ZmNewBOControlNative
import us.zoom.component.sdk.meetingsdk.jni.chat.ZmChatPermissionNative
import us.zoom.component.sdk.meetingsdk.scene.aicplus.ZmAICPlusCtrl
import us.zoom.component.sdk.meetingsdk.scene.audio.ZmAudioCtrl
import us.zoom.component.sdk.meetingsdk.scene.bo.ZmBOCtrl
import us.zoom.component.sdk.meetingsdk.scene.buddy.ZmBuddyCtrl
import us.zoom.component.sdk.meetingsdk.scene.meeting.ZmConfInstCtrl
import us.zoom.component.sdk.meetingsdk.scene.nvf.ZmNVFCtrl
import us.zoom.component.sdk.meetingsdk.scene.render.ZmRenderCtrl
import us.zoom.component.sdk.meetingsdk.scene.share.ZmShareCtrl
import us.zoom.component.sdk.meetingsdk.scene.uiManagement.ZmNativeUICtrl
import us.zoom.component.sdk.meetingsdk.scene.universalui.ZmUniversalUICtrl
import us.zoom.component.sdk.meetingsdk.scene.user.ZmUserCtrl
import us.zoom.component.sdk.meetingsdk.scene.video.ZmVideoCtrl
import us.zoom.component.sdk.meetingsdk.scene.webinar.ZmWebinarCtrl

/**
 * appCtx and mainScope are captured by the lazy lambdas below rather than stored as properties, so
 * a controller read late is still built with these same values.
 */
class ZmControlsContainer(appCtx: Context, mainScope: CoroutineScope) : MeetingServiceContainer {

    /**
     * The concrete ZmConfInstCtrl stays in a private Lazy while the override exposes only
     * ConfInstManager, so callers see just the interface and the getter triggers construction on
     * first read; the same pattern repeats for the controllers below.
     */
    private val confInstCtrl: Lazy<ZmConfInstCtrl> = lazy { ZmConfInstCtrl(appCtx, mainScope) }
    override val confInst: ConfInstManager
        get() = confInstCtrl.value

    private val webinarCtrl: Lazy<ZmWebinarCtrl> = lazy { ZmWebinarCtrl(appCtx, mainScope) }
    override val zoomWebinar: WebinarModuleProvider
        get() = webinarCtrl.value

    private val boCtrl: Lazy<ZmBOCtrl> = lazy { ZmBOCtrl(appCtx, mainScope) }
    override val breakoutRoom: BreakoutRoomHolder
        get() = boCtrl.value

    private val renderCtrl: Lazy<ZmRenderCtrl> = lazy { ZmRenderCtrl(appCtx, mainScope) }
    override val render: RenderProvider
        get() = renderCtrl.value

    private val aicPlusCtrl: Lazy<ZmAICPlusCtrl> = lazy { ZmAICPlusCtrl(appCtx, mainScope) }
    override val aicpluscontainer: AicPlusContainer
        get() = aicPlusCtrl.value

    private val audioCtrl: Lazy<ZmAudioCtrl> = lazy { ZmAudioCtrl(appCtx, mainScope) }
    override val audioService: AudioContainer
        get() = audioCtrl.value

    private val shareCtrl: Lazy<ZmShareCtrl> = lazy { ZmShareCtrl(appCtx, mainScope) }
    override val zoomShare: ShareModuleProvider
        get() = shareCtrl.value


    private val videoCtrl: Lazy<ZmVideoCtrl> = lazy { ZmVideoCtrl(appCtx, mainScope) }
    override val videoService: VideoModuleProvider
        get() = videoCtrl.value

    private val userCtrl: Lazy<ZmUserCtrl> = lazy { ZmUserCtrl(appCtx, mainScope) }
    override val user: UserInfoFactory
        get() = userCtrl.value

    private val buddyCtrl: Lazy<ZmBuddyCtrl> = lazy { ZmBuddyCtrl(appCtx, mainScope) }
    override val buddy: BuddyInfoFactory
        get() = buddyCtrl.value

    private val nvfCtrl: Lazy<ZmNVFCtrl> = lazy { ZmNVFCtrl(appCtx, mainScope) }
    override val nvf: NvfProvider
        get() = nvfCtrl.value

    private val nativeUICtrl: Lazy<ZmNativeUICtrl> = lazy { ZmNativeUICtrl(appCtx, mainScope) }
    override val nativeUi: UiManagementProvider
        get() = nativeUICtrl.value

    /**
     * The backing field carries a Delegate suffix because the interface property already takes the
     * name universalUICtrl.
     */
    private val universalUICtrlDelegate: Lazy<ZmUniversalUICtrl> = lazy { ZmUniversalUICtrl(appCtx, mainScope) }
    override val universalUICtrl: UniversalUiComponents
        get() = universalUICtrlDelegate.value

    private val chatPermissionNative: Lazy<ZmChatPermissionNative> = lazy { ZmChatPermissionNative() }
    /**
     * chatService itself is an anonymous object created eagerly with the container, but it only
     * forwards to chatPermissionNative, so the native checker is built on the first read of
     * chatPermissionChecker, not when chatService is first accessed.
     */
    override val chatService: ChatModuleProvider = object : ChatModuleProvider {
        override val chatPermissionChecker: ChatPermissionChecker
            get() = chatPermissionNative.value
    }



    companion object {
        private const val TAG = "ZmControlsContainer"
    }

    /**
     * Unlike the other services, newBOApi uses a by lazy delegate and exposes the concrete native
     * type directly, constructed without the context or scope.
     */
    override val newBOApi: ZmNewBOControlNative by lazy { ZmNewBOControlNative() }
}
