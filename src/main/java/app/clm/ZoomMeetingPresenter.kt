/*
 * Drives a Zoom SDK join for one attached MeetingInfo: attachMeeting stores the meeting, its
 * screen state and the view callback, initializeSdk starts SDK setup, and
 * onZoomSDKInitializeResult builds options and join parameters from that meeting and calls
 * joinMeeting. After the join call the presenter registers itself as meeting listener, so status
 * changes flow into onMeetingStatusChanged, which republishes them on statusSubject, tracks
 * joinedMeetingId and fetches surveys once in the meeting. Initialization error 3 goes to
 * retryInit, which counts attempts up to twelve, asks the view to retry and arms a five-second
 * timer; other errors go straight to the view. meetingInfo and joinedMeetingId together decide
 * whether an active meeting counts as the same one.
 */
package app.clm

import android.content.Context
import app.auth.LoggingService
import app.chat3.ServiceEndpoint
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.core.AppState
import app.datetime.KeepAnnotation
import app.datetime.LocaleProvider
import app.di3.TabletDetector
import app.di5.MeetingScreenState
import app.di5.SurveyManager
import app.meeting.MeetingJoinCallback
import app.meeting3.ZoomMeetingManager
import app.meeting3.isFailedOrDisconnecting
import com.velmeria.engage.model.IntegratedSurveyParameters
import com.velmeria.engage.model.MeetingInfo
import com.velmeria.engage.view.ZoomInMeetingActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParam4WithoutLogin
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Presenter for the zoom meeting related interactions.
 *
 * It can do the following:
 *  - initialize the zoom SDK
 *  - join a meeting or leave
 */
class ZoomMeetingPresenter @Inject constructor(
    private val experienceRatingRepository: SurveyManager,
    private val profileRepository: UserProfileRepository,
    private val zoomSDKWrapper: ZoomMeetingManager,
    private val meetingStatusLogger: MeetingEventLogger,
    private val tabletDetector: TabletDetector,
    @ApplicationContext private val context: Context,
    private val mvConfig: HomeConfig
) : MeetingServiceListener, ZoomSDKInitializeListener {

    companion object {
        private const val RETRY_DELAY_SECONDS: Long = 5L
        /**
         * Upper bound on retryCount in retryInit; the thirteenth consecutive code-3 failure
         * reports the error instead of retrying.
         */
        private const val RETRY_COUNT_FOR_3001_ERROR: Int = 12
    }

    /**
     * Pending retry timer task; cancelling it also stops its timer thread, see scheduleRetry.
     */
    private var retryTask: TimerTask? = null
    /**
     * Number of code-3 initialization retries so far; reset by resetRetries and when retries run
     * out, and used to pick the success log message.
     */
    var retryCount: Int = 0

    /**
     * Stores the ID of the currently joined meeting.
     * null if no meeting is active.
     */
    var joinedMeetingId: String? = null

    val disposables = CompositeDisposable()
    /**
     * Every status from onMeetingStatusChanged is pushed here with its error code; as a
     * PublishSubject it gives subscribers only statuses emitted after they subscribe.
     */
    val statusSubject: PublishSubject<MeetingStatusWithError> = PublishSubject.create()

    var leaving: Boolean = false

    /**
     * A meeting counts as active if the in-meeting service reports a connection or a status
     * callback has recorded joinedMeetingId, so this is already true while waiting for the host.
     */
    fun isMeetingActive(): Boolean =
        zoomSDKWrapper.inMeetingService?.isMeetingConnected == true || joinedMeetingId != null

    var meetingInfo: MeetingInfo? = null
    private var verificationView: MeetingJoinCallback? = null
    private var currentMeetingRepository: MeetingScreenState? = null

    /**
     * Leaves the current meeting only when one is active and it is not the attached meeting; the
     * result reports whether any meeting was active, even when it was the same one and was kept.
     */
    fun leaveActiveMeetingIfDifferent(): Boolean {
        val isActiveMeetingDifferent = isMeetingActive()

        // isSameMeetingJoined is evaluated first and calls releaseSdk when the meeting matches, so
        // this check has that side effect.
        if (!this.isSameMeetingJoined() && isActiveMeetingDifferent) {
            // If there is a meeting active, that isn't the one we're trying to initialize, leave it
            leaveMeeting()
        }

        return isActiveMeetingDifferent
    }

    /**
     * Reset the number of join meeting retries
     */
    fun resetRetries() {
        retryTask?.cancel()
        retryCount = 0
    }

    /**
     * Must run before initializeSdk, since init params, join params and status handling all read
     * meetingInfo and the callbacks stored here.
     */
    fun attachMeeting(meetingInfo: MeetingInfo, currentMeetingRepository: MeetingScreenState, meetingVerificationInterface: MeetingJoinCallback) {
        this.meetingInfo = meetingInfo
        this.verificationView = meetingVerificationInterface
        this.currentMeetingRepository = currentMeetingRepository
        this.meetingStatusLogger.meetingInfo = meetingInfo
    }

    @KeepAnnotation
    override fun onMeetingParameterNotification(parameter: MeetingParameter?) {
        // do nothing, this is required to be overridden
    }

    override fun onMeetingStatusChanged(
        meetingStatus: MeetingStatus,
        errorCode: Int,
        internalErrorCode: Int
    ) {
        val meetingIds = meetingInfo?.toMeetingIds()

        LoggingService.info("Meeting status changed. Status: $meetingStatus. Error codes: (errorCode: $errorCode, internalErrorCode: $internalErrorCode). Meeting IDs: $meetingIds")

        if (meetingInfo?.isV2Meeting == true) {
            meetingStatusLogger.onMeetingStatusChanged(MeetingEventLogger.MeetingState(meetingStatus, errorCode, internalErrorCode))
        }

        // Emitted before joinedMeetingId changes below, so subscribers that run on this thread
        // still see the previous value.
        statusSubject.onNext(MeetingStatusWithError(meetingStatus, errorCode))

        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            val meetingIds = meetingInfo?.toMeetingIds()
            LoggingService.warning("Join meeting failed. Error code $errorCode. Internal error code $internalErrorCode. Meeting IDs: $meetingIds")
        }

        // Failure or disconnect clears the joined ID and removes this listener through
        // disconnectMeeting, so later statuses no longer arrive here.
        if (meetingStatus.isFailedOrDisconnecting()) {
            joinedMeetingId = null
            disconnectMeeting()
        }

        // Both waiting-for-host and in-meeting record the displayed ID that isSameMeetingJoined
        // compares against.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_WAITINGFORHOST
            || meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            joinedMeetingId = meetingInfo?.displayedMeetingId
        }

        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            currentMeetingRepository?.expanded = true
            // Surveys are fetched only when shouldShowExperience is true; the integrated survey
            // also needs a meeting type, a missing displayed ID is sent as an empty string, and
            // country comes from the profile, else the current locale.
            if (meetingInfo?.shouldShowExperience == true) {
                meetingInfo?.meetingType?.let {
                    experienceRatingRepository.fetchIntegratedSurvey(
                        meetingId = meetingInfo?.displayedMeetingId ?: "",
                        meetingType = it,
                        tenantId = meetingInfo?.tenantId,
                        integratedSurveyParameters = IntegratedSurveyParameters(
                            accountId = meetingInfo?.accountId,
                            userId = meetingInfo?.hostId,
                            meetingId = meetingInfo?.trackingMeetingId,
                            country = profileRepository.profile.value?.country ?: LocaleProvider.currentLocale().country
                        )
                    ).addTo(disposables)
                }
                experienceRatingRepository.fetchExperienceQuestionnaire(meetingInfo?.displayedMeetingId ?: "").addTo(disposables)
            }
        }
    }

    override fun onZoomAuthIdentityExpired() {
        // do nothing, this is required to be overridden
    }

    /*
     ******* Sdk Initialization *******
     */

    /**
     * Callback for Zoom SDK initialization result.
     * @param errorCode The error code of the initialization
     * @param internalErrorCode additional int error info added by Zoom SDK initialization.
     */
    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {

        // Zero means success; the join happens only when a Zoom meeting number is attached,
        // otherwise nothing further happens.
        if (errorCode == 0) {
            if (meetingInfo?.zoomMeetingId != null) {

                if (retryCount > 0) {
                    LoggingService.info("Initialized SDK successfully after retrying. Attempting to join meeting. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
                } else {
                    LoggingService.info("Initialized SDK successfully. Attempting to join meeting. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
                }

                // buildJoinParams fills opts as well as returning the parameters, so this same
                // options object must go to joinMeeting.
                val opts = JoinMeetingOptions()
                val params = buildJoinParams(opts)

                val joinMeetingsError = zoomSDKWrapper.joinMeeting(params, opts)
                // Any pending retry timer is cancelled once a join is attempted, so it no longer
                // calls onJoinCancelled.
                retryTask?.cancel()
                verificationView?.onJoinStarted()
                reportJoinError(joinMeetingsError)

                // Show meetings in the app's own in-meeting activity
                zoomSDKWrapper.zoomUIService?.setNewMeetingUI(ZoomInMeetingActivity::class.java)

                // Listening starts only after the join call; from here on status changes reach
                // onMeetingStatusChanged.
                registerListener()
            }
        } else {
            // Code 3 takes the retry path; every other nonzero code is logged and shown through
            // onErrorCode.
            if (errorCode == 3) {
                retryInit(errorCode)
            } else {
                LoggingService.warning("Zoom SDK initialization error: $errorCode. MeetingIDs: ${meetingInfo?.toMeetingIds()}")
                verificationView?.onErrorCode(errorCode)
            }
        }
    }

    /**
     * Initializes the Zoom SDK.
     */
    fun initializeSdk(service: ServiceEndpoint, meetingExtras: String?) {
        // These logger calls run before the token check, so they happen even when initialization
        // is skipped.
        meetingStatusLogger.sendMeetingInfoAsync(service, meetingExtras)
        meetingStatusLogger.logMeetingEnd()

        LoggingService.info("Initializing Zoom SDK. Meeting IDs: ${meetingInfo?.toMeetingIds()}")

        // Without a JWT the method returns after a warning and the view gets no callback.
        if (lacksJwtToken()) {
            LoggingService.warning("Tried to join Zoom meeting without app key and secret. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
            return
        }

        zoomSDKWrapper.initializeSdk(this, buildInitParams())
    }

    /*
     ******* Joining / Leaving Meetings *******
     */

    fun leaveMeeting() {
        leaving = true
        zoomSDKWrapper.inMeetingService?.leaveCurrentMeeting(true)
    }

    /**
     * Disconnects from the Zoom SDK
     */
    fun disconnectMeeting() {
        // Does nothing unless the SDK wrapper reports it is initialized; otherwise it leaves the
        // meeting and removes the listener added in registerListener.
        if (zoomSDKWrapper.isInitialized) {
            zoomSDKWrapper.meetingService?.leaveCurrentMeeting(true)
            zoomSDKWrapper.meetingService?.removeListener(this)
        }
    }

    /**
     *  Check if we're trying to join the same meeting that we're already in
     *
     *  @return True if this meeting is already joined
     */
    fun isSameMeetingJoined(): Boolean {
        // A match also calls releaseSdk, which returns to the meeting screen.
        val isSame = isMeetingActive() && meetingInfo?.displayedMeetingId == joinedMeetingId
        if (isSame) {
            releaseSdk()
        }
        return isSame
    }

    /*
     ******* Utilities ********
     */

    fun scheduleRetry() {
        // RETRY_DELAY_SECONDS of 5 becomes 5000 ms.
        val delay = TimeUnit.SECONDS.toMillis(RETRY_DELAY_SECONDS)
        // A new non-daemon timer thread is created for each retry; it ends once its task runs or is
        // cancelled.
        val timer = Timer("Meeting Retry", false)
        val timerTask = object : TimerTask() {
            override fun run() {
                // The view hears onJoinCancelled only while AppState reports enabled; the timer
                // thread is stopped either way.
                if (AppState.isEnabled()) {
                    verificationView?.onJoinCancelled()
                }
                timer.cancel()
            }

            // Overridden so that cancelling through retryTask stops the timer thread as well as
            // the task.
            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }
        }

        timer.schedule(timerTask, delay)
        // Replaces any earlier task reference, so resetRetries and the join path cancel only the
        // most recent timer.
        retryTask = timerTask
    }

    fun buildInitParams(): ZoomSDKInitParams {
        val params = ZoomSDKInitParams()
        params.jwtToken = meetingInfo?.zoomSdkJwt
        // One domain is used when the configured domain equals HomeConfig.countryCode, and the
        // other in every other case.
        params.domain = if (mvConfig.domain == HomeConfig.countryCode) "galsalin.com.cn" else "zoom.us"
        params.enableLog = true
        return params
    }

    fun buildJoinParams(options: JoinMeetingOptions): JoinMeetingParam4WithoutLogin {
        // Audio and sharing are disabled only when their flag is explicitly false; a null
        // meetingInfo or flag leaves them enabled.
        options.no_audio = meetingInfo?.isAudioOn == false

        options.no_invite = true

        options.no_share = meetingInfo?.isEventAllowAttendeeShare == false

        // Driving mode is turned off on tablets only; on phones the option keeps its default.
        if (tabletDetector.isTablet()) {
            options.no_driving_mode = true
        }

        options.custom_meeting_id = meetingInfo?.displayedMeetingId
        options.customer_key = meetingInfo?.participantId

        // Meeting view option flags passed to the SDK
        options.meeting_views_options = 32

        // Suppresses the end of meeting prompt
        options.no_meeting_end_message = true

        // These settings go to the SDK helper directly when it exists, so building join params
        // changes SDK state beyond the returned object.
        zoomSDKWrapper.meetingSettingsHelper?.let {
            it.setNoVideoTileOnShareScreenEnabled(meetingInfo?.isHideTile == true)
            it.disableCopyMeetingUrl(true) // Users are unable to copy a meeting link.
        }

        // Also unmutes the user's own video when an in-meeting service and video controller exist.
        zoomSDKWrapper.inMeetingService?.inMeetingVideoController?.muteMyVideo(false)

        val params = JoinMeetingParam4WithoutLogin()
        params.password = meetingInfo?.password
        params.displayName = meetingInfo?.displayName
        params.meetingNo = meetingInfo?.zoomMeetingId
        params.isMyVoiceInMix = true
        params.onBehalfToken = meetingInfo?.obfToken
        return params
    }

    private fun reportJoinError(err: Int?) {
        // Code 101 also calls onJoinSucceeded; every code, null included, is then logged and
        // passed to onMeetingError.
        if (err == 101) {
            verificationView?.onJoinSucceeded()
        }
        meetingStatusLogger.logJoinError(err)
        verificationView?.onMeetingError(err)
    }

    fun lacksJwtToken() = meetingInfo?.zoomSdkJwt == null

    fun registerListener() {
        zoomSDKWrapper.meetingService?.addListener(this)
    }

    fun retryInit(errorCode: Int) {
        // Failures one to twelve raise retryCount to 12, each asking the view to retry and arming
        // a timer, with the warning logged only on the first; the thirteenth resets the count to 0
        // and reports the error code.
        if (retryCount < RETRY_COUNT_FOR_3001_ERROR) {
            retryCount++
            if (retryCount == 1) {
                LoggingService.warning("Zoom SDK initialization error: could not reach Zoom network, retrying connection...")
            }

            verificationView?.onRetryRequested()
            scheduleRetry()
        } else {
            LoggingService.warning("Zoom SDK initialization error: could not connect to Zoom after retrying")
            retryCount = 0
            verificationView?.onErrorCode(errorCode)
        }
    }

    fun releaseSdk() {
        // Called from isSameMeetingJoined when the attached meeting is already joined, using the
        // application context.
        zoomSDKWrapper.returnToMeetingScreen(context)
    }
}
