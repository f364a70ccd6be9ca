/*
 * Controller for the in-meeting chat page, built on the shared compose page controller. It takes
 * the meeting SDK, the event bus and a context. The only one it uses here is the context.
 */
package us.zoom.component.businessline.meeting.feature.chat.controller

import android.content.Context
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ChatPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmChatPageController"
    }

    /**
     * Every read returns the same context that was passed in at construction.
     */
    override val context: Context get() = appCtx

}
