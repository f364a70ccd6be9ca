/*
 * Builds the toolbar page controller from the SDK, event bus and application context, creating it
 * on first access.
 */
package us.zoom.component.businessline.meeting.di.feature.bar.tool

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmToolbarDIContainer(
    private val appCtx: Context,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val mainScope: CoroutineScope,
) {
    companion object {
        private const val TAG = "ZmToolbarDIContainer"
    }

    /**
     * The controller takes sdk, eventBus and appCtx in that order, not in this class's constructor
     * order, and it is not given mainScope.
     */
    val toolbarPageController by lazy { ZmToolbarPageController(sdk, eventBus, appCtx) }

}
