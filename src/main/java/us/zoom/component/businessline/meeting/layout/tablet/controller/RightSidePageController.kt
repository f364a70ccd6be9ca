/*
 * Exposes the tablet right-side page's route as a StateFlow. The route starts at the blank route
 * and is replaced only through setRoute, which falls back to the blank route. A separate nullable
 * pending route is stored by setPendingRoute and kept apart from the published flow.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRightSidePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class RightSidePageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {
    private val _routeState = MutableStateFlow(ZmTabletRightSidePage.blankRoute)
    val routeState: StateFlow<String> = _routeState

    override val context: Context get() = appCtx

    fun setRoute(newRoute: String) {
        // An empty string is published as the blank route, so collectors never see an empty route
        // here.
        _routeState.value = newRoute.ifEmpty { ZmTabletRightSidePage.blankRoute }
    }

    fun setPendingRoute(newRoute: String?) {
        // Only stores the value; routeState is not changed by this call.
        route = newRoute
    }

    private var route: String? = null
    companion object {
        private const val TAG = "ZmTabletRightSidePageController"
    }
}
