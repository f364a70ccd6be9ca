/*
 * Hands the meeting SDK, event bus and application context to a waiting room page controller,
 * which it creates once on first request and then reuses.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.waitingroom

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.scene.waitingroom.controller.WaitingRoomPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmWaitingRoomDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ZmWaitingRoomDIContainer"
    }

    /**
     * Built on first read; the controller takes sdk, event bus, context, which is not the
     * container's constructor order.
     */
    val waitingRoomPageCtrl: WaitingRoomPageController by lazy {
        WaitingRoomPageController(
            sdk,
            eventBus,
            appCtx,
        )
    }
}
