/*
 * Tracks which panel fills the tablet's right side by turning feature display events from the
 * event bus into a TabletLayoutState. onPrepare starts collecting in clearScope, so updates begin
 * only after preparation and end when that scope is cleared. Toggle events target plistRoute and
 * show events target chatRoute. The event's action then decides whether to open, close or switch
 * the panel, with an empty route clearing it.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletRightSidePage
import us.zoom.component.businessline.meeting.layout.tablet.ui.TabletLayoutState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class ZmTabletLayoutController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {
    private val _routeState = MutableStateFlow(TabletLayoutState())
    val routeState: StateFlow<TabletLayoutState> = _routeState

    /**
     * Copies the latest state and swaps only the route, so every other TabletLayoutState field
     * carries over unchanged.
     */
    private fun newLayoutState(route: String): TabletLayoutState {
        return routeState.value.copy(rightSidePageContentRoute = route)
    }

    override fun onPrepare() {
        super.onPrepare()
        listenToFeatureDisplayEvents()
    }

    override val context: Context get() = appCtx

    private fun listenToFeatureDisplayEvents() {
        eventBus.collectFeatureDisplayEvents(clearScope) {
            // The event type picks the target route; any other type yields null and the early
            // return drops the event.
            val newRoute = when (it) {
                is ZmFeatureDisplayEvent.ToggleFeatureEvent -> ZmTabletRightSidePage.plistRoute
                is ZmFeatureDisplayEvent.ShowFeatureEvent -> ZmTabletRightSidePage.chatRoute
                else -> {
                    null
                }
            } ?: return@collectFeatureDisplayEvents

            // Read before any write, so HIDE and TOGGLE compare against the route currently shown.
            val current = routeState.value.rightSidePageContentRoute
            if (it.action == ZmFeatureDisplayEvent.Action.SHOW) {
                _routeState.value = newLayoutState(newRoute)
            } else if (it.action == ZmFeatureDisplayEvent.Action.HIDE) {
                // HIDE clears only a matching panel: hiding chatRoute while plistRoute is shown
                // changes nothing.
                if (current == newRoute) {
                    _routeState.value = newLayoutState("")
                }
            } else if (it.action == ZmFeatureDisplayEvent.Action.TOGGLE) {
                // TOGGLE closes the same panel or switches to it: with chatRoute shown, a
                // ToggleFeatureEvent with TOGGLE shows plistRoute, and a second one clears it to
                // "".
                if (current == newRoute) {
                    _routeState.value = newLayoutState("")
                } else {
                    _routeState.value = newLayoutState(newRoute)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmTabletLayoutController"
    }
}
