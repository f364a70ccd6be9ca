/*
 * Drives the waiting-room page state by exposing showing, silent-mode, topic and message values as
 * StateFlows built from the meeting SDK's pending conference info. After onPrepare registers
 * confListener with the meeting UI sink, status callbacks reach OnConfStatusChanged, which hands
 * them to handlers that update the silent flag, rebuild the message and post a DISMISS popup
 * event. onClear removes the listener again, so the two calls belong together. show, hide and
 * release act apart from these callbacks.
 */
package us.zoom.component.businessline.meeting.feature.scene.waitingroom.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.businessline.meeting.utils.MeetingWaitingUtils
import us.zoom.component.businessline.meeting.utils.WebinarUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class WaitingRoomPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {
    companion object {
        private const val TAG = "ZmWaitingRoomPageController"
    }

    private val _isShowing = MutableStateFlow(false)
    val isShowing: StateFlow<Boolean> = _isShowing

    /**
     * Must stay declared above _strMsg: property initializers run in order, and loadMessage reads
     * this flow through isInSilentMode while _strMsg is being built.
     */
    private val _isSilentMode = MutableStateFlow(false)
    val isSilentMode: StateFlow<Boolean> = _isSilentMode

    /**
     * Read once when the controller is built; nothing here refreshes it afterwards.
     */
    private val _strTopic = MutableStateFlow(loadTopic())
    val strTopic: StateFlow<String> = _strTopic

    /**
     * Computed when the controller is built, when isInSilentMode() still reads the initial false,
     * and again on each silent-mode change.
     */
    private val _strMsg = MutableStateFlow(loadMessage())
    val strMsg: StateFlow<String> = _strMsg

    private val confListener = object : ConfEventListener {
        override fun OnConfStatusChanged(
            confInstInfo: ConfInstInfo,
            cmd: Int,
            ret: Long,
        ) {
            // Only these three cmd values are acted on and every other value is ignored; two of
            // the paths end in the same DISMISS event.
            when (cmd) {
                8 -> handleConfReady(confInstInfo, ret)
                0 -> dismissPopup()
                // Only a ret of exactly 1 counts as silent mode on; any other ret, such as 0 or 2,
                // counts as off and so also dismisses the popup.
                45 -> handleSilentModeChanged(confInstInfo, ret == 1L)
            }
        }
    }

    /**
     * Only logs the call and changes no state.
     */
    private fun handleConfReady(confInstInfo: ConfInstInfo, ret: Long) {
        LogHelper.i(
            TAG,
            "handleConfReady called, confInstInfo=$confInstInfo, ret=$ret",
        )
    }

    private fun handleSilentModeChanged(
        instInfo: ConfInstInfo,
        inSilentMode: Boolean,
    ) {
        LogHelper.i(TAG, "[onSilentModeChanged] inSilentMode=$inSilentMode")
        _isSilentMode.value = inSilentMode
        // Rebuilt after the flag update because loadMessage reads the new value through
        // isInSilentMode; reversing the two lines would leave the old message.
        _strMsg.value = loadMessage()
        // Leaving silent mode also closes the popup.
        if (!inSilentMode) {
            dismissPopup()
        }
    }

    private fun dismissPopup() {
        // Posted through the event bus on MeetingManager's main scope instead of being handled
        // inside the listener.
        eventBus.launchMeetingPopupEvent(
            MeetingManager.getMainScope(),
            ZmMeetingPopupEvent.AltPopupActionEvent(action = ZmMeetingPopupEvent.Action.DISMISS),
        )
    }

    private fun isInSilentMode(): Boolean = _isSilentMode.value

    override val context: Context
        get() = appContext

    private fun loadTopic(): String {
        // Yields an empty string when the status has no meeting item for the pending conference or
        // when its topic is null.
        val confInstInfo = sdk.getMeetingContainer().confInst
            .getPendingConfInstInfo()
        return sdk.getMeetingContainer()
            .confInst
            .getConfStatus()
            .getMeetingItem(
                confInstInfo
            )
            ?.topic
            .orEmpty()
    }

    /**
     * Takes the first matching branch in a fixed priority: auto-gain cases, then silent mode, the
     * controller's isWaitingRoom check, isZoomSupported, a locked mute-on-join, and finally the
     * silent-mode text. If no meeting item exists it returns an empty string before any branch is
     * tested.
     */
    private fun loadMessage(): String {
        val confInstManager = MeetingSdkManager.getMeetingContainer().confInst
        val confInstInfo = confInstManager.getPendingConfInstInfo()
        val entrySettings = MeetingSdkManager.getMeetingContainer().audioService.getAudioApi()
        val waitingRoomInfo = confInstManager.waitingRoomInfo
        val confStatus = confInstManager.getConfStatus()
        val meetingInfo = confStatus
            .getMeetingItem(
                confInstInfo,
            )
            ?: return ""

        val strTitle = if (confStatus.isAutoGain(confInstInfo)) {
            when {
                MeetingWaitingUtils.isWaitingForHost() ->
                    appContext.getString(
                        R.string.zm_msg_waiting_host_start_meeting_375907,
                    )

                // Checked only after isWaitingForHost fails; for example, a
                // progressingMeetingCount of 1 selects the has-in-meeting text.
                meetingInfo.progressingMeetingCount > 0 ->
                    appContext.getString(
                        R.string.zm_msg_waiting_for_has_in_meeting,
                    )

                (WebinarUtils.isWebinarAttendeeOnly() || WebinarUtils.isWebinarMeeting()) -> {
                    val hostId = meetingInfo.meetingHostID
                    when {
                        // A Simulive host gets the host warning whatever the mute-on-entry setting
                        // is; other webinar users get one of two texts chosen by isMuteOnEntryOn.
                        WebinarUtils.isSimuliveHost(hostId) ->
                            appContext.getString(
                                R.string.zm_simulive_waiting_room_warn_msg_for_host_632574,
                            )

                        else -> {
                            val autoReq = entrySettings.isMuteOnEntryOn(
                                confInstInfo,
                            )
                            if (autoReq) {
                                appContext.getString(
                                    R.string.zm_msg_waiting_meeting_nitification_unmanual_375907,
                                )
                            } else {
                                appContext.getString(
                                    R.string
                                        .zm_simulive_waiting_room_warn_msg_for_attendee_632574,
                                )
                            }
                        }
                    }
                }

                else -> appContext.getString(
                    R.string.zm_msg_webinar_waiting_for_scheduler_632574,
                )
            }
        } else if (isInSilentMode()) {
            // Reached only when isAutoGain is false, and it then takes priority over every later
            // check, even when the conference is in a waiting room.
            appContext.getString(R.string.zm_msg_waiting_host_start_meeting_375907)
        } else if (confInstManager.getConfController().isWaitingRoom(confInstInfo)) {
            appContext.getString(R.string.zm_msg_host_lot_connection_801295)
        } else if (waitingRoomInfo.isZoomSupported(confInstInfo)) {
            appContext.getString(R.string.zm_autosign_wr_on_msg_638321)
        } else if (confStatus.isMuteOnJoinLocked(confInstInfo)) {
            val autoReq = entrySettings.isMuteOnEntryOn(
                confInstInfo,
            )
            if (autoReq) {
                appContext.getString(
                    R.string.zm_msg_waiting_meeting_nitification_unmanual_375907,
                )
            } else {
                appContext.getString(
                    R.string.zm_msg_waiting_meeting_nitification_manual_375907,
                )
            }
        } else {
            // Used when none of the earlier checks match, even though silent mode is off at this
            // point.
            appContext.getString(R.string.zm_msg_you_are_in_silent_mode)
        }

        return strTitle
    }

    fun hide() {
        _isShowing.value = false
    }

    fun show() {
        _isShowing.value = true
    }

    fun release() {
        // Only turns video mode back on; confListener is still registered until onClear runs.
        MeetingActionUtils.enableVideoMode()
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confListener)
    }

    override fun onPrepare() {
        super.onPrepare()
        // Paired with the unobserve in onClear, so status callbacks arrive only between these two
        // calls.
        sdk.getConfContainer().getMeetingUiSink().observe(confListener)
    }
}
