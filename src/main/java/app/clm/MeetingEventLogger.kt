package app.clm

import android.content.Context
import app.auth.LoggingService
import app.chat3.ServiceEndpoint
import app.config.ConfigManager
import app.config.MeetingClickHandler
import app.datetime.StringUtils
import app.datetime.ignore
import app.di.factories.EngageEventLogger
import app.di.factories.MeetingRepository
import app.di.factories2.RetrofitProvider
import app.inject.EnvironmentManager
import app.meeting3.ZoomMeetingManager
import com.velmeria.engage.http.meetingInstance.MeetingInstanceModel
import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.engage.model.MeetingInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import us.zoom.sdk.MeetingStatus

/**
 * Sends updates about virtual meeting status to the Engage V2 backend service.
 */
class MeetingEventLogger @Inject constructor(
    val meetingService: MeetingRepository,
    val configRepository: ConfigManager,
    @param:ApplicationContext val context: Context,
    val zoomSDKWrapper: ZoomMeetingManager,
    val meetingSourceRepository: MeetingClickHandler,
    val environmentManager: EnvironmentManager
) {
    /**
     * Holds data related to a meeting that is used in requests sent to the Engage V2 backend.
     */
    var meetingInfo: MeetingInfo? = null

    /**
     * Reports if an error occurs while sending information about a meeting.
     */
    object ErrorConsumer : Consumer<Throwable> {
        /**
         * Logs that an error occurred while sending meeting information.
         *
         * @param th The cause of the logged error.
         */
        override fun accept(th: Throwable) {
            LoggingService.error("Error sending meeting information", th)
        }
    }

    /**
     * Monitors and logs changes to a meeting's status.
     *
     * @param state Current data about a meeting that provides its status and error codes.
     */
    fun onMeetingStatusChanged(state: MeetingState) {
        // Nothing can be logged before the meeting information has been assigned.
        if (meetingInfo == null) {
            // meetingInfo is always null here, so the interpolated IDs always print as null.
            LoggingService.warning("A meeting event occurred but could not be logged because MeetingInstancePostMan is not initialized. " +
                "Meeting IDs: ${meetingInfo?.toMeetingIds()}"
            )
            return
        }
        // Statuses not listed below, such as connecting or idle, are ignored and send nothing.
        when (state.status) {
            MeetingStatus.MEETING_STATUS_DISCONNECTING -> getPostMan().onLeave(meetingInfo)
            // Joining succeeds only once the SDK reports the in-meeting status, so the native
            // meeting and user IDs are read now rather than earlier.
            MeetingStatus.MEETING_STATUS_INMEETING -> {
                getPostMan().onJoinSucceeded(
                    context = context,
                    zoomInstanceId = zoomSDKWrapper.getCurrentMeetingId(),
                    zoomUserId = zoomSDKWrapper.getMyUserId()?.toString(),
                    meetingInfo = meetingInfo,
                )
                // The meeting ID, join ID and sanitized first name are all required for the join
                // event; last name and full name may be null.
                val meetingId = meetingInfo?.displayedMeetingId
                val joinId = meetingInfo?.trackingMeetingId
                val firstName = StringUtils.nullIfBlank(meetingInfo?.firstName)
                val lastName = StringUtils.nullIfBlank(meetingInfo?.lastName)
                val fullName = StringUtils.nullIfBlank(meetingInfo?.displayName)
                val entryPoint = meetingSourceRepository.source
                // When this check fails, the meeting source is not reset, so a later join can
                // still report it.
                if (joinId != null && meetingId != null && firstName != null) {
                    EngageEventLogger.logEngageMeetingJoin(joinId, meetingId, entryPoint, firstName, lastName, fullName)
                    // The meeting source is only reset once the join has been logged.
                    meetingSourceRepository.reset()
                } else {
                    LoggingService.warning("Unable to log meeting join event because data was missing")
                }
            }
            // Both the displayed and the internal error code from the state are forwarded, so the
            // backend can tell them apart.
            MeetingStatus.MEETING_STATUS_FAILED -> getPostMan().onJoinFailed(
                context = context,
                errorCode = state.errorCode,
                internalErrorCode = state.internalErrorCode,
                meetingInfo = meetingInfo
            )
            // The waiting room and waiting for the host are both reported as the same wait event.
            MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM,
            MeetingStatus.MEETING_STATUS_WAITINGFORHOST -> getPostMan().onJoinWait(context, meetingInfo)
            else -> {}
        }
    }

    /**
     * The meeting's post man, shared with the in-meeting screen: made from the environment's base
     * URL by the meeting's first event (its join try), it keeps the meeting's ids (set by the join
     * try, the instance and session the join's success opens) for the later events.
     */
    fun getPostMan(): MeetingInstancePostMan = MeetingInstancePostMan.getOrCreate(
        RetrofitProvider.getService(environmentManager.baseUrl, environmentManager),
        MeetingInstanceModel(),
    )

    /**
     * Assigns the provided data to the [meetingInfo] property that is used to send requests to the
     * Engage V2 backend.
     *
     * @param meetingInfo Contains details about an ongoing meeting.
     */
    fun assignMeetingInfo(meetingInfo: MeetingInfo) {
        // Replaces any earlier value, so later status events are reported against this meeting.
        this.meetingInfo = meetingInfo
    }

    /**
     * Logs errors that occur when a user tries to join a Zoom meeting.
     *
     * @param err An error code generated by the failed attempt to connect to a meeting.
     */
    fun logJoinError(err: Int?) {
        // This can be null when no meeting info has been assigned, and the message then shows null
        // IDs.
        val meetingId = meetingInfo?.toMeetingIds()
        val logMessage = "Failed to join Zoom meeting. Error code: $err. Meeting IDs: $meetingId"

        // A null code matches neither listed value, so it falls through and is logged as an error.
        when (err) {
            // Codes 21 and 0 produce no log entry; code 101 is logged the same way as every other
            // code.
            21, 0 -> {} // These codes are not logged.
            101 -> LoggingService.error(logMessage)
            else -> LoggingService.error(logMessage)
        }
    }

    /**
     * Reports the current meeting to the backend if it is a V2 meeting.
     */
    fun logMeetingEnd() {
        // The property is copied to a local so that the null check smart-casts for the rest of the
        // method.
        val meetingInfo = meetingInfo
        // Non-V2 meetings, and calls made before any meeting info exists, send nothing.
        if (meetingInfo != null && meetingInfo.isV2Meeting) {
            // the join try is a meeting's first event: its post man starts afresh
            MeetingInstancePostMan.clearInstance()
            getPostMan().onJoinTry(context, meetingInfo)
        }
    }

    /**
     * Makes a request to the Engage V2 backend to log details for the current meeting.
     * The request is sent asynchronously.
     *
     * @param service Provides the base URL to be used in the meeting info request.
     * @param meetingExtras Extra meeting data sent along with the request, if any.
     */
    fun sendMeetingInfoAsync(service: ServiceEndpoint, meetingExtras: String?) {
        val meetingInfo = meetingInfo
        // Nothing is sent without signup support, without meeting info, or without an account ID.
        if (!configRepository.isSupportsSignup() || meetingInfo == null || meetingInfo.accountId == null) {
            return
        }
        // Success and failure are only logged; failures go through ErrorConsumer and are not
        // rethrown.
        val disposable = meetingService.sendMeetingInformation(
            service = service,
            engageMeetingId = meetingInfo.displayedMeetingId,
            password = meetingInfo.password,
            extra = meetingExtras
        ).subscribe({ LoggingService.info("Successfully sent meeting information") }, ErrorConsumer)
        // The subscription is handed to dispose right after subscribing.
        disposable.ignore()
    }

    /**
     * Contains data that details the state of a meeting that was attempted by a user.
     *
     * @property status Represents the meeting's state.
     * @property errorCode The error code generated by an attempt to join a meeting.
     * @property internalErrorCode The internal error code generated by an attempt to join a meeting.
     */
    class MeetingState(var status: MeetingStatus, var errorCode: Int, var internalErrorCode: Int)
}
