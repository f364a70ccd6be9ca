/*
 * Holds the route the popup content area should display and exposes it as a state flow for
 * collectors. The flow starts on the blank route, and updateRoute replaces its value. setRoute
 * only stores a separate field and does not change the flow.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmMeetingPopupContentPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingPopupContentPageController"
    }

    private val _routeFlow = MutableStateFlow("popup_content_blank_route")
    val routeFlow: StateFlow<String> = _routeFlow

    private var route: String? = null

    override val context: Context get() = appContext

    fun setRoute(route: String?) {
        this.route = route
    }

    fun updateRoute(route: String) {
        // An empty string falls back to the blank route, so collectors never receive an empty
        // route; for example, updateRoute("") emits "popup_content_blank_route".
        _routeFlow.value = route.ifEmpty { "popup_content_blank_route" }
    }
}
