/*
 * Shows a connecting tip until the meeting reaches the Ready state, and clears it when the SDK
 * reports status command 8 for conference instance type 1. onPrepare computes the initial message
 * from the meeting state provider and publishes it before registering the conference listener.
 * onClear unregisters that listener. Each update replaces the whole state, and the listener only
 * ever publishes a null message.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingStateProvider
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.layout.common.ui.TipPageMainState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.videomeetings.R

class ZmMeetingTipPageController(
    private val lifecycleManager: MeetingStateProvider,
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingTipPageController"
    }

    private val _state = MutableStateFlow(TipPageMainState())
    internal val state: StateFlow<TipPageMainState> = _state

    private val confStatusListener = object : ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            if (cmd == 8) {
                handleConfStatus(confInstInfo)
            }
        }
    }

    override val context: Context get() = appContext

    override fun onPrepare() {
        super.onPrepare()
        // The message is published before the listener is registered, so an early status callback
        // cannot be overwritten by this initial value.
        val messageRes = tryGetConnectingMessage()
        _state.value = TipPageMainState(messageRes)
        sdk.getConfContainer().getMeetingUiSink().observe(confStatusListener)
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confStatusListener)
    }


    private fun handleConfStatus(confInstInfo: ConfInstInfo) {
        // Status changes for any other instance type leave the current tip unchanged.
        if (confInstInfo.confInstType != 1) return

        _state.value = TipPageMainState(null)
    }

    /**
     * @return String resource id to be displayed
     * else return null
     */
    private fun tryGetConnectingMessage(): Int? {
        // This compares enum ordinals, so any state declared before Ready counts as still
        // connecting.
        val currentState = lifecycleManager.getState().ordinal
        val targetState = IZmMeetingState.Ready.ordinal
        return if (currentState < targetState) {
            R.string.zm_msg_connecting
        } else {
            // Null means no tip is shown; this covers Ready and every state declared after it.
            null
        }
    }

}
