package us.zoom.component.businessline.meeting.di.feature.chat

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.chat.controller.ChatPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Dependency injection container for chat feature.
 * 
 * Example usage:
 * ```
 * val chatContainer = ZmChatDIContainer(...)
 * val pageController = chatContainer.chatPageController
 * ```
 */
public class ZmChatDIContainer(
    private val appContext: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    public companion object {
        private const val TAG = "ZmChatDIContainer"
    }

    /**
     * Get the chat page controller, created lazily on first access.
     */
    public val chatPageController: ChatPageController by lazy {
        // The synchronized lazy delegate gives one ChatPageController per container. Every caller
        // shares that instance, and with it the same sdk, eventBus and appContext, for as long as
        // this container is held.
        ChatPageController(
            sdk,
            eventBus,
            appContext,
        )
    }

}
