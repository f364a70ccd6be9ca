/*
 * Supplies the speaker page controller, built on first request from the meeting SDK, the meeting
 * event bus and the application context handed to the container.
 */
package us.zoom.component.businessline.meeting.di.feature.scene.speaker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.scene.speaker.controller.SpeakerPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmSpeakerDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ZmSpeakerDIContainer"
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still produce a single
     * shared controller.
     */
    val speakerPageCtrl: SpeakerPageController by lazy {
        SpeakerPageController(
            sdk,
            eventBus,
            appCtx,
        )
    }
}
