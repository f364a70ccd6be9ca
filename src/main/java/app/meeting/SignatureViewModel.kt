/*
 * Connects a Zoom meeting to a STOMP web socket that carries signature requests from the host, and
 * turns those messages into LiveData events the screen observes. initialize must run first: it
 * loads the meeting values from MeetingPreferences, builds the PostMan, and registers this object
 * as the meeting-service and share listener. When the SDK reports a user join, onMeetingUserJoin
 * opens the web socket once, and onMessage routes each payload by its action and the
 * inSignatureFlow flag. submitSignatureStatus posts the attendee's answer, while the failure,
 * share and leave callbacks log through the PostMan, store alerts and pick the post-meeting
 * behavior. Subscriptions collect in one CompositeDisposable that onCleared clears.
 */
package app.meeting

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.chat2.LiveDataUpdater
import app.contacts4.SystemIntents
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.StringUtils
import app.di.factories2.RetrofitProvider
import app.di.factories2.SignatureSubmitter
import app.di.factories2.StompWebSocket
import app.di.factories2.getCachedJwt
import app.di2.MeetingPreferences
import app.livedata.Event
import app.livedata.Trigger
import app.meeting2.SignatureState
import app.meeting3.ZoomMeetingManager
import app.meetings.injection.PostMeetingBehavior
import app.zoom.meeting.WebSocketResponder
import com.google.gson.GsonBuilder
import com.velmeria.engage.R
import com.velmeria.engage.http.meetingInstance.MeetingInstanceModel
import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.engage.model.MeetingInfo
import com.velmeria.engage.model.SignatureRequestType
import com.velmeria.engage.model.SigninType
import com.velmeria.engage.model.WebSocketMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import app.inject.EnvironmentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import us.zoom.sdk.CameraControlRequestResult
import us.zoom.sdk.CameraControlRequestType
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.ICameraControlRequestHandler
import us.zoom.sdk.IMeetingArchiveConfirmHandler
import us.zoom.sdk.IMeetingInputUserInfoHandler
import us.zoom.sdk.IRecoverMeetingHandle
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.InMeetingShareController
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.MobileRTCFocusModeShareType
import us.zoom.sdk.ShareSettingType
import us.zoom.sdk.SharingStatus
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomSDKFileReceiver
import us.zoom.sdk.ZoomSDKFileSender
import us.zoom.sdk.ZoomSDKFileTransferInfo
import us.zoom.sdk.ZoomSDKSharingSourceInfo
import us.zoom.sdk.ZoomUIService

/**
 * Implements the share listener, the meeting-service listener and WebSocketResponder, so one
 * instance receives both SDK callbacks and web socket payloads. Most listener overrides below have
 * empty bodies and only meet the interface requirements.
 */
@HiltViewModel
class SignatureViewModel @Inject constructor(
    val zoomSDKWrapper: ZoomMeetingManager,
    private val signaturePostRequest: SignatureSubmitter,
    private val environmentManager: EnvironmentManager,
) :
    ViewModel(), InMeetingShareController.InMeetingShareListener, InMeetingServiceListener, WebSocketResponder {

    /**
     * Holds the signature submission subscriptions and the web socket connection subscription.
     * onCleared clears it, which disposes all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by initialize and passed to onJoinFailed in onMeetingFail. The lint suppression covers
     * keeping a Context in a view model field.
     */
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
    /**
     * Stored by initialize. onMeetingLeaveComplete clears it, so a leave that arrives before
     * initialize clears nothing.
     */
    private var appPreferences: MeetingPreferences? = null
    /**
     * Null until initialize. onMeetingFail and onSharingStatus check it and only log a warning
     * when it is missing.
     */
    private var postMan: MeetingInstancePostMan? = null

    // the JSON parser
    private val gson = GsonBuilder().create()

    // set from the web socket message
    var sessionId: String? = null

    /**
     * Overwritten by every parsed web socket message, including cancel and finish ones. It is sent
     * with submitSignatureStatus and forms part of the non-session signature URL.
     */
    var signinId: String? = null
    /**
     * Created in onMeetingUserJoin only while null. closeWebSocket disconnects it and sets it back
     * to null, so a later join opens a new connection.
     */
    var webSocketClient: StompWebSocket? = null
    /**
     * Filled by showAlert from onMeetingFail. When present, onMeetingLeaveComplete uses it instead
     * of choosing a behavior from the leave code.
     */
    var alertDialog: PostMeetingBehavior.MessageBehavior? = null

   /**
    * Read from preferences in initialize. It is used in every log line through toMeetingIds and is
    * handed to the PostMan calls.
    */
   private var meetingInfo: MeetingInfo? = null
    /**
     * Empty until initialize. It is the prefix of the STOMP attendee id, and it is also passed to
     * the JWT lookup and to signature submissions.
     */
    var meetingId = ""
    /**
     * Read from the "APP_GUID" preference and used as the last path segment of the signature URL.
     * onMeetingLeaveComplete removes that key.
     */
    var appGuid = ""
    var meetingPassword = ""

    /**
     * Holds the current environment's engageApiHost, or the default environment's when the current
     * one is empty. It goes to submitSignature and, unless urlOverride is set, to the web socket
     * connect.
     */
    var attendeeName = ""

    /**
     * Gates onMessage: a request is delivered only while this is false, and a cancel or finish
     * only while it is true. It is not changed within this class.
     */
    var inSignatureFlow = false
    /**
     * Starts as SAMPLE and is replaced by each message's type, falling back to SAMPLE when none is
     * sent. It selects the path segment in buildSignatureUrl.
     */
    var signinType: SigninType = SigninType.SAMPLE

    /**
     * Post a change in the signature event
     */

    val signatureRequests = MutableLiveData<Event<WebSocketMessage>>()
    /**
     * Re-posted after a submission and after a finish message, prompting the screen to refresh.
     */
    val screenState  = MutableLiveData<Trigger>()
    val finishSignatureEvent  = MutableLiveData<Trigger>()
    /**
     * Carries the host name from a cancel message.
     */
    val cancelSignatureEvents  = MutableLiveData<Event<String>>()
    val alertEvents   = MutableLiveData<Event<Pair<String, String>>>()

    /**
     * Undoes both registrations made in initialize. With no meeting service, it does nothing.
     */
    fun removeMeetingListeners(){
       val inMeetingService: InMeetingService? = zoomSDKWrapper.inMeetingService
       inMeetingService?.removeListener(this)
       inMeetingService?.inMeetingShareController?.removeListener(this)
    }

    /**
     * Disposing the subscriptions does not call closeWebSocket or removeMeetingListeners. Those
     * must be called separately.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only stores the behavior. Nothing reaches PostMeetingBehavior until onMeetingLeaveComplete
     * assigns it.
     */
    fun showAlert(message: String, title: String) {
        alertDialog = PostMeetingBehavior.MessageBehavior(message, title)
    }

    /**
     * Called from initialize. The Retrofit service and a fresh MeetingInstanceModel are built on
     * each call and handed to getOrCreate.
     */
    fun createPostMan(): MeetingInstancePostMan {
	    val retrofitService =
            RetrofitProvider.getService(environmentManager.baseUrl, environmentManager)
        // The meeting's PostMan: the one its join made, or a new one
        return MeetingInstancePostMan.getOrCreate(
            retrofitService,
            MeetingInstanceModel()
        )
    }

    /**
     * Method to close web socket
     */
    fun closeWebSocket() {
        // Does nothing when no client exists. Clearing the field after disconnect lets
        // onMeetingUserJoin create a fresh connection.
        webSocketClient?.let {
            LoggingService.debug("Deleting web socket connection. Meeting IDs: " + meetingInfo?.toMeetingIds())
            it.disconnect()
            webSocketClient = null
        }
    }

    fun refreshScreenState() {
        LiveDataUpdater.postDefault(screenState)
    }

    /**
     * Respond to messages from the web socket STOMP server
     */
    override fun onMessage(payload: String?) {
        // The raw payload is logged before parsing, so even malformed payloads appear in the log.
        LoggingService.debug("Responding to STOMP payload: " + payload + ". Meeting IDs: " + meetingInfo?.toMeetingIds())
        // A null or empty payload makes Gson return null, and such a payload is skipped.
        val message = gson.fromJson(payload, WebSocketMessage::class.java) ?: return
        // These fields are copied from every parsed message before the action is checked, so a
        // message that is then ignored still changes signinId, sessionId and signinType.
        signinId = message.signinId
		val engageCdnUrl: String? = message.engageCdnUrl
		// A non-null CDN URL becomes the base of the signature URL built by buildSignatureUrl.
		sessionId =  engageCdnUrl
        val signinTypeFromHost = message.signinType
        signinType = signinTypeFromHost ?: SigninType.SAMPLE
        // Writing the resolved type back means observers of signatureRequests never see a null
        // type.
        message.signinType = signinType

        // Routing example: a REQUEST_SIGNATURE while not in the flow posts to signatureRequests,
        // and a second one during the flow is dropped. A CANCEL_SIGNATURE or FINISH_SIGNATURE
        // outside the flow is dropped, and a cancel with no hostName posts nothing.
        if (message.action == SignatureRequestType.REQUEST_SIGNATURE && !inSignatureFlow) {
            LoggingService.debug("Attendee with signinId " + message.signinId + " is being requested a signature. Meeting IDs: " + meetingInfo?.toMeetingIds())
            signatureRequests.postValue(Event(message))
        } else if (message.action == SignatureRequestType.CANCEL_SIGNATURE && inSignatureFlow) {
            LoggingService.debug("In cancel signature flow for signinId: " + message.signinId + ". Meeting IDs: " + meetingInfo?.toMeetingIds())
            message.hostName?.let {
                cancelSignatureEvents.postValue(Event(it))
            }
        } else if (message.action == SignatureRequestType.FINISH_SIGNATURE && inSignatureFlow) {
            LoggingService.debug("In finishSignature signature flow for signinId: " + message.signinId + ". Meeting IDs: " + meetingInfo?.toMeetingIds())
            // A finish fires both the finish trigger and a screen-state refresh.
            LiveDataUpdater.postDefault(finishSignatureEvent)
            refreshScreenState()
        }
    }

    /**
     * Method to create the signature page url
     */
    fun buildSignatureUrl(): String {
        // When a session URL is known, it wins. For example, session S with appGuid G gives "S/G",
        // and signinType and signinId are ignored.
        sessionId?.let {
            return "$it/$appGuid"
        }

        // Without a session, the URL is built from the host. For example, host H, MEDICAL_INQUIRY,
        // signinId 42 and appGuid G give "H/samples/#/inquiries/42/G".
        return getLocalUserName() +
                "/samples" +
                when (signinType) {
                    SigninType.SAMPLE -> SIGNEE_PATH
                    SigninType.MEDICAL_INQUIRY -> INQUIRIES_PATH
                    SigninType.CONTENT_ACKNOWLEDGEMENT -> AOC_PATH
                } +
                signinId +
                "/" +
                appGuid
    }


    /**
     * Returns the current environment's engageBaseHost, or the default environment's when the
     * current value is blank.
     */
    fun getLocalUserName(): String {
        return StringUtils.nullIfBlank(environmentManager.currentEnvironment.engageBaseHost)
            ?: environmentManager.defaultEnvironment.engageBaseHost
    }

    /**
     * Reads the meeting values from the preferences and registers the meeting listeners
     */
    fun initialize(context: Context, appPreferences: MeetingPreferences) {
        // Fields are filled and the PostMan is created before the listeners are added, so SDK
        // callbacks that arrive later find them ready.
        this.context = context
        this.appPreferences = appPreferences
        val info = appPreferences.getMeetingInfo()
        meetingInfo = info
        meetingId = info?.displayedMeetingId ?: ""
        appGuid = appPreferences.readString("APP_GUID")
        meetingPassword = meetingInfo?.password ?: ""
        // Uses isEmpty here, while getLocalUserName uses nullIfBlank for its host.
        attendeeName = when (environmentManager.currentEnvironment.engageApiHost.isEmpty()) {
            true -> environmentManager.defaultEnvironment.engageApiHost
            false -> environmentManager.currentEnvironment.engageApiHost
        }
        postMan = createPostMan()
        val inMeetingService: InMeetingService? = zoomSDKWrapper.inMeetingService
        inMeetingService?.let {
            it.addListener(this)
            // The share listener is registered here, and removeMeetingListeners removes it along
            // with the meeting-service listener.
            it.inMeetingShareController.addListener(this)
        }
        // When the UI service exists, the reactions and the cloud whiteboard about button are
        // hidden on the meeting UI.
        val uiService: ZoomUIService? = zoomSDKWrapper.zoomUIService
        uiService?.let {
            it.hideReactionsOnMeetingUI(true)
            it.hideCloudWhiteboardAboutButton(true)
        }
    }

    /**
     * The request result is not awaited: success is ignored and failure is only logged.
     * screenState is posted right away, before any response, and the subscription lives in
     * disposables until onCleared.
     */
    fun submitSignatureStatus(status: String) {
        val disposable: Disposable = signaturePostRequest.submitSignature(
            appGuid,
            attendeeName,
            meetingId,
            signinId,
            SignatureState(status)
        ).subscribe({}, {
            LoggingService.error("Signature POST request failed: " + it.message + ". Meeting IDs: " + meetingInfo?.toMeetingIds(), it)
        })
        disposable.addTo(disposables)
        LiveDataUpdater.postDefault(screenState)
    }


    /**
     * Runs for any join event, but the attendee id always uses the local user id. For example,
     * meetingId "123" and user id 5 give "123_5".
     */
    override fun onMeetingUserJoin(userlist: MutableList<Long>?) {
        // User joined
        val userId = zoomSDKWrapper.getMyUserId()
        LoggingService.debug("User joined: " + userId + ". Meeting IDs: " + meetingInfo?.toMeetingIds())
        val stompAttendeeId: String = meetingId + "_" + userId
        // Only the first join while no client exists opens a socket. Later joins only log the user
        // id.
        if (webSocketClient == null) {
            LoggingService.debug("Initializing web socket. Meeting IDs: " + meetingInfo?.toMeetingIds())
	        LoggingService.debug("Stomp attendee id is " + stompAttendeeId + ". Meeting IDs: " + meetingInfo?.toMeetingIds())
	        val webSocket = StompWebSocket(this)
            webSocketClient = webSocket
            // Connects with the attendee id, a version taken from the given string, the
            // urlOverride host or attendeeName, and the cached JWT for meetingId. The returned
            // Disposable is tracked in disposables.
            webSocket.connect(
                stompAttendeeId,
                SystemIntents.extractVersionNumber("262.2.20"),
                environmentManager.urlOverride ?: attendeeName,
                RetrofitProvider.getService(environmentManager.baseUrl, environmentManager)
                    .getCachedJwt(meetingId)
            ).addTo(disposables)
        }
    }

    /**
     * Like the other empty overrides that follow, it only meets the listener interface.
     */
    @KeepAnnotation
    override fun onMeetingUserLeave(userlist: MutableList<Long>?) {}

    @Deprecated("Deprecated in Java")
    @KeepAnnotation
    override fun onMeetingUserUpdated(p0: Long) {}

    @KeepAnnotation
    override fun onMeetingHostChanged(p0: Long) {}

    @KeepAnnotation
    override fun onMeetingCoHostChange(p0: Long, p1: Boolean) {}

    @KeepAnnotation
    override fun onActiveVideoUserChanged(p0: Long) {}

    @KeepAnnotation
    override fun onActiveSpeakerVideoUserChanged(p0: Long) {}

    @KeepAnnotation
    override fun onHostAskUnMute(p0: Long) {}

    @KeepAnnotation
    override fun onHostAskStartVideo(p0: Long) {}

    @KeepAnnotation
    override fun onUserAudioTypeChanged(p0: Long) {}

    @KeepAnnotation
    override fun onMyAudioSourceTypeChanged(p0: Int) {}

    @KeepAnnotation
    override fun onLowOrRaiseHandStatusChanged(p0: Long, p1: Boolean) {}

    @KeepAnnotation
    override fun onAllHandsLowered() {}

    @KeepAnnotation
    override fun onUserAudioStatusChanged(p0: Long, p1: InMeetingServiceListener.AudioStatus?) {}

    @KeepAnnotation
    override fun onUserVideoStatusChanged(p0: Long, p1: InMeetingServiceListener.VideoStatus?) {}

    @KeepAnnotation
    override fun onUserNamesChanged(userlist: MutableList<Long>?) {}

    @KeepAnnotation
    override fun onFreeMeetingReminder(
        p0: Boolean,
        p1: Boolean,
        p2: Boolean,
    ) {
    }

    @KeepAnnotation
    override fun onMeetingActiveVideo(p0: Long) {}

    @KeepAnnotation
    override fun onSinkMeetingVideoQualityChanged(p0: VideoQuality?, p1: Long) {}

    @KeepAnnotation
    override fun onUserConfirmToStartArchive(p0: IMeetingArchiveConfirmHandler?) {}

    @KeepAnnotation
    override fun onFollowHostVideoOrderChanged(p0: Boolean) {}

    @KeepAnnotation
    override fun onHostVideoOrderUpdated(p0: MutableList<Long>?) {}

    @KeepAnnotation
    override fun onVirtualNameTagStatusChanged(p0: Boolean, p1: Long) {}

    @KeepAnnotation
    override fun onVirtualNameTagRosterInfoUpdated(p0: Long) {}

    @KeepAnnotation
    override fun onSpotlightVideoChanged(p0: MutableList<Long>?) {}

    @KeepAnnotation
    override fun onAllowParticipantsRenameNotification(p0: Boolean) {}

    @KeepAnnotation
    override fun onAllowParticipantsUnmuteSelfNotification(p0: Boolean) {}

    @KeepAnnotation
    override fun onAllowParticipantsStartVideoNotification(p0: Boolean) {}

    @KeepAnnotation
    override fun onAllowParticipantsRequestCloudRecording(p0: Boolean) {}

    @KeepAnnotation
    override fun onAllowParticipantsShareWhiteBoardNotification(p0: Boolean) {}

    @KeepAnnotation
    override fun onShareSettingTypeChanged(p0: ShareSettingType?) {}

    @KeepAnnotation
    override fun onInMeetingUserAvatarPathUpdated(p0: Long) {}

    @KeepAnnotation
    override fun onParticipantProfilePictureStatusChange(p0: Boolean) {}

    @KeepAnnotation
    override fun onLocalRecordingStatus(
        p0: Long,
        p1: InMeetingServiceListener.RecordingStatus?,
    ) {
    }

    @KeepAnnotation
    override fun onRecordingStatus(p0: InMeetingServiceListener.RecordingStatus?) {}

    @KeepAnnotation
    override fun onLocalVideoOrderUpdated(p0: MutableList<Long>?) {}

    @KeepAnnotation
    override fun onFocusModeShareTypeChanged(p0: MobileRTCFocusModeShareType?) {}

    @KeepAnnotation
    override fun onVideoAlphaChannelStatusChanged(p0: Boolean) {}

    @KeepAnnotation
    override fun onSinkAttendeeChatPrivilegeChanged(p0: Int) {}

    @KeepAnnotation
    override fun onSinkPanelistChatPrivilegeChanged(p0: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {}

    @KeepAnnotation
    override fun onSinkAllowAttendeeChatNotification(p0: Int) {}

    @KeepAnnotation
    override fun onFreeMeetingNeedToUpgrade(
        p0: FreeMeetingNeedUpgradeType?,
        p1: String?,
    ) {
    }

    @KeepAnnotation
    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}

    @KeepAnnotation
    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}

    @KeepAnnotation
    override fun onFreeMeetingUpgradeToProMeeting() {}

    @KeepAnnotation
    override fun onClosedCaptionReceived(
        p0: String?,
        p1: Long,
    ) {
    }

    @KeepAnnotation
    override fun onRequestLocalRecordingPrivilegeChanged(p0: LocalRecordingRequestPrivilegeStatus?) {}

    @KeepAnnotation
    override fun onRemoveCompanionRelation(p0: Long) {}

    @KeepAnnotation
    override fun onCreateCompanionRelation(
        p0: Long,
        p1: Long,
    ) {
    }

    @KeepAnnotation
    override fun onBotAuthorizerRelationChanged(p0: Long) {}

    @KeepAnnotation
    override fun onAICompanionActiveChangeNotice(p0: Boolean) {}

    @KeepAnnotation
    override fun onCloudRecordingStorageFull(p0: Long) {}

    @KeepAnnotation
    override fun onSilentModeChanged(p0: Boolean) {}

    @KeepAnnotation
    override fun onFocusModeStateChanged(p0: Boolean) {}

    @KeepAnnotation
    override fun onWebinarNeedRegister(url: String?) {}

    @KeepAnnotation
    override fun onMeetingTopicChanged(topic: String?) {}

    @KeepAnnotation
    override fun onMeetingFullToWatchLiveStream(url: String?) {}

    @KeepAnnotation
    override fun onLocalRecordingPrivilegeRequested(handler: IRequestLocalRecordingPrivilegeHandler?) {}

    @KeepAnnotation
    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {}

    @KeepAnnotation
    override fun onSuspendParticipantsActivities() {}

    @KeepAnnotation
    override fun onWebinarNeedInputScreenName(handler: InMeetingEventHandler?) {}

    @KeepAnnotation
    override fun onMeetingNeedCloseOtherMeeting(handler: InMeetingEventHandler?) {}

    @KeepAnnotation
    override fun onJoinWebinarNeedUserNameAndEmail(handler: InMeetingEventHandler?) {}

    @KeepAnnotation
    override fun onMuteOnEntryStatusChange(boolean: Boolean) {}

    @KeepAnnotation
    override fun onMeetingLockStatus(locked: Boolean) {
        // Either locked or unlocked, do nothing, move along.
    }

    @KeepAnnotation
    override fun onChatMessageReceived(p0: InMeetingChatMessage?) {}

    @KeepAnnotation
    override fun onChatMsgDeleteNotification(
        p0: String?,
        p1: ChatMessageDeleteType?,
    ) {
    }

    @KeepAnnotation
    override fun onChatMessageEditNotification(p0: InMeetingChatMessage?) {}

    @KeepAnnotation
    override fun onShareMeetingChatStatusChanged(p0: Boolean) {}

    @KeepAnnotation
    override fun onSinkJoin3rdPartyTelephonyAudio(p0: String?) {}

    @KeepAnnotation
    override fun onUserConfirmRecoverMeeting(handler: IRecoverMeetingHandle?) {}

    @KeepAnnotation
    override fun onInvalidReclaimHostkey() {}

    @KeepAnnotation
    override fun onUVCCameraStatusChange(
        p0: String?,
        p1: InMeetingServiceListener.UVCCameraStatus?,
    ) {}

    @KeepAnnotation
    override fun onJoinMeetingNeedUserInfo(p0: IMeetingInputUserInfoHandler?) {}

    @KeepAnnotation
    override fun onFileReceived(p0: ZoomSDKFileReceiver?) {}

    @KeepAnnotation
    override fun onFileSendStart(file: ZoomSDKFileSender?) {}

    @KeepAnnotation
    override fun onFileTransferProgress(info: ZoomSDKFileTransferInfo?) {}

    @KeepAnnotation
    override fun onPermissionRequested(p0: Array<out String>?) {}

    @KeepAnnotation
    override fun onMeetingNeedPasswordOrDisplayName(p0: Boolean, p1: Boolean, p2: InMeetingEventHandler?) {}

    @KeepAnnotation
    override fun onCameraControlRequestReceived(p0: Long, p1: CameraControlRequestType?, p2: ICameraControlRequestHandler?) {}

    @Deprecated("Deprecated in Java")
    @KeepAnnotation
    override fun onCameraControlRequestResult(p0: Long, p1: Boolean) {}

    @KeepAnnotation
    override fun onCameraControlRequestResult(p0: Long, p1: CameraControlRequestResult?) {}

    @KeepAnnotation
    override fun onShareContentChanged(p0: ZoomSDKSharingSourceInfo?) {}

    @KeepAnnotation
    override fun onShareUserReceivingStatus(p0: Long) {}

    /**
     * Stores an alert for three error codes and then reports the failure to the PostMan. The alert
     * is shown only after leave completes.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        LoggingService.warning("Meeting failed after join. errorCode: $errorCode. internalErrorCode: $internalErrorCode. Meeting IDs: " + meetingInfo?.toMeetingIds())
        // 100 maps to the network-problem text, 9 to the meeting-expired text and 12 to the
        // meeting-locked text. Any other code stores no alert.
        when (errorCode) {
            100 ->
                showAlert(ResourceProvider.getString(R.string.networkProblem), ResourceProvider.getString(R.string.errorTitle))
            9 -> showAlert(ResourceProvider.getString(R.string.contact_host_to_start_new_meeting), ResourceProvider.getString(R.string.meeting_expired))
            12 -> showAlert(ResourceProvider.getString(R.string.meeting_locked_body), ResourceProvider.getString(R.string.meeting_locked_title))
        }

        // Log the join failure
        if (postMan != null && context != null) {
            // The null checks just above guarantee both values are set at this point.
            postMan?.onJoinFailed(context!!, errorCode, internalErrorCode, meetingInfo)
        } else {
            // Reached when initialize has not run, since that is the only place that sets postMan
            // and context.
            LoggingService.warning("Unable to log join failure. PostMan not initialized. Meeting IDs: " + meetingInfo?.toMeetingIds())
        }
    }

    /**
     * Clears the stored meeting data and APP_GUID, drops the shared PostMan, then publishes the
     * behavior for the post-meeting screen.
     */
    override fun onMeetingLeaveComplete(ret: Long) {
        // Clear the stored meeting preferences and the app guid.
        appPreferences?.clearAll()
        appPreferences?.removeKey("APP_GUID")

        // Drop the shared PostMan instance.
        MeetingInstancePostMan.clearInstance()

        // Select the expected behavior depending on why the meeting ended.
        val behavior = alertDialog ?:
            when (ret.toInt()) {
                // With no stored alert, 1 selects SequenceBehavior, 2 selects DelegatingBehavior,
                // and any other value selects ConditionalBehavior.
                1 -> PostMeetingBehavior.SequenceBehavior
                2 -> PostMeetingBehavior.DelegatingBehavior
                else -> PostMeetingBehavior.ConditionalBehavior
            }

        // The choice is published to a shared field on PostMeetingBehavior rather than through
        // this view model's LiveData.
        PostMeetingBehavior.behavior = behavior
    }

    /**
     * A null status is ignored. Other statuses are checked only when initialize has set postMan
     * and context.
     */
    override fun onSharingStatus(status: ZoomSDKSharingSourceInfo?) {
        status?.let {
            if (postMan != null && context != null) {
                // Log that the participant started sharing
                if (it.status == SharingStatus.Sharing_Self_Send_Begin) {
                    // Logs only when the local user begins sending a share. Shares started by
                    // other users are not reported.
                    if (it.userID.toLong() == zoomSDKWrapper.getMyUserId()) {
                        // Sharing screen
                        postMan?.onShared(meetingInfo)
                    }
                }
            } else {
                LoggingService.warning("Unable to log participant share. PostMan not initialized. Meeting IDs: " + meetingInfo?.toMeetingIds())
            }
        }
    }

    /**
     * Hash-route segments used by buildSignatureUrl. Each begins and ends with "/", so "/samples"
     * + SIGNEE_PATH + "42" gives "/samples/#/signee/42".
     */
    companion object {
        const val AOC_PATH = "/#/aoc/"
        const val SIGNEE_PATH = "/#/signee/"
        const val INQUIRIES_PATH = "/#/inquiries/"
    }
}
