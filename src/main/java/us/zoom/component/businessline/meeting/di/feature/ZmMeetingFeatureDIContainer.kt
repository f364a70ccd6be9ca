/*
 * Builds and holds the DI container of each meeting feature, sharing one application context, SDK
 * handle, event bus and main coroutine scope among them. No feature container is built when this
 * one is constructed: each property uses Kotlin's default synchronized lazy, so its container is
 * created on first read and the same instance is returned on every later read.
 */
package us.zoom.component.businessline.meeting.di.feature

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.di.feature.bar.tool.ZmToolbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.bar.top.ZmTopbarDIContainer
import us.zoom.component.businessline.meeting.di.feature.chat.ZmChatDIContainer
import us.zoom.component.businessline.meeting.di.feature.multiinst.createbo.ZmCreateBODIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.gallery.ZmGalleryDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.speaker.ZmSpeakerDIContainer
import us.zoom.component.businessline.meeting.di.feature.scene.waitingroom.ZmWaitingRoomDIContainer
import us.zoom.component.businessline.meeting.di.feature.videopreview.ZmVideoPreviewDIContainer
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Feature-level DI container, lazily creating the DI container of each meeting feature
 * */
class ZmMeetingFeatureDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val statusQuerier: MeetingLayoutProvider,
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ZmMeetingFeatureDIContainer"
    }

    /**
     * A container is created at most once per instance of this class, even if several threads read
     * the property at the same time.
     */
    val waitingRoomContainer by lazy { ZmWaitingRoomDIContainer(appCtx, sdk, eventBus, mainScope) }

    val speakerContainer by lazy { ZmSpeakerDIContainer(appCtx, sdk, eventBus, mainScope) }

    val galleryContainer by lazy { ZmGalleryDIContainer(appCtx, sdk, eventBus, mainScope) }

    /**
     * The top bar container is the only one given the layout provider, passed before the scope.
     */
    val topbarContainer by lazy { ZmTopbarDIContainer(appCtx, sdk, eventBus, statusQuerier, mainScope) }

    val toolbarContainer by lazy { ZmToolbarDIContainer(appCtx, sdk, eventBus, mainScope) }

    val chatContainer by lazy { ZmChatDIContainer(appCtx, sdk, eventBus, mainScope) }

    val createBOContainer by lazy { ZmCreateBODIContainer(appCtx, sdk, eventBus, mainScope) }

    val videoPreviewContainer by lazy { ZmVideoPreviewDIContainer(appCtx, sdk, eventBus, mainScope) }
}
