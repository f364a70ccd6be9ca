/*
 * Creates the video preview controller lazily from the meeting SDK, event bus and application
 * context given to the container; every reader of the property gets the same controller.
 */
package us.zoom.component.businessline.meeting.di.feature.videopreview

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.videopreview.controller.ZmVideoPreviewController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmVideoPreviewDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ZmVideoPreviewDIContainer"
    }

    /**
     * The first access runs this block; if the constructor throws, the next access tries again.
     */
    val videoPreviewPageCtrl: ZmVideoPreviewController by lazy {
        ZmVideoPreviewController(
            sdk,
            eventBus,
            appCtx,
        )
    }
}
