/*
 * Joins a Zoom meeting's event stream to a STOMP web socket that carries signature requests, and
 * turns those requests into LiveData events for the UI. initialize must run first: it stores the
 * context and preferences, builds the base URLs and the postMan, and registers this object with
 * the Zoom in-meeting and share listeners. When a user joins, onMeetingUserJoin opens the socket
 * once, and each payload then goes to onStompPayload, which is gated by signatureFlowActive.
 * onMeetingFail stores an error dialog that onMeetingLeaveComplete reports in place of the leave
 * reason. unregisterListeners, disconnectWebSocket and onCleared tear down the listeners, the
 * socket and the pending POST subscriptions.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import logging.AppLogger

import signature.SignatureRequestBody

import com.google.gson.GsonBuilder
import com.velmeria.engage.R
import com.velmeria.engage.http.meetingInstance.MeetingInstanceOptions
import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.engage.model.MeetingInfo
import com.velmeria.engage.model.SignatureRequestType
import com.velmeria.engage.model.SigninType
import com.velmeria.engage.model.WebSocketMessage

import stomp.StompListener

import config.MvConfig

import dagger.hilt.android.lifecycle.HiltViewModel

import zoom.ZoomSdkWrapper

import environment.EnvironmentManager

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import analytics.Analytics

import preferences.AppPreferences

import common.StringResources
import common.ViewModelMarker

import app.livedata.Trigger as ActionState
import events.Event

import network.MeetingInstanceUrl
import network.MeetingWebSocket
import network.SignaturePostRequest

import livedata.LiveDataUtils

import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.InMeetingShareController
import us.zoom.sdk.ShareSettingType
import us.zoom.sdk.SharingStatus
import us.zoom.sdk.VideoQuality

/**
 * Implements the Zoom in-meeting and share listener interfaces and StompListener, so the SDK and
 * the socket call back into this object directly; most SDK callbacks below are empty.
 */
@HiltViewModel
class ZoomInMeetingViewModel @Inject constructor(
    val zoomSDKWrapper: ZoomSdkWrapper,
    private val signaturePostRequest: SignaturePostRequest,
    private val environmentManager: EnvironmentManager,
    private val mvConfig: MvConfig
) : ViewModel(),
    InMeetingServiceListener,
    StompListener,
    InMeetingShareController.InMeetingShareListener {

    /**
     * Set only by initialize; the only use in this class is as an argument to
     * postMan.logJoinFailure.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    /**
     * Null until initialize runs; every method that uses it checks for null and logs a warning
     * instead of failing.
     */
    private var postMan: MeetingInstancePostMan? = null
    private var meetingInfo: MeetingInfo? = null
    /**
     * Written by showErrorDialog and read once in onMeetingLeaveComplete, where it replaces the
     * normal leave analytics event.
     */
    var errorDialog: Analytics.ErrorDialog? = null
    private var appPreferences: AppPreferences? = null
    var webSocket: MeetingWebSocket? = null
    /**
     * Nothing in this class assigns it; whoever drives the signature UI sets it, and
     * onStompPayload uses it to decide which request types get through.
     */
    var signatureFlowActive = false
    var medicalInquiry = false
    /**
     * Overwritten by every STOMP payload, even one that is then ignored. Before the first payload
     * it is null, and the URL templates below render it as the text null.
     */
    var signinId: String? = null

    private val disposables = CompositeDisposable()

    // App data
    var meetingId: String = ""
    /**
     * Read from preferences in initialize; it is part of both page URLs and of the signature POST.
     */
    var appGuid = ""
    var baseUrl: String = ""
    var webBaseUrl: String= ""
    /**
     * Parses each STOMP payload into a WebSocketMessage.
     */
    private val gson = GsonBuilder().create()

    // LiveData
    val signatureRequestLiveData = MutableLiveData<Event<WebSocketMessage>>()
    val cancelSignatureLiveData = MutableLiveData<Event<String>>()
    val submitSignatureLiveData = MutableLiveData<ActionState>()
    val finishSignatureLiveData = MutableLiveData<ActionState>()
    val errorDialogLiveData = MutableLiveData<Event<Pair<String, String>>>()

    /**
     * Built fresh on each read, so it always uses the latest signinId; with signinId s1 and
     * appGuid g1 the result is webBaseUrl + "/#/inquiries/s1/g1".
     */
    val inquiriesUrl: String
        get() = "$webBaseUrl$INQUIRIES_PATH$signinId/$appGuid"

    val signeeUrl: String
        get() = "$webBaseUrl$SIGNEE_PATH$signinId/$appGuid"

    /**
     * Must be called before the meeting callbacks fire, because they read meetingInfo, baseUrl,
     * postMan and context from here.
     */
    fun initialize(appContext: Context, preferences: AppPreferences) {
        context = appContext
        appPreferences = preferences
        meetingInfo = preferences.meetingInfo()
        meetingId = meetingInfo?.meetingId() ?: ""
        appGuid = preferences.getString("APP_GUID")

        // Uses the custom environment's URL when it is non-empty and falls back to the default
        // environment's URL otherwise.
        baseUrl = environmentManager.customEnvironment().baseUrl().ifEmpty {
            environmentManager.defaultEnvironment().baseUrl()
        }

        // The "/samples" suffix is added to whichever URL ifEmpty returns, so it is present in
        // both the custom and the default case.
        webBaseUrl = environmentManager.customEnvironment().webUrl().ifEmpty {
            environmentManager.defaultEnvironment().webUrl()
        } + "/samples"

        // Created before the listeners are registered, so callbacks that log through postMan can
        // find it.
        postMan = createPostMan()

        // Both registrations use ?., so if the SDK has no in-meeting service nothing is registered
        // and no callbacks arrive.
        zoomSDKWrapper.inMeetingService()?.addListener(this)
        zoomSDKWrapper.inMeetingService()?.inMeetingShareController?.addListener(this)
        zoomSDKWrapper.zoomUIService()?.let {
            it.hideReactionsOnMeetingUI(true)
        }
    }

    /**
     * Derives the endpoint from the environment name and asks MeetingInstancePostMan.getInstance
     * for the object; onMeetingLeaveComplete later passes null to setInstance.
     */
    fun createPostMan(): MeetingInstancePostMan {
        val options = MeetingInstanceOptions()
        val env = environmentManager.environmentName()
        return MeetingInstancePostMan.getInstance(
            MeetingInstanceUrl.fromEnvironment(env),
            options,
            mvConfig
        )
    }

    /**
     * Removes the in-meeting listener and the share-controller listener added in initialize.
     */
    fun unregisterListeners() {
        // Mirrors the two addListener calls in initialize.
        zoomSDKWrapper.inMeetingService()?.removeListener(this)
        zoomSDKWrapper.inMeetingService()?.inMeetingShareController?.removeListener(this)
    }

    /**
     * Does nothing when no socket exists. Setting the field back to null lets a later
     * onMeetingUserJoin open a new connection.
     */
    fun disconnectWebSocket() {
        webSocket?.let {
            AppLogger.info("Deleting web socket connection. Meeting IDs: ${meetingInfo?.meetingIds()}")
            it.disconnect()
            webSocket = null
        }
    }

    /**
     * Example: a REQUEST_SIGNATURE payload that arrives while signatureFlowActive is false posts
     * to signatureRequestLiveData, and the same payload while the flow is active is dropped.
     */
    override fun onStompPayload(message: String?) {
        AppLogger.info("Responding to STOMP payload: $message. Meeting IDs: ${meetingInfo?.meetingIds()}")
        val wsMessage = gson.fromJson(message, WebSocketMessage::class.java)
        signinId = wsMessage.signinId()
        // Computed before the null type is replaced with SAMPLE, so a payload with no type gives
        // false here.
        medicalInquiry = wsMessage.signinType() == SigninType.MEDICAL_INQUIRY
        if (wsMessage.signinType() == null) {
            wsMessage.setSigninType(SigninType.SAMPLE)
        }
        // Request events pass only when no flow is active, and cancel and finish events pass only
        // during a flow. Any other combination of type and flag is ignored without a log line.
        if (wsMessage.requestType() == SignatureRequestType.REQUEST_SIGNATURE && !signatureFlowActive) {
            AppLogger.info("Attendee with signinId ${wsMessage.signinId()} is being requested a signature. Meeting IDs: ${meetingInfo?.meetingIds()}")
            signatureRequestLiveData.postValue(Event(wsMessage))
        } else if (wsMessage.requestType() == SignatureRequestType.CANCEL_SIGNATURE && signatureFlowActive) {
            AppLogger.info("In cancel signature flow for signinId: ${wsMessage.signinId()}. Meeting IDs: ${meetingInfo?.meetingIds()}")
            // A cancel with no cancel message posts nothing.
            wsMessage.cancelMessage()?.let {
                cancelSignatureLiveData.postValue(Event(it))
            }
        } else if (wsMessage.requestType() == SignatureRequestType.FINISH_SIGNATURE && signatureFlowActive) {
            AppLogger.info("In finishSignature signature flow for signinId: ${wsMessage.signinId()}. Meeting IDs: ${meetingInfo?.meetingIds()}")
            // A finish fires both the finish trigger and the submit trigger, in that order.
            LiveDataUtils.postEvent(finishSignatureLiveData)
            LiveDataUtils.postEvent(submitSignatureLiveData)
        }
    }

    override fun onSharingStatus(status: SharingStatus?, userId: Long) {
    }

    /**
     * Always logs the failure. Only error codes 9, 12 and 100 record a dialog, using the
     * meeting-expired, meeting-locked and network-problem strings; other codes record none.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        val meetingIds = meetingInfo?.meetingIds()
        AppLogger.warn("Meeting failed after join. errorCode: $errorCode. internalErrorCode: $internalErrorCode. Meeting IDs: $meetingIds")

        when (errorCode) {
            9 -> showErrorDialog(
                StringResources.getString(R.string.contact_host_to_start_new_meeting),
                StringResources.getString(R.string.meeting_expired)
            )

            12 -> showErrorDialog(
                StringResources.getString(R.string.meeting_locked_body),
                StringResources.getString(R.string.meeting_locked_title)
            )

            100 -> showErrorDialog(
                StringResources.getString(R.string.networkProblem),
                StringResources.getString(R.string.errorTitle)
            )
        }
        // The warning is logged when postMan is null, and also when context is null, because the
        // inner let then yields null to the elvis operator.
        postMan?.let { postMan ->
            context?.let { context ->
                postMan.logJoinFailure(
                    context,
                    errorCode,
                    internalErrorCode,
                    meetingInfo
                )
            }
        } ?: AppLogger.warn("Unable to log join failure. PostMan not initialized. Meeting IDs: ${meetingInfo?.meetingIds()}")
    }

    /**
     * Clears the stored meeting and APP_GUID and resets the shared postMan instance before
     * reporting, so the next meeting starts from empty preferences.
     */
    override fun onMeetingLeaveComplete(ret: Long) {
        appPreferences?.clearMeeting()
        appPreferences?.remove("APP_GUID")
        MeetingInstancePostMan.setInstance(null)
        // A pending error dialog takes precedence over the leave reason
        Analytics.report(
            errorDialog ?: when (ret.toInt()) {
                1 -> Analytics.RemovedByHost
                2 -> Analytics.EndedByHost
                else -> Analytics.LeftMeeting
            }
        )
    }

    /**
     * Runs on every join event, for any user, but opens the socket only once, on the first call
     * while webSocket is null.
     */
    override fun onMeetingUserJoin(userIds: List<Long>?) {
        val myUserId = zoomSDKWrapper.myUserId()
        AppLogger.info("User joined: $myUserId. Meeting IDs: ${meetingInfo?.meetingIds()}")
        // The attendee id joins the meeting id and this device's own Zoom user id: meetingId 123
        // and user 45 give "123_45".
        val attendeeId = "${meetingId}_$myUserId"

        if (webSocket == null) {
            AppLogger.info("Initializing web socket. Meeting IDs: ${meetingInfo?.meetingIds()}")
            AppLogger.info("Stomp attendee id is $attendeeId. Meeting IDs: ${meetingInfo?.meetingIds()}")
            webSocket = MeetingWebSocket(this)
            // Connects against baseUrl, the REST base URL chosen in initialize, and not against
            // webBaseUrl.
            webSocket?.connect(attendeeId, "232.1.500", baseUrl)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onShareActiveUser(userId: Long) {
        // Copied to locals so the null checks smart-cast the mutable properties.
        val postMan = this.postMan
        val context = this.context
        if (postMan != null && context != null) {
            val myUserId = zoomSDKWrapper.myUserId()
            if (myUserId != null) {
                // Only shares started by this device's own user are logged; shares by other
                // participants are ignored.
                if (userId == myUserId) {
                    postMan.logParticipantShare(meetingInfo)
                }
            }
        } else {
            AppLogger.warn("Unable to log participant share. PostMan not initialized. Meeting IDs: ${meetingInfo?.meetingIds()}")
        }
    }

    /**
     * Empty callbacks like this one exist only to satisfy the listener interfaces.
     */
    @ViewModelMarker
    override fun onSpotlightVideoChanged(userIds: List<Long>?) {
    }

    @Deprecated("Deprecated in Java")
    @ViewModelMarker
    override fun onSpotlightVideoChanged(on: Boolean) {
    }

    /**
     * Fire-and-forget: submitSignatureLiveData is posted right away, before the POST completes and
     * whether it fails or succeeds. Failures are only logged. The subscription lives in
     * disposables, which are cleared in onCleared.
     */
    fun postSignatureStatus(status: String) {
        // Sends the signinId and appGuid as they are at call time. The empty success lambda
        // discards the response, and the error lambda logs the throwable.
        signaturePostRequest.execute(appGuid, baseUrl, signinId, SignatureRequestBody(status))
            .subscribe({
            }) { throwable ->
                val message = throwable.message
                AppLogger.error("Signature POST request failed: $message. Meeting IDs: ${meetingInfo?.meetingIds()}", throwable)
            }
            .addTo(disposables)

        LiveDataUtils.postEvent(submitSignatureLiveData)
    }

    /**
     * Only stores the dialog; onMeetingLeaveComplete reports it when the meeting ends.
     */
    fun showErrorDialog(message: String, title: String) {
        errorDialog = Analytics.ErrorDialog(message, title)
    }

    /**
     * Disposes any signature POST still in flight, so its error callback cannot run after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Like the rest of the callbacks to the end of the class, this one is a no-op required by
     * InMeetingServiceListener.
     */
    @ViewModelMarker
    override fun onActiveSpeakerVideoUserChanged(userId: Long) {}

    @ViewModelMarker
    override fun onActiveVideoUserChanged(userId: Long) {}

    @ViewModelMarker
    override fun onAllHandsLowered() {}

    @ViewModelMarker
    override fun onChatMessageReceived(message: InMeetingChatMessage?) {}

    @ViewModelMarker
    override fun onChatMsgDeleteNotification(messageId: String?, deleteType: ChatMessageDeleteType?) {}

    @ViewModelMarker
    override fun onClosedCaptionReceived(message: String?, senderId: Long) {}

    @ViewModelMarker
    override fun onFollowHostVideoOrderChanged(follow: Boolean) {}

    @ViewModelMarker
    override fun onFreeMeetingNeedToUpgrade(type: FreeMeetingNeedUpgradeType?, giftUrl: String?) {}

    @ViewModelMarker
    override fun onFreeMeetingReminder(isOriginalHost: Boolean, canUpgrade: Boolean, isFirstGift: Boolean) {}

    @ViewModelMarker
    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}

    @ViewModelMarker
    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}

    @ViewModelMarker
    override fun onFreeMeetingUpgradeToProMeeting() {}

    @ViewModelMarker
    override fun onHostAskStartVideo(userId: Long) {}

    @ViewModelMarker
    override fun onHostAskUnMute(userId: Long) {}

    @ViewModelMarker
    override fun onHostVideoOrderUpdated(orderList: List<Long>?) {}

    @ViewModelMarker
    override fun onInvalidReclaimHostkey() {}

    @ViewModelMarker
    override fun onJoinWebinarNeedUserNameAndEmail(handler: InMeetingEventHandler?) {}

    @ViewModelMarker
    override fun onLocalRecordingPrivilegeRequested(handler: IRequestLocalRecordingPrivilegeHandler?) {}

    @ViewModelMarker
    override fun onLocalRecordingStatus(userId: Long, status: InMeetingServiceListener.RecordingStatus?) {}

    @ViewModelMarker
    override fun onLocalVideoOrderUpdated(orderList: List<Long>?) {}

    @ViewModelMarker
    override fun onLowOrRaiseHandStatusChanged(userId: Long, isRaiseHand: Boolean) {}

    @ViewModelMarker
    override fun onMeetingActiveVideo(userId: Long) {}

    @ViewModelMarker
    override fun onMeetingCoHostChange(userId: Long, isCoHost: Boolean) {}

    @Deprecated("Deprecated in Java")
    @ViewModelMarker
    override fun onMeetingCoHostChanged(userId: Long) {}

    @ViewModelMarker
    override fun onMeetingHostChanged(userId: Long) {}

    @ViewModelMarker
    override fun onMeetingNeedCloseOtherMeeting(handler: InMeetingEventHandler?) {}

    @ViewModelMarker
    override fun onMeetingNeedPasswordOrDisplayName(needPassword: Boolean, needDisplayName: Boolean, handler: InMeetingEventHandler?) {}

    @ViewModelMarker
    override fun onMeetingUserLeave(userIds: List<Long>?) {}

    @ViewModelMarker
    override fun onMeetingUserUpdated(userId: Long) {}

    @ViewModelMarker
    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {}

    @ViewModelMarker
    override fun onMyAudioSourceTypeChanged(type: Int) {}

    @ViewModelMarker
    override fun onPermissionRequested(permissions: Array<String>?) {}

    @ViewModelMarker
    override fun onRecordingStatus(status: InMeetingServiceListener.RecordingStatus?) {}

    @ViewModelMarker
    override fun onShareMeetingChatStatusChanged(start: Boolean) {}

    @ViewModelMarker
    override fun onShareSettingTypeChanged(type: ShareSettingType?) {}

    @ViewModelMarker
    override fun onShareUserReceivingStatus(userId: Long) {}

    @ViewModelMarker
    override fun onSilentModeChanged(inSilentMode: Boolean) {}

    @ViewModelMarker
    override fun onSinkAllowAttendeeChatNotification(privilege: Int) {}

    @ViewModelMarker
    override fun onSinkAttendeeChatPriviledgeChanged(privilege: Int) {}

    @ViewModelMarker
    override fun onSinkMeetingVideoQualityChanged(quality: VideoQuality?, userId: Long) {}

    @ViewModelMarker
    override fun onSinkPanelistChatPrivilegeChanged(privilege: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {}

    @ViewModelMarker
    override fun onUserAudioStatusChanged(userId: Long, status: InMeetingServiceListener.AudioStatus?) {}

    @ViewModelMarker
    override fun onUserAudioTypeChanged(userId: Long) {}

    @ViewModelMarker
    override fun onUserNameChanged(userId: Long, name: String?) {}

    @ViewModelMarker
    override fun onUserNamesChanged(userIds: List<Long>?) {}

    @Deprecated("Deprecated in Java")
    @ViewModelMarker
    override fun onUserNetworkQualityChanged(userId: Long) {}

    @ViewModelMarker
    override fun onUserVideoStatusChanged(userId: Long, status: InMeetingServiceListener.VideoStatus?) {}

    @ViewModelMarker
    override fun onWebinarNeedRegister(registerUrl: String?) {}

    /**
     * Fragment paths used by inquiriesUrl and signeeUrl. Each starts with "/", which follows the
     * "/samples" suffix on webBaseUrl.
     */
    companion object {
        const val SIGNEE_PATH = "/#/signee/"
        const val INQUIRIES_PATH = "/#/inquiries/"
    }
}
