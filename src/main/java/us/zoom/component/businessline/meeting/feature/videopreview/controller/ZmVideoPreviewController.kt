/*
 * Holds the state for a video preview screen: the audio option, the camera and video controls, and
 * an audio-enabled flag, each exposed as a read-only StateFlow, plus a SharedFlow of one-off
 * permission events. onPrepare reads conference info from the meeting SDK to seed the audio state.
 * User toggles first check the permission, then either update state or emit an event carrying a
 * request code. startMeeting reads the current values and pushes them to the user state and
 * meeting control services. Updates replace whole values through copy, so collectors see each
 * change as a new value.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.controller

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.IdGenerator
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.videopreview.data.AudioUIState
import us.zoom.component.businessline.meeting.feature.videopreview.data.VideoUIState
import us.zoom.component.businessline.meeting.feature.videopreview.ui.VideoPreviewState
import us.zoom.component.businessline.meeting.utils.CameraUtils
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.businessline.meeting.utils.VideoUtils
import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils

class ZmVideoPreviewController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmVideoPreviewController"

        /**
         * These codes come from IdGenerator once, when the companion is initialised, and all
         * instances share them. The grant callbacks compare incoming codes against them.
         */
        private val micPermRequestCode: Int = IdGenerator.nextId()
        private val camPermRequestCode: Int = IdGenerator.nextId()
    }

    /**
     * Component-level event flow.
     */
    private val mutableEvents = MutableSharedFlow<VideoPreviewState>()
    /**
     * The shared flow has no replay and no extra buffer. An emit suspends until every current
     * collector takes the event, and an event emitted with no collector is dropped. For this
     * reason each emit is launched in activeScope rather than made inline.
     */
    private val events: SharedFlow<VideoPreviewState> = mutableEvents
    private val mutablePreviewState = MutableStateFlow(AudioUIState())
    private val previewState: StateFlow<AudioUIState> = mutablePreviewState
    private val mutableControlState = MutableStateFlow(createInitialControlState())
    private val controlState: StateFlow<VideoUIState> = mutableControlState
    /**
     * This is computed during construction, so the SDK must already have a meeting container. If
     * mute-on-join is locked, the flag starts false.
     */
    private val mutableAudioEnabled = MutableStateFlow(
        !isAudioLocked()
    )
    private val audioEnabled: StateFlow<Boolean> = mutableAudioEnabled

    override fun onPrepare() {
        super.onPrepare()
        initAudio()
    }

    private fun initAudio() {
        val confInst = sdk.getMeetingContainer().confInst
        val confInfo = confInst.getActiveConfInstInfo()
        val confControl = confInst.getConfEventBus()
        // If the event bus returns null, the preview state keeps the AudioUIState defaults.
        // Without mic permission, audio starts unchecked and a denied event is emitted
        // asynchronously, while enable still follows canTurnOn.
        confControl.isAudioAvailableOnVideoPrivacyWhenJoinMeeting(confInfo)?.let { videoAudioStatus ->
            val isAudioChecked = if (ZmMeetingPermUtils.isMicPermissionGranted()) {
                videoAudioStatus.audioOn
            } else {
                activeScope.launch {
                    mutableEvents
                        .emit(VideoPreviewState.ShowPermissionDenied(micPermRequestCode))
                }
                false
            }
            val state = AudioUIState(
                isShowBtn = true,
                isAudioOn = isAudioChecked,
                enable = videoAudioStatus.canTurnOn
            )
            mutablePreviewState.value = state
        }
    }

    private fun releaseResources() {
        //no resources be allocated.
    }

    private fun isAudioLocked(): Boolean {
        val conf = sdk.getMeetingContainer()
        val confInst = conf.confInst
        val confInfo = confInst.getCurrentConfInstInfo()
        val confControl = MeetingSdkManager.getMeetingContainer().confInst.getConfEventBus()
        // Uses the current conf info when present, otherwise the meeting info from the event bus.
        return confInst.getConfStatus().isMuteOnJoinLocked(confInfo ?: confControl.getMeetingInfo())
    }

    private fun createInitialControlState(): VideoUIState {
        // Camera and display rotation are read once here; nothing in this class refreshes the
        // rotation afterwards.
        return VideoUIState(
            cameraId = CameraUtils.getSelectedCameraOrDefault(),
            rotation = ZmDeviceUtils.getDisplayRotation(appCtx)
        )
    }

    fun getPreviewState(): StateFlow<AudioUIState> {
        return previewState
    }

    fun getControlState(): StateFlow<VideoUIState> {
        return controlState
    }

    fun getAudioEnabled(): StateFlow<Boolean> {
        return audioEnabled
    }

    fun setAudioEnabled(isAudioEnabled: Boolean) {
        mutableAudioEnabled.value = isAudioEnabled
    }

    /**
     * Only reads the flows and never changes them. Mute-on-entry is the inverse of the
     * audio-enabled flag: a flag of true gives setMuteOnEntry(meetingId, false). Video options
     * take isVideoOn from the control state and the audio-preview flag from isAudioOn.
     */
    fun startMeeting() {
        val context = MeetingSdkManager
        val meetingId = PersonalMeetingApiHelper.getMeetingApi(context)
        val conAppService = ConfAppProvider.getMeetingControl(context)
        val userState = UserStateProvider.getUserState(context)

        val isAudioEnabled = mutableAudioEnabled.value
        //TODO the video status should to set here?
        val isVideoEnabled = mutableControlState.value.isVideoOn
        val enableAudioPreview = previewState.value.isAudioOn
        userState.setMuteOnEntry(meetingId, !isAudioEnabled)
        conAppService.setVideoOptions(meetingId, isVideoEnabled, enableAudioPreview, false)
    }

    fun stopPreview() {
        MeetingActionUtils.disableVideoMode()
    }

    fun onPreviewShown() {
    }

    fun onPreviewHidden() {
    }

    fun switchCamera() {
        LogHelper.e(TAG, "onClickSwitchCamera called")
        val newCameraId = CameraUtils.getNextCameraId()
        // The camera id and its facing label resource are set in the same copy, so the label
        // always matches the selected camera.
        mutableControlState.value = mutableControlState.value.copy(
            cameraId = newCameraId,
            cameraBtnAxTextId = CameraUtils.getCameraFacingLabelRes(newCameraId)
        )
    }

    /**
     * Callback: the user toggled the audio checkbox.
     */
    fun onAudioCheckedChange(isChecked: Boolean) {
        LogHelper.e(TAG, "onAudioCheckedChange called")
        // With permission, only isAudioOn changes. Without it, the state is left as it was and a
        // ShowPermissionDenied event is emitted with the mic code.
        if (ZmMeetingPermUtils.isMicPermissionGranted()) {
            mutablePreviewState.value = mutablePreviewState.value.copy(isAudioOn = isChecked)
        } else {
            activeScope.launch {
                mutableEvents
                    .emit(VideoPreviewState.ShowPermissionDenied(micPermRequestCode))
            }
        }
    }

    /**
     * Callback: the user toggled the video checkbox.
     */
    fun onVideoCheckChange(isChecked: Boolean) {
        // Without camera permission, this emits ShowPermissionRequest rather than a denied event,
        // and isVideoOn keeps its old value.
        if (ZmMeetingPermUtils.isCameraPermissionGranted()) {
            mutableControlState.value = mutableControlState.value.copy(isVideoOn = isChecked)
        } else {
            activeScope.launch {
                mutableEvents
                    .emit(VideoPreviewState.ShowPermissionRequest(camPermRequestCode))
            }
        }
    }

    fun onMicPermGranted(requestCode: Int) {
        LogHelper.d(TAG, "onMicPermGranted called, requestCode=${requestCode}")
        // Any other request code is ignored. A match re-runs the video toggle with the current
        // isVideoOn, which either stores it again or emits another camera request.
        if (requestCode == micPermRequestCode) {
            // Re-invoke the video check
            onVideoCheckChange(mutableControlState.value.isVideoOn)
        }
    }

    fun onCamPermGranted(requestCode: Int) {
        LogHelper.d(TAG, "onCamPermGranted called, requestCode=${requestCode}")
        // Any other request code is ignored. A match re-runs the audio toggle with the current
        // isAudioOn.
        if (requestCode == camPermRequestCode) {
            // Re-invoke the audio check
            onAudioCheckedChange(mutablePreviewState.value.isAudioOn)
        }
    }

    fun setPreviewVisible(show: Boolean) {
        mutablePreviewState.value = mutablePreviewState.value.copy(showPermissionUnableAccessDialog = show)
    }

    fun setControlsVisible(show: Boolean) {
        mutableControlState.value = mutableControlState.value.copy(showPermissionUnableAccessDialog = show)
    }

    /**
     * Returns the Context passed to the constructor.
     */
    override val context: Context get() = appCtx

    fun getEvents(): SharedFlow<VideoPreviewState> {
        return events
    }
}
