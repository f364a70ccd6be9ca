package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.businessline.meeting.layout.common.ui.PageState
import us.zoom.component.businessline.meeting.layout.common.ui.PopupPageMainState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Drives the meeting popup layer. It listens to [ZmMeetingPopupEvent] actions emitted by the meeting layer
 * and converts them into popup route updates that the popup UI can render.
 */
class ZmMeetingPopupPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingPopupPageController"
    }

    private val _state = MutableStateFlow(PopupPageMainState())
    internal val state: StateFlow<PopupPageMainState> = _state

    /**
     * No replay buffer, so only subscribers present at emit time receive a page state.
     */
    private val _pageStates = MutableSharedFlow<PageState>()
    internal val pageStates: SharedFlow<PageState> = _pageStates

    override val context: Context get() = appContext

    override fun onPrepare() {
        super.onPrepare()
        listenToPopupEvents()
    }

    /**
     * Resolves the popup navigation route that corresponds to the provided [event].
     */
    private fun resolveRoute(event: ZmMeetingPopupEvent): String {
        // The when is exhaustive over both event subtypes, so adding a subtype forces a new route
        // here.
        return when (event) {
            is ZmMeetingPopupEvent.AltPopupActionEvent -> "popup_content_waiting_room_route"
            is ZmMeetingPopupEvent.PopupActionEvent -> "popup_content_video_preview_route"
        }
    }

    /**
     * Subscribes to popup related events published through the event bus and updates the popup overlay accordingly.
     */
    private fun listenToPopupEvents() {
        // Collected in clearScope, so popup events keep being handled until the controller is
        // cleared.
        eventBus.collectMeetingPopupEvents(clearScope) { event ->
            when (event.action) {
                ZmMeetingPopupEvent.Action.SHOW -> {
                    // A fresh state replaces the old one, so any other fields fall back to their
                    // defaults on every SHOW.
                    _state.value = PopupPageMainState(
                        route = resolveRoute(event),
                    )
                }
                ZmMeetingPopupEvent.Action.DISMISS -> {
                    // DISMISS restores the default state, which carries no popup route.
                    _state.value = PopupPageMainState()
                }
                else -> {
                }
            }
        }
    }
}
