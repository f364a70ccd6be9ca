/*
 * Turns meeting lifecycle callbacks into timed activity records and posts them to the meeting API
 * with a cached JWT. Each callback updates the shared model, creates an Activity whose offset
 * comes from model.elapsedMillis, adds it to the pending or sent list and starts an asynchronous
 * post. Join try, wait and failure post the pending list. Join success posts the sent list to
 * create a session, and its successful reply stores the meeting instance and session IDs used by
 * the shared and leave posts. onJoinTry alone sets meetingId, so it must run first, and a SUCCESS
 * reply clears both lists.
 */
package com.velmeria.engage.http.meetingInstance

import android.content.Context
import android.net.wifi.WifiManager
import androidx.annotation.VisibleForTesting
import app.di4.BuildInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmeria.engage.R
import com.velmeria.engage.model.MeetingInfo
import com.velmeria.engage.model.meetingInstance.CreateSessionActivityMessage
import com.velmeria.engage.model.meetingInstance.CreateSessionResponse
import com.velmeria.engage.model.meetingInstance.MeetingActivityMessage
import com.velmeria.engage.model.meetingInstance.SessionActivityMessage
import com.velmeria.myveeva.shared.data.GsonSerializable
import app.meeting.error.MeetingError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.auth.LoggingService
import app.di.factories2.EngageMeetingApi
import app.di.factories2.getCachedJwt
import app.di2.MeetingPreferences
import app.datetime.ignore
import sharing.ShareStatus

class MeetingInstancePostMan(val api: EngageMeetingApi, var model: MeetingInstanceModel) {
    /**
     * Replies to the pending-activity and session-activity posts are handled one at a time on this
     * single thread; the create-session reply is handled on the main thread instead.
     */
    private val scheduler: Scheduler = Schedulers.single()

    /**
     * Posts the pending activities as a meeting activity message.
     */
    private fun sendCreateSession(context: Context) {
        logPost()
        // fetchJwt runs at call time, but the request body is built inside flatMapObservable, so
        // it reads the pending list when the JWT arrives, not when this method is called.
        val disposables: Disposable = fetchJwt()
            .flatMapObservable { jwt ->
                api.postMeetingActivity(
                    "Bearer $jwt",
                    model.guid,
                    model.meetingId,
                    createActivityMessage(context))
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                { response -> handleResponse(response) },
                { error -> logError(error) })
        disposables.ignore()
    }

    fun sendSessionActivity() {
        logPost()
        // Unlike the pending-activity body, this one is built before the JWT is fetched, so it
        // snapshots the sent list as it is at call time.
        val sessionActivityMessage = buildSessionActivityMessage()
        val disposable: Disposable = fetchJwt()
            .flatMapObservable { jwt ->
                api.postSessionActivity(
                    "Bearer $jwt",
                    model.guid,
                    model.meetingId,
                    model.meetingInstanceId,
                    model.sessionId,
                    sessionActivityMessage)
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                { response -> handleResponse(response) },
                { error -> logError(error) }
            )
        disposable.ignore()
    }

    /**
     * Without a meetingId the event is dropped entirely: it is neither added to the pending list
     * nor posted.
     */
    private fun logEvent(context: Context, activityType: ShareStatus) {
        model.meetingId?.let { meetingId ->
            val activity = Activity(activityType, model.elapsedMillis())
            model.addPendingActivity(activity)
            sendCreateSession(context)
        }
    }

    /**
     * The only place meetingId is assigned; before this call the other callbacks skip posting.
     */
    fun onJoinTry(context: Context, meetingInfo: MeetingInfo) {
        LoggingService.debug("About to log PARTICIPANT_JOIN_TRY to CRM. Meeting IDs: ${meetingInfo.toMeetingIds()}")
        model.meetingId = meetingInfo.trackingMeetingId
        applyMeetingInfo(meetingInfo)
        logEvent(context, ShareStatus.PARTICIPANT_JOIN_TRY)
    }

    fun onJoinWait(context: Context, meetingInfo: MeetingInfo?) {
        LoggingService.debug("About to log PARTICIPANT_JOIN_WAIT to CRM. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
        applyMeetingInfo( meetingInfo)
        logEvent(context, ShareStatus.PARTICIPANT_JOIN_WAIT)
    }

    /**
     * The zoomInstanceId and zoomUserId values are stored before posting so createSessionMessage
     * can copy them. The success activity goes to the sent list and is posted through
     * createSessionInstance, whose reply supplies the IDs that onLeave and session posts depend
     * on.
     */
    fun onJoinSucceeded(context: Context, zoomInstanceId: String?, zoomUserId: String?, meetingInfo: MeetingInfo?) {
        LoggingService.debug("About to log PARTICIPANT_JOIN_SUCCESS to CRM. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
        model.meetingId?.let {
            model.zoomInstanceId = zoomInstanceId
            model.zoomUserId = zoomUserId
            applyMeetingInfo( meetingInfo)
            val elapsedMillis = model.elapsedMillis()
            val activity = Activity(ShareStatus.PARTICIPANT_JOIN_SUCCESS, elapsedMillis)
            model.addSentActivity(activity)
            sendCreateSessionLog(context)
        }
    }

    /**
     * The error text is stored even when meetingId is null and nothing is posted. Setting
     * didFailToJoin before logEvent makes the new failure Activity pick up that text.
     */
    fun onJoinFailed(context: Context, errorCode: Int, internalErrorCode: Int, meetingInfo: MeetingInfo?) {
        val message = context.getString(
            R.string.meeting_instance_activity_error_message,
            MeetingError.getByErrorCode(errorCode), errorCode, internalErrorCode)
        model.errorMessage = message
        LoggingService.warning("About to log PARTICIPANT_JOIN_FAILURE to CRM. Error message: ${model.errorMessage}. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
        model.meetingId?.let {
            applyMeetingInfo(meetingInfo)
            model.didFailToJoin = true
            logEvent(context, ShareStatus.PARTICIPANT_JOIN_FAILURE)
        }
    }

    /**
     * shared is set and the SHARED activity recorded even without a meetingId; the post is then
     * skipped, and the activity stays in the sent list for a later post.
     */
    fun onShared(meetingInfo: MeetingInfo?) {
        LoggingService.debug("About to log PARTICIPANT_SHARED to CRM. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
        model.shared = true
        model.addSentActivity(Activity(ShareStatus.SHARED, model.elapsedMillis()))

        model.meetingId?.let {
            sendSessionActivity()
        }
    }

    /**
     * Returns without recording anything until a create-session reply has set meetingInstanceId.
     * If SHARED was never logged, DID_NOT_SHARE is added ahead of PARTICIPANT_LEAVE, so the sent
     * list ends with those two in that order.
     */
    fun onLeave(meetingInfo: MeetingInfo?) {
        if (!model.hasMeetingInstanceId()) {
            return
        }
        if (!model.shared) {
            LoggingService.debug("About to log PARTICIPANT_DID_NOT_SHARE to CRM. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
            model.addSentActivity(Activity(ShareStatus.DID_NOT_SHARE, model.elapsedMillis()))
        }

        LoggingService.debug("About to log PARTICIPANT_LEAVE to CRM. Meeting IDs: ${meetingInfo?.toMeetingIds()}")
        model.addSentActivity(Activity(ShareStatus.PARTICIPANT_LEAVE, model.elapsedMillis()))

        model.meetingId?.let {
            sendSessionActivity()
        }
    }

    /**
     * Only an exact SUCCESS status counts as success; a null or any other status leaves the
     * model's lists untouched for a later post.
     */
    open class Response : GsonSerializable {
        @Expose
        @SerializedName("status")
        var status: String? = null

        companion object {
            const val SUCCESS_STATUS = "SUCCESS"
        }
    }

    /**
     * Returns a new list of maps, so later changes to the model's pending list do not alter a
     * message already built.
     */
    private fun collectPendingActivities(): ArrayList<HashMap<String, Any?>> {
        val activities: ArrayList<HashMap<String, Any?>> = ArrayList()
        for (activity in model.pendingActivities) {
            activities.add(activity.toMap())
        }
        return activities
    }

    private fun collectSentActivities(): ArrayList<HashMap<String, Any?>> {
        val activities: ArrayList<HashMap<String, Any?>> = ArrayList()
        for (activity in model.sentActivities) {
            activities.add(activity.toMap())
        }
        return activities
    }

    /**
     * A null meetingInfo keeps the values set by an earlier callback.
     */
    private fun applyMeetingInfo(meetingInfo: MeetingInfo?) {
        if (meetingInfo == null) return
        model.participantId = meetingInfo.participantId
        model.displayName = meetingInfo.displayName
        model.displayedMeetingId = meetingInfo.displayedMeetingId
        model.tenantId = meetingInfo.tenantId
    }

    private fun applySessionFields(message: CreateSessionActivityMessage) {
        message.zoomInstanceId = model.zoomInstanceId
        message.session.zoomUserId = model.zoomUserId
    }

    private fun applyActivities(message: MeetingActivityMessage) {
        message.session.activities = collectPendingActivities()
    }

    /**
     * Throws at call time, before any Rx pipeline exists. sendSessionActivity is public, so a
     * direct call before onJoinTry ends here with an IllegalStateException.
     */
    private fun fetchJwt(): Single<String> {
        val meetingId = model.meetingId
            ?: throw IllegalStateException("Cannot fetch JWT: meeting ID is not set")
        return api.getCachedJwt(meetingId)
    }

    /**
     * On SUCCESS both lists are cleared and the IDs replaced. A missing data block sets them to
     * null, which makes onLeave return early afterwards.
     */
    fun handleCreateSessionResponse(response: CreateSessionResponse) {
        if (response.status == Response.SUCCESS_STATUS) {
            logSuccess()
            model.clearActivities()
            model.meetingInstanceId = response.data?.meetingInstanceId
            model.sessionId = response.data?.session?.sessionId
        }
    }

    fun handleResponse(response: Response) {
        if (response.status == Response.SUCCESS_STATUS) {
            logSuccess()
            model.clearActivities()
        }
    }

    private fun logSuccess() {
        LoggingService.info("success response for activities: ${model.describeActivities()}")
    }

    private fun logError(error: Throwable) {
        LoggingService.error("Error logging meeting/session event", error)
    }

    private fun logPost() {
        LoggingService.info("POST: ${model.describeActivities()}")
    }

    /**
     * If no meeting info is stored in preferences, returns before attendeeType and meetingType are
     * set by this method.
     */
    private fun fillCreateSessionMessage(context: Context, message: CreateSessionActivityMessage) {
        message.session.participantName = model.displayName
        message.session.participantId = model.participantId
        message.session.appVersion = BuildInfo.VERSION_NAME
        message.session.networkType = getNetworkType(context)
        message.session.activities = collectSentActivities()
        message.session.meetingId = model.displayedMeetingId
        val meetingPreferences = MeetingPreferences.getInstance(context)
        val meetingInfo = meetingPreferences.getMeetingInfo() ?: return
        message.session.attendeeType = meetingInfo.attendeeType
        message.session.meetingType = meetingInfo.meetingType
    }

    private fun fillActivityMessage(context: Context, message: MeetingActivityMessage) {
        message.session.participantName = model.displayName
        message.session.appVersion = BuildInfo.VERSION_NAME
        message.session.networkType = getNetworkType(context)
        message.session.meetingId = model.displayedMeetingId
        message.session.participantId = model.participantId
    }

    private fun createSessionMessage(context: Context): CreateSessionActivityMessage {
        val message = CreateSessionActivityMessage()
        applySessionFields(message)
        fillCreateSessionMessage(context, message)
        return message
    }

    /**
     * Carries the pending list, while the create-session message carries the sent list plus the
     * zoomInstanceId and zoomUserId values.
     */
    private fun createActivityMessage(context: Context): MeetingActivityMessage {
        val message = MeetingActivityMessage()
        applyActivities(message)
        fillActivityMessage(context, message)
        return message
    }

    /**
     * Checks only whether the Wi-Fi radio is enabled, not which network carries traffic; a null
     * service or any other Wi-Fi state reports WWAN.
     */
    private fun getNetworkType(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return if (wifiManager != null && wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
            MeetingInstanceModel.ConnectionType.WIFI.toString()
        } else MeetingInstanceModel.ConnectionType.WWAN.toString()
    }

    private fun buildSessionActivityMessage(): SessionActivityMessage =
        SessionActivityMessage().also { it.activities = collectSentActivities() }

    /**
     * Same flow as sendCreateSession, but the body holds the sent list, and the reply goes to
     * handleCreateSessionResponse on the main thread, which also stores the new IDs.
     */
    private fun sendCreateSessionLog(context: Context) {
        logPost()
        val disposable: Disposable = fetchJwt()
            .flatMapObservable { jwt ->
                api.createSessionInstance(
                    "Bearer $jwt",
                    model.guid,
                    model.meetingId,
                    createSessionMessage(context),
                )
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleCreateSessionResponse(response) },
                { error -> logError(error) }
            )
        disposable.ignore()
    }

    /**
     * offset is the model's elapsed milliseconds at the time the caller built the Activity.
     * Constructing an Activity also changes the model by resetting didFailToJoin, so at most one
     * Activity per failure takes the error text.
     */
    inner class Activity(type: ShareStatus,
        private val offset: Long) {
        val activityType: String = type.value
        private var message: String? = null

        init {
            if (model.didFailToJoin) {
                model.didFailToJoin = false
                // the first activity after a failed join carries the stored error message
                message = model.errorMessage
            }
        }

        /**
         * The message key is left out, rather than set to null, when this Activity took no error
         * text.
         */
        fun toMap(): HashMap<String, Any?> {
            val activityMap = HashMap<String, Any?>()
            activityMap[ACTIVITY_TYPE_KEY] = activityType
            activityMap[ACTIVITY_OFFSET_KEY] = offset
            message?.let {
                activityMap[MESSAGE_KEY] = it
            }
            return activityMap
        }
    }

    companion object {
        const val ACTIVITY_TYPE_KEY = "activityType"
        const val ACTIVITY_OFFSET_KEY = "activityOffset"
        const val MESSAGE_KEY = "message"
        private var instance: MeetingInstancePostMan? = null

        @VisibleForTesting
        fun createInstance(apiInterface: EngageMeetingApi, model: MeetingInstanceModel): MeetingInstancePostMan {
            val postMan = MeetingInstancePostMan(apiInterface, model)
            instance = postMan
            return postMan
        }

        fun clearInstance() {
            instance = null
        }

        /**
         * Once an instance exists, the api and model passed here are ignored; call clearInstance
         * or createInstance to switch to a new model.
         */
        fun getOrCreate(apiInterface: EngageMeetingApi, model: MeetingInstanceModel): MeetingInstancePostMan =
            instance ?: createInstance(apiInterface, model)

        fun getInstance(): MeetingInstancePostMan? = instance
    }
}
