/*
 * Chooses the tablet root page route and reacts to meeting status callbacks. onPrepare registers a
 * conference listener with the SDK's meeting UI sink, starts collecting feature display events in
 * clearScope, then sets the first route from the meeting state. onClear removes that listener.
 * Update events move to the speaker route and hide events move to the gallery route, but only for
 * SHOW actions. A silent-mode status change can trigger a popup event.
 */
package us.zoom.component.businessline.meeting.layout.tablet.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.businessline.meeting.layout.tablet.page.TabletRootPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper
import us.zoom.component.businessline.meeting.MeetingManager

class ZmTabletRootPageController(
    private val lifecycleMgr: MeetingStateProvider,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {
    /**
     * Starts blank until onPrepare applies the meeting state.
     */
    private val _routeState = MutableStateFlow(TabletRootPage.getBlankRoute())
    val routeState: StateFlow<String> = _routeState

    override val context: Context get() = appCtx

    override fun onClear() {
        super.onClear()
        // Unregisters the same sink instance added in onPrepare, so conference callbacks stop
        // after clearing.
        sdk.getConfContainer().getMeetingUiSink().unobserve(meetingStatusSink)
    }

    private var route: String? = null
    override fun onPrepare() {
        super.onPrepare()
        sdk.getConfContainer().getMeetingUiSink().observe(meetingStatusSink)
        listenToFeatureDisplayEvents()
        // Sets the starting route from the state at this moment; afterwards only feature display
        // events change routeState.
        applyInitialState()
    }

    fun setRoute(newRoute: String?) {
        // Only stores the value; routeState is not changed by this call.
        route = newRoute
    }

    /**
     * Kept in a field so the identical instance is passed to both observe and unobserve.
     */
    private val meetingStatusSink = object: ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            // 45: silent mode changed, ret == 1 means silent mode is on
            if (45 == cmd) {
                // Any ret other than 1 counts as silent mode off; other command codes are ignored.
                handleSilentModeChanged(confInstInfo, 1L == ret)
            }
        }

        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, eStatus: Int) {
            // These two statuses are only logged as errors and leave the route unchanged.
            if (eStatus == 8 || eStatus == 9) {
                LogHelper.e(
                    TAG,
                    "[OnConfStatusChanged] S_CONF_WAITTING_TO_JOIN or S_CONF_GET_MEETING_STATUS"
                )
            }
        }
    }

    /**
     * Posts the popup only when confInstType is 1 and silent mode turns on; turning it off sends
     * nothing. The event runs in MeetingManager's main scope rather than clearScope.
     */
    private fun handleSilentModeChanged(instInfo: ConfInstInfo, inSilentMode: Boolean) {
        LogHelper.log(TAG, "[onSilentModeChanged] inSilentMode=$inSilentMode")

        if (instInfo.confInstType == 1) {
            if (inSilentMode) {
                eventBus.launchMeetingPopupEvent(
                    MeetingManager.getMainScope(),
                    ZmMeetingPopupEvent.AltPopupActionEvent(ZmMeetingPopupEvent.Action.SHOW)
                )
            }
        }
    }

    private fun listenToFeatureDisplayEvents() {
        eventBus.collectFeatureDisplayEvents(clearScope) {
            // Events other than update and hide yield null and are dropped by the early return.
            val newRoute = when (it) {
                is ZmFeatureDisplayEvent.UpdateFeatureEvent -> TabletRootPage.getSpeakerRoute()
                is ZmFeatureDisplayEvent.HideFeatureEvent -> TabletRootPage.getGalleryRoute()
                else -> null
            } ?: return@collectFeatureDisplayEvents

            // Non-SHOW actions are ignored; for example, an UpdateFeatureEvent with HIDE leaves
            // the route as it is.
            if (it.action == ZmFeatureDisplayEvent.Action.SHOW) {
                _routeState.value = newRoute
            }
        }
    }

    private fun applyInitialState() {
        // A Ready state opens the speaker route, and any other state gives the blank route.
        if (lifecycleMgr.getState() == IZmMeetingState.Ready) {
            _routeState.value = TabletRootPage.getSpeakerRoute()
        } else {
            _routeState.value = TabletRootPage.getBlankRoute()
        }
    }

    companion object {
        private const val TAG = "ZmTabletRootPageController"
    }
}
