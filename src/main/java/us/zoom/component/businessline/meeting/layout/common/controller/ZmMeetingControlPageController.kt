package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.events.CustomEvent
import us.zoom.component.businessline.meeting.layout.common.ui.ControlPageMainState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper

/**
 * Hosts the meeting control panel state and toggles its visibility whenever a coordinates event
 * arrives on the meeting event bus.
 */
class ZmMeetingControlPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingControlPageController"
        private const val HIDE_DELAY_MS = 5000L
    }

    private val _state = MutableStateFlow(
        ControlPageMainState()
    )
    internal val stateFlow: StateFlow<ControlPageMainState> = _state

    private var hideJob: Job? = null

    private val confStatusListener = object : ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            // Only status command 8 is forwarded; every other command is ignored here.
            if (cmd == 8) {
                handleConfInstInfo(confInstInfo)
            }
        }
    }

    override val context: Context get() = appContext

    override fun onPrepare() {
        super.onPrepare()
        // Registered in onPrepare and removed in onClear, so the listener stays attached only
        // between those two calls.
        sdk.getConfContainer().getMeetingUiSink().observe(confStatusListener)
        listenToCustomEvents()
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confStatusListener)
    }

    private fun handleConfInstInfo(confInstInfo: ConfInstInfo) {
        // Conference status changes do not affect the control panel yet.
    }

    /**
     * Collects custom events emitted by the meeting event bus and toggles
     * the control panel when a coordinates event is received.
     */
    private fun listenToCustomEvents() {
        // Collection is bound to clearScope, so it stops when the controller is cleared rather
        // than when the active scope ends.
        eventBus.collectMeetingEvents(clearScope) { event ->

            when (event) {
                is CustomEvent.CoordinatesEvent -> {
                    toggleControlPanel()
                }
                else -> Unit
            }
        }
    }

    /**
     * Toggles the current visibility state of the control panel.
     */
    private fun toggleControlPanel() {
        LogHelper.e(TAG, "toggleControlPanel called")
        // The new value is derived from the current one, so two events in a row (false to true,
        // then true to false) leave the panel as it started.
        val showContent = !stateFlow.value.showContent
        setControlPanelVisible(showContent)
    }

    /**
     * Sets the explicit visibility of the control panel: hiding cancels the
     * pending hide timer, showing schedules it again.
     */
    private fun setControlPanelVisible(show: Boolean) {
        _state.value = stateFlow.value.copy(showContent = show)

        if (!show) {
            // Hiding cancels any pending timer so a later delayed hide cannot act on a panel that
            // was shown again.
            hideJob?.cancel()
        } else {
            scheduleHideControlPanel()
        }
    }

    /**
     * Schedules a delayed task to hide the control panel after
     * [HIDE_DELAY_MS] milliseconds.
     */
    private fun scheduleHideControlPanel() {
        // Cancelling first keeps at most one hide timer running; rescheduling restarts the full
        // 5000 ms wait.
        hideJob?.cancel()
        hideJob = activeScope.launch {
            delay(HIDE_DELAY_MS)
            // Writes the state directly instead of calling setControlPanelVisible, which would
            // cancel this very job.
            _state.value = stateFlow.value.copy(showContent = false)
        }
    }
}
