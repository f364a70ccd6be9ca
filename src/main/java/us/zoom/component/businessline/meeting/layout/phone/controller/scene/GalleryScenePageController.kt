/*
 * Scene page controller that keeps the SDK, event bus and application context it is built with,
 * and hands that application context to the base controller as its context.
 */
package us.zoom.component.businessline.meeting.layout.phone.controller.scene

import android.content.Context
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class GalleryScenePageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmGalleryScenePageController"
    }

    override val context: Context
        get() = appContext
}
