/*
 * Runs a meeting-join screen: it keeps the meeting ID, password and name inputs as LiveData,
 * checks them against backend requests, and passes a verified meeting to MeetingJoiner. Input
 * values reach the private meetingInfo only through the forever-observers that
 * observeMeetingFields installs, so initializeFromPreferences or joinWithMeetingId must run before
 * verification reads meetingInfo. onVerifyRequested picks an attendee lookup for numeric IDs or a
 * join-details check for password-type IDs, and on failure retries once, switching environment
 * first when the user is signed out. Outcomes reach the UI through one-shot event LiveData and the
 * loading and joining flags, and every Rx subscription shares one CompositeDisposable that
 * onCleared clears.
 */
package com.velmeria.myveeva.mvde.viewmodels.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ServiceType
import callbacks.ResponseCallback
import clm.ClmSessionAttendeesRequest
import com.velmeria.engage.R
import com.velmeria.engage.model.MeetingInfo
import coroutines.launchDelayed
import currentmeeting.CurrentMeetingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import environments.EnvironmentManager
import errors.ApiError
import events.LiveDataUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.MeetingEventListener
import app.livedata.Trigger as ActionState
import livedata.Event
import livedata.LiveDataCombiner
import livedata.send
import livedata.signal
import logging.AppLogger
import meetingdata.EngageMeetingData
import meetingdata.EngageMeetingResponse
import meetingstatus.MeetingStatusUtils
import mvconfig.MvConfig
import preferences.AppPreferences
import profile.ProfileRepository
import repositories.ClientConfigRepository
import repositories.UserStateAggregator
import requests.MeetingVerificationRequest
import retrofit2.HttpException
import us.zoom.sdk.MeetingStatus
import userstate.UserIdentity
import utils.LocaleUtils
import utils.StringResources
import utils.findCause
import validation.GuidValidator
import zoom.JoinDetails
import zoom.MeetingIdParser
import zoom.MeetingIdType
import zoom.MeetingJoiner
import zoom.MeetingStatusEvent
import java.net.URLEncoder
import java.util.UUID
import javax.inject.Inject

/**
 * Implements MeetingEventListener and hands itself to meetingJoiner.attach in startListening,
 * together with the current meetingInfo and the repository.
 */
@HiltViewModel
internal class MeetingVerificationViewModel @Inject constructor(
    private val clientConfigRepository: ClientConfigRepository,
    internal val profileRepository: ProfileRepository,
    private val meetingVerificationRequest: MeetingVerificationRequest,
    private val clmSessionAttendeesRequest: ClmSessionAttendeesRequest,
    internal val meetingJoiner: MeetingJoiner,
    internal val currentMeetingRepository: CurrentMeetingRepository,
    private val appPreferences: AppPreferences,
    private val mvConfig: MvConfig,
    internal val meetingIDParser: MeetingIdParser,
    internal val environmentManager: EnvironmentManager,
    private val userStateAggregator: UserStateAggregator
) : ViewModel(), MeetingEventListener {
    /**
     * Set by joinWithMeetingId and applyJoinDetails, and kept apart from meetingInfo.meetingId;
     * buildMeetingIdJson and the link check in applyJoinDetails read it.
     */
    private var meetingId: String? = null
    /**
     * MeetingInfo has copy(), so it is a data class; restoreMeetingInfo and onCleared compare it
     * with a fresh MeetingInfo() to tell whether it holds anything.
     */
    private var meetingInfo: MeetingInfo = MeetingInfo()

    init {
        AppLogger.info("EngageMeetingViewModel initialized, meetingInfo set to ()")
    }

    /**
     * Posted true while a verification request runs and posted false by resetJoinState; busy is
     * derived from this flag and joining.
     */
    internal val loading = MutableLiveData(false)
    /**
     * OpenApiService by default and after initializeFromPreferences, ApiService after
     * joinWithMeetingId; it is passed to meetingJoiner.join and picks inline text or a dialog in
     * the offline branch of onVerifyRequested.
     */
    private var serviceType = ServiceType.OpenApiService
    /**
     * Set when applyJoinDetails receives a non-blank meeting ID; while true, errors go to
     * showLinkError and the next successful verification only clears it.
     */
    private var launchedFromLink = false
    /**
     * Starts false and changes only through onNetworkChanged or setNetworkConnected, so
     * verification takes the offline branch until a true update arrives.
     */
    private var networkConnected = false
    /**
     * Written by joinMeeting from canUseZoomSdk; the shown code reads it only through
     * getPendingJoin.
     */
    private var pendingJoin = false
    private val disposables = CompositeDisposable()
    internal val joining = MutableLiveData(false)
    internal val busy = LiveDataCombiner.combine(joining, loading, LoadingCombiner)
    internal val meetingIdInput = MutableLiveData("")
    internal val meetingIdEmpty = meetingIdInput.map(MinLengthValidator)
    /**
     * Input of at least six characters counts as valid: "12345" gives false and "123456" gives
     * true.
     */
    internal val meetingIdValid = meetingIdInput.map { it.length >= meetingIdMinimumLength }
    internal val meetingIdDisplay = meetingIdInput.map(MeetingIdLabel)
    internal val featureEnabled = clientConfigRepository.featureEnabled
    internal val passwordInput = MutableLiveData("")
    internal val hostInput = MutableLiveData("")
    /**
     * Starts with the joining text; onReconnecting and the offline paths replace it, and
     * resetJoinUi restores it.
     */
    internal val joiningMessage = MutableLiveData(StringResources.getString(R.string.joining_meeting___))
    internal val firstNameField = MutableLiveData("")
    internal val lastNameField = MutableLiveData("")
    internal val combinedNameField = MutableLiveData("")
    /**
     * isFirstNameFirst is evaluated once at construction, so these two fields keep their order
     * even if the country code changes later, while the label getters recompute it on each call.
     */
    internal val primaryNameField = if (isFirstNameFirst()) firstNameField else lastNameField
    internal val secondaryNameField = if (isFirstNameFirst()) lastNameField else firstNameField
    /**
     * Null means no error; resetJoinUi posts null to this field and to errorDetail.
     */
    internal val errorMessage = MutableLiveData<String?>(null)
    internal val errorDetail = MutableLiveData<String?>(null)
    /**
     * Every showErrorDialog, showLinkError and showMessage call signals this before it sends its
     * payload, and onDialogRequested signals it on its own.
     */
    internal val dialogEvents = MutableLiveData<ActionState>()
    internal val successEvents = MutableLiveData<ActionState>()
    internal val messageEvents = MutableLiveData<Event<String>>()
    internal val titledMessageEvents = MutableLiveData<Event<Pair<String, String?>>>()
    internal val statusText = busy.map(CancelOrCloseLabel)
    /**
     * Signaled only by showLinkError; the UI reads it through getRetryEvents.
     */
    private val retryEvents = MutableLiveData<ActionState>()
    /**
     * Triggered by applyJoinDetails once a linked meeting ID is known; the UI reads it through
     * getRefreshEvents.
     */
    private val refreshEvents = MutableLiveData<ActionState>()

    /**
     * A missing auth profile counts as signed out; this gates the environment switches and whether
     * backend names overwrite the name fields.
     */
    internal fun isSignedOut(): Boolean = profileRepository.getAuthProfile() == null

    /**
     * Uses postValue, so it can be called from any thread; the values reach observers on a later
     * main-thread pass.
     */
    fun resetJoinState() {
        joining.postValue(false)
        loading.postValue(false)
    }

    /**
     * Looks up attendees for meetingInfo.meetingId. doFinally posts loading false on success and
     * on error alike. On success, results apply on the main thread; errors go to ErrorConsumer
     * built from onFailure.
     */
    internal fun verifyCLMSession(onSuccess: (() -> Unit)? = null, onFailure: (Throwable) -> Unit) {
        loading.postValue(true)
        clmSessionAttendeesRequest.getAttendees(this.meetingInfo.meetingId)
            .doFinally { loading.postValue(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val presenterData =
                    response.attendees?.firstOrNull { attendee -> attendee.role == "PRESENTER".lowercase() }
                // Roles are matched against the lowercase strings "presenter" and "account", so
                // only exact lowercase roles match; null attendees leave both results null and
                // still count as success.
                val accountData =
                    response.attendees?.firstOrNull { attendee -> attendee.role == "ACCOUNT".lowercase() }
                if (presenterData != null) {
                    currentMeetingRepository.presenterFirstName = presenterData.firstName
                    currentMeetingRepository.presenterLastName = presenterData.lastName
                    currentMeetingRepository.presenterId = presenterData.attendeeId
                }
                // Account names are applied only when signed out, so a signed-in user's profile
                // names are kept.
                if (accountData != null && profileRepository.getAuthProfile() == null) {
                    updateUserName(accountData.firstName, accountData.lastName)
                }
                // The caller's onSuccess runs before successEvents is signaled.
                onSuccess?.invoke()
                successEvents.signal()
            }, ErrorConsumer(onFailure))
            .addTo(disposables)
    }

    /**
     * Null data is reported as error number -1, which falls to the else branch of
     * onMeetingErrorNumber and shows the generic error dialog.
     */
    internal fun applyEngageMeetingData(engageMeetingData: EngageMeetingData?) {
        if (engageMeetingData == null) {
            onMeetingErrorNumber(-1)
            return
        }
        if (profileRepository.getAuthProfile() == null) {
            updateUserName(engageMeetingData.firstName, engageMeetingData.lastName)
        }
        // After merging, the meeting number is stored as a string and meetingInfo is persisted
        // with its tokens blanked.
        this.meetingInfo.updateFrom(engageMeetingData)
        currentMeetingRepository.meetingNumber = engageMeetingData.meetingNumber.toString()
        saveMeetingInfo()
    }

    /**
     * A link launch always gets the link error. Otherwise HTTP 400 shows the invalid attendee or
     * password message, any other error shows its description in a dialog, and a null error shows
     * the generic message.
     */
    override fun onJoinDetailsError(error: ApiError?, title: String?) {
        if (launchedFromLink) {
            showLinkError()
        } else {
            val meetingId = this.meetingInfo.meetingIds
            AppLogger.error("Error in join-details request: $title. HTTP error: $error. Meeting IDs: $meetingId")
            if (error?.code == 400) {
                showMessage(StringResources.getString(R.string.invalidAttendeeOrPassword))
            } else {
                error?.let { showErrorDialog(it.description, title) }
                    ?: showErrorDialog(StringResources.getString(R.string.zoomErrorMessage), title)
            }
        }
    }

    /**
     * Returns whether the name is valid; it reports user state but does not start a join.
     */
    fun validateAndJoin(): Boolean {
        return if (hasValidName()) {
            reportUserState()
            true
        } else {
            showMessage(StringResources.getString(R.string.invalidName))
            false
        }
    }

    /**
     * The attendee name is URL-encoded as UTF-8, so "Ana Li" is sent as "Ana+Li"; the ID, password
     * and app GUID go in as they are. The result goes to a DataCallback built from onFailure, this
     * and the success hook.
     */
    internal fun verifyMeetingIdAndPassword(
        overrideBaseURL: String?,
        additionalOnSuccess: (() -> Unit)?,
        onFailure: (ApiError?, String) -> Unit
    ) {
        val meetingId = this.meetingInfo.meetingIds
        AppLogger.info("Verifying meeting ID & password with join-details call. Meeting IDs: $meetingId")
        meetingVerificationRequest.verify(
            this.meetingInfo.meetingId,
            this.meetingInfo.password,
            URLEncoder.encode(this.meetingInfo.attendeeName, "utf-8"),
            this.meetingInfo.appGuid,
            DataCallback(onFailure, this, additionalOnSuccess),
            overrideBaseURL
        ).addTo(disposables)
    }

    /**
     * Codes 0, 21, 101, 3 and 5 show nothing; 9 shows the expired dialog; any other value,
     * including null and -1, shows the generic dialog.
     */
    override fun onMeetingErrorNumber(meetingErrorNum: Int?) {
        when (meetingErrorNum) {
            0, 21, 101, 3, 5 -> {}
            9 -> showErrorDialog(
                StringResources.getString(R.string.contact_host_to_start_new_meeting),
                StringResources.getString(R.string.meeting_expired)
            )

            else -> showErrorDialog(
                StringResources.getString(R.string.zoomErrorMessage),
                StringResources.getString(R.string.errorTitle)
            )
        }
    }

    /**
     * The cause is cast as nullable, so an error with no HttpException cause gives a null code and
     * the generic message; codes 400 and 404 give the link error or the invalid-ID message.
     */
    internal fun handleAttendeesError(error: Throwable) {
        val httpError = error.findCause(HttpErrorFilter) as HttpException?
        val meetingId = this.meetingInfo.meetingIds
        AppLogger.error("Error in session attendees GET request: $error. Error code: ${httpError?.code()}. Meeting IDs: $meetingId")
        if (setOf(400, 404).contains(httpError?.code())) {
            if (launchedFromLink) showLinkError()
            else showMessage(StringResources.getString(R.string.invalidMeetingID))
        } else showMessage(StringResources.getString(R.string.zoomErrorMessage))
    }

    /**
     * Only swaps the status texts; the join flags are left as they are.
     */
    override fun onReconnecting() {
        joiningMessage.postValue(StringResources.getString(R.string.failed_to_reach_zoom))
        errorMessage.postValue(StringResources.getString(R.string.retrying___))
    }

    /**
     * If engageMeetingData is null, the error dialog for -1 is shown and onVerificationSucceeded
     * still runs afterwards.
     */
    internal fun handleVerifyResponse(response: EngageMeetingResponse, additionalOnSuccess: (() -> Unit)?) {
        applyEngageMeetingData(response.engageMeetingData)
        onVerificationSucceeded(additionalOnSuccess)
    }

    /**
     * The first matching branch wins. Connected numeric IDs go to the attendee lookup before the
     * password check, so they need no password here. The password check applies to every later
     * case, including numeric IDs while offline.
     */
    override fun onVerifyRequested(callback: (() -> Unit)?) {
        val meetingId = this.meetingInfo.meetingIds
        AppLogger.info("Verifying meeting id and password. Meeting IDs: $meetingId")
        // A null input parses as InvalidId; any other text is classified by meetingIDParser.
        val idType: MeetingIdType = meetingIdInput.value
            ?.let { meetingIDParser.parse(it) }
            ?: MeetingIdType.InvalidId
        when {
            // This failure lambda switches environment only for signed-out users, then runs the
            // lookup again with ErrorHandler as its failure handler. If the current environment is
            // not in the list, currentEnvIsChina is null and neither switch happens.
            networkConnected && idType is MeetingIdType.Numeric -> verifyCLMSession(callback) {
                // On failure, retry once against the other region's environment
                val currentEnvIsChina = environmentManager.getEnvironments()
                    .find { environment -> environment.id == environmentManager.getCurrentEnvironment().id }
                    ?.isChina
                if (isSignedOut() && currentEnvIsChina == false) {
                    // first { it.isChina } needs at least one China environment in the list, or it
                    // throws NoSuchElementException.
                    environmentManager.setEnvironment(environmentManager.getEnvironments().first { it.isChina })
                } else if (isSignedOut() && currentEnvIsChina == true) {
                    environmentManager.setEnvironment(environmentManager.getDefaultEnvironment())
                }
                verifyCLMSession(callback, ErrorHandler(this))
            }
            launchedFromLink && !isValidMeetingIdType(idType) -> {
                AppLogger.info("Link does not have valid format for meeting id and password. Meeting IDs: $meetingId")
                showLinkError()
            }
            idType is MeetingIdType.InvalidId -> {
                AppLogger.info("Invalid meeting id entered. Meeting IDs: $meetingId")
                showMessage(StringResources.getString(R.string.invalidMeetingID))
            }
            !isPasswordPresent() -> {
                AppLogger.info("Invalid meeting password entered. Meeting IDs: $meetingId")
                showMessage(StringResources.getString(R.string.invalidMeetingPassword))
            }
            // While a join is in progress, only the loading flag is shown and no request is sent.
            meetingJoiner.isJoinInProgress() -> loading.postValue(true)
            networkConnected && idType is MeetingIdType.Password -> {
                loading.postValue(true)
                // meetingInfo is persisted before the request, so the entered values survive if
                // the view model is destroyed mid-request.
                saveMeetingInfo()
                verifyMeetingIdAndPassword(
                    overrideBaseURL = null,
                    additionalOnSuccess = callback
                ) { _, _ ->
                    // On failure, retry once against the environment matching the meeting's region
                    val currentEnvIsChina = environmentManager.getEnvironments()
                        .find { environment -> environment.id == environmentManager.getCurrentEnvironment().id }
                        ?.isChina
                    // Stays null unless a switch happens. The switch follows the ID's own region:
                    // for example, a signed-out user with a China-type ID in a non-China
                    // environment moves to the first China environment and retries against its
                    // baseUrl.
                    var overrideBaseURL: String? = null
                    if (isSignedOut() && idType.isChina && currentEnvIsChina == false) {
                        val chinaEnv = environmentManager.getEnvironments().first { it.isChina }
                        environmentManager.setEnvironment(chinaEnv)
                        overrideBaseURL = chinaEnv.baseUrl
                    } else if (isSignedOut() && !idType.isChina && currentEnvIsChina == true) {
                        val defaultEnv = environmentManager.getDefaultEnvironment()
                        environmentManager.setEnvironment(defaultEnv)
                        overrideBaseURL = defaultEnv.baseUrl
                    }
                    // The second attempt uses ResultHandler instead of this lambda.
                    verifyMeetingIdAndPassword(
                        overrideBaseURL = overrideBaseURL,
                        additionalOnSuccess = callback,
                        onFailure = ResultHandler(this)
                    )
                }
            }
            else -> {
                // ApiService shows the offline text inline on the joining screen; the other
                // service type shows a dialog.
                AppLogger.info("Not connected to network. Meeting IDs: $meetingId")
                resetJoinState()
                if (serviceType == ServiceType.ApiService) {
                    joiningMessage.postValue(StringResources.getString(R.string.no_network_connection))
                    errorMessage.postValue(StringResources.getString(R.string.please_try_again_later_no_punctuation))
                } else showErrorDialog(
                    StringResources.getString(R.string.please_try_again_later_no_punctuation),
                    StringResources.getString(R.string.no_network_connection)
                )
            }
        }
    }

    /**
     * The code is appended to the label with a space, so code 5 shows as the label followed by "
     * 5".
     */
    override fun onZoomError(errorCode: Int) {
        resetJoinState()
        errorMessage.postValue(StringResources.getString(R.string.please_try_again_later))
        errorDetail.postValue(StringResources.getString(R.string.zoom_meeting_error_code) + " $errorCode")
    }

    /**
     * 4 shows the version message, 9 the expired dialog, and any other code the network-problem
     * message.
     */
    internal fun handleMeetingError(errorCode: Int) {
        when (errorCode) {
            4 -> showMessage(StringResources.getString(R.string.zoomVersionError))
            9 -> showErrorDialog(
                StringResources.getString(R.string.contact_host_to_start_new_meeting),
                StringResources.getString(R.string.meeting_expired)
            )
            else -> showMessage(StringResources.getString(R.string.networkProblem))
        }
    }

    private fun onVerificationSucceeded(additionalOnSuccess: (() -> Unit)?) {
        resetJoinState()
        // After a link launch, the first success only clears the flag: no successEvents signal and
        // no callback. Later successes signal first and then invoke the callback.
        if (launchedFromLink) launchedFromLink = false
        else {
            successEvents.signal()
            additionalOnSuccess?.invoke()
        }
    }

    /**
     * Null details leave loading and the password unchanged. The input uses setValue, so this must
     * run on the main thread. A saved password is used only when the link had no password and the
     * saved GUID passes GuidValidator.
     */
    internal fun applyJoinDetails(details: JoinDetails?) {
        val password = details?.let {
            loading.postValue(false)
            details.meetingId?.let {
                meetingId = it
                meetingInfo.meetingId = it
                meetingIdInput.value = it
            }
            details.password
        }
        val resolvedPassword =
            if (password.isNullOrEmpty() && GuidValidator.isValid(appPreferences.getSavedPasswordGuid())) appPreferences.getSavedPassword()
            else password
        resolvedPassword?.let {
            passwordInput.value = it
        }
        // Reads the field, which joinWithMeetingId may have set earlier, so the link flag can be
        // set even when details carried no ID.
        meetingId?.let {
            if (it.isNotBlank()) {
                launchedFromLink = true
                LiveDataUtils.trigger(refreshEvents)
            }
        }
    }

    /**
     * The repository gets the meeting ID and the meeting-over callback before startJoinSession
     * runs. Offline, the join flags are reset and the inline offline texts are shown instead.
     */
    internal fun joinMeeting(meetingOverCallback: (Boolean) -> Unit) {
        if (networkConnected) {
            val meetingId = this.meetingInfo.meetingIds
            AppLogger.info("Preparing to join meeting. Meeting IDs: $meetingId")
            joining.postValue(true)
            pendingJoin = canUseZoomSdk()
            currentMeetingRepository.meetingId = meetingInfo.meetingId
            currentMeetingRepository.setMeetingOverCallback(meetingOverCallback)
            startJoinSession()
        } else {
            resetJoinState()
            joiningMessage.postValue(StringResources.getString(R.string.no_network_connection))
            errorMessage.postValue(StringResources.getString(R.string.please_try_again_later_no_punctuation))
        }
    }

    /**
     * A pending retry re-runs verification with no callback instead of cancelling. Otherwise the
     * posted empty inputs arrive after clearMeetingInfo has replaced meetingInfo, so the observers
     * write them into the new instance.
     */
    fun cancelJoin() {
        if (meetingJoiner.retryPending) {
            meetingJoiner.retryPending = false
            onVerifyRequested(null)
        } else {
            resetJoinState()
            meetingIdInput.postValue("")
            passwordInput.postValue("")
            clearMeetingInfo()
            currentMeetingRepository.clear()
        }
    }

    internal fun resetJoinUi() {
        // Resets the joiner's attempt state before clearing the visible messages.
        meetingJoiner.resetJoinAttempt()
        joiningMessage.postValue(StringResources.getString(R.string.joining_meeting___))
        errorMessage.postValue(null)
        errorDetail.postValue(null)
    }

    internal fun handleMeetingStatus(meetingStatusWithError: MeetingStatusEvent) {
        val status = meetingStatusWithError.status
        val errorCode = meetingStatusWithError.errorCode
        // The failure check and the ended check are independent, so a single status can trigger
        // both.
        if (status == MeetingStatus.MEETING_STATUS_FAILED) handleMeetingError(errorCode)
        if (MeetingStatusUtils.isMeetingEnded(status)) cancelJoin()
    }

    fun clearMeetingInfo() {
        AppLogger.info("Clearing meeting info. Meeting IDs before they're cleared: ${this.meetingInfo.meetingIds}")
        // Replaces the instance rather than emptying it; the field observers follow because they
        // read this.meetingInfo when they fire.
        meetingInfo = MeetingInfo()
        appPreferences.clearMeetingInfo()
    }

    internal fun restoreMeetingInfo() {
        // Restores from preferences only when meetingInfo equals a fresh instance, so values
        // already entered or restored are never overwritten.
        if (meetingInfo == MeetingInfo()) {
            val storedMeetingInfo = appPreferences.getSavedMeetingInfo()
            storedMeetingInfo?.let {
                AppLogger.info("restoring meeting info from:\n$it. Meeting IDs: ${it.meetingIds}")
                meetingInfo = it
            } ?: return
        }
    }

    /**
     * Reloads APP_GUID on each call. If it is blank, a random UUID is generated and stored, so
     * later calls reuse the same value.
     */
    internal fun ensureAppGuid() {
        meetingInfo.appGuid = appPreferences.getString("APP_GUID")
        if (meetingInfo.appGuid.isNullOrBlank()) {
            val newGuid = UUID.randomUUID().toString()
            meetingInfo.appGuid = newGuid
            AppLogger.debug("The uuid generated is $newGuid. Meeting IDs: ${this.meetingInfo.meetingIds}")
            appPreferences.putString("APP_GUID", newGuid)
        }
    }

    /**
     * A meetingId of "123456" gives "{ meetingId: 123456 }" with the value unquoted; a null or
     * empty ID gives null.
     */
    internal fun buildMeetingIdJson(): String? =
        if (meetingId.isNullOrEmpty()) null
        else "{ meetingId: $meetingId }"

    /**
     * The error consumer is empty, so a stream error is dropped and no further statuses arrive.
     */
    private fun initializeMeetingStatusObserver() {
        val disposable = meetingJoiner.meetingStatusEvents.subscribe(
            { this.handleMeetingStatus(it) },
            {}
        )
        disposable.addTo(disposables)
    }

    /**
     * Each call adds one more status subscription, so it should run once per instance; both init
     * paths call it.
     */
    fun startListening() {
        meetingJoiner.attach(meetingInfo, currentMeetingRepository, this)
        initializeMeetingStatusObserver()
    }

    /**
     * Outside the China locale, only non-null parts overwrite and the full name is built from the
     * current field values. In the China locale, last "Zhang" and first "Wei" become "ZhangWei" in
     * firstNameField, and lastNameField is emptied. Uses setValue, so it must run on the main
     * thread.
     */
    internal fun updateUserName(firstName: String?, lastName: String?) {
        if (!isChinaLocale()) {
            firstName?.let { this.firstNameField.value = it }
            lastName?.let { this.lastNameField.value = it }
            this.combinedNameField.value = LocaleUtils.formatFullName(
                isFirstNameFirst(),
                this.firstNameField.value,
                this.lastNameField.value
            )
        } else {
            // Chinese names are written family name first, without a separator
            val combined = "${lastName.orEmpty()}${firstName.orEmpty()}"
            this.firstNameField.value = combined
            this.lastNameField.value = ""
            this.combinedNameField.value = combined
        }
    }

    /**
     * Explicit arguments take priority over restored values. The observers are attached last;
     * observeForever delivers current values at once, so meetingInfo picks up the inputs
     * immediately.
     */
    fun joinWithMeetingId(meetingId: String?, password: String?) {
        this.meetingId = meetingId
        serviceType = ServiceType.ApiService
        restoreMeetingInfo()
        startListening()
        updateUserName(profileRepository.getFirstName(), profileRepository.getLastName())
        if (meetingId != null)
            meetingIdInput.value = meetingId
        else
            meetingIdInput.value = meetingInfo.meetingId
        if (password != null)
            passwordInput.value = password
        else
            passwordInput.value = meetingInfo.password
        observeMeetingFields()
    }

    /**
     * Profile names take priority over names stored in meetingInfo.
     */
    internal fun initializeFromPreferences() {
        AppLogger.debug("Initializing EngageMeetingViewModel")
        restoreMeetingInfo()
        startListening()
        updateUserName(
            firstName = profileRepository.getFirstName() ?: meetingInfo.firstName,
            lastName = profileRepository.getLastName() ?: meetingInfo.lastName
        )
        meetingIdInput.value = meetingInfo.meetingId
        passwordInput.value = meetingInfo.password
        serviceType = ServiceType.OpenApiService
        observeMeetingFields()
    }

    /**
     * Reads meetingInfo, which gets name values only through the observers. In the China locale,
     * only firstName is checked, because updateUserName stores the combined name there.
     */
    fun hasValidName(): Boolean = if (!isChinaLocale())
        this.meetingInfo.firstName.isNotEmpty() && this.meetingInfo.lastName.isNotEmpty()
    else
        this.meetingInfo.firstName.isNotEmpty()

    /**
     * A password-type ID is valid only when a password is present; every type except InvalidId and
     * Password counts as valid.
     */
    private fun isValidMeetingIdType(meetingIDType: MeetingIdType): Boolean {
        return when (meetingIDType) {
            is MeetingIdType.InvalidId -> false
            is MeetingIdType.Password -> isPasswordPresent()
            else -> true
        }
    }

    /**
     * Skips the join while one is in progress; onRejoinRequested calls join without this check.
     */
    internal fun startJoinSession() {
        if (!meetingJoiner.isJoinInProgress())
            meetingJoiner.join(serviceType, buildMeetingIdJson())
    }

    /**
     * Each observer writes through this.meetingInfo at the moment it fires and ignores null
     * values.
     */
    private fun observeMeetingFields() {
        meetingIdInput.observeForever(ObserverAdapter { value: String? ->
            value?.let { this.meetingInfo.meetingId = it }
        })

        firstNameField.observeForever(ObserverAdapter { value: String? ->
            value?.let { this.meetingInfo.firstName = it }
        })

        lastNameField.observeForever(ObserverAdapter { value: String? ->
            value?.let { this.meetingInfo.lastName = it }
        })

        combinedNameField.observeForever(ObserverAdapter { value: String? ->
            value?.let { this.meetingInfo.attendeeName = it }
        })

        passwordInput.observeForever(ObserverAdapter { value: String? ->
            value?.let { this.meetingInfo.password = it }
        })
    }

    fun onNetworkChanged(up: Boolean) {
        networkConnected = up
        // Losing the network resets the join flags; regaining it only records the state.
        if (!up) resetJoinState()
    }

    /**
     * Each show helper signals dialogEvents, sends its payload, then resets the join flags.
     */
    private fun showErrorDialog(message: String, title: String?) {
        dialogEvents.signal()
        titledMessageEvents.send(Pair(message, title))
        resetJoinState()
    }

    private fun showLinkError() {
        dialogEvents.signal()
        retryEvents.signal()
        resetJoinState()
        // Clears the link flag, so later errors take the non-link paths.
        launchedFromLink = false
    }

    private fun showMessage(message: String) {
        dialogEvents.signal()
        messageEvents.send(message)
        resetJoinState()
    }

    override fun onCleared() {
        super.onCleared()
        // Persists only a non-empty meetingInfo, so after clearMeetingInfo nothing is written
        // back. It then releases the joiner and disposes every subscription.
        if (this.meetingInfo != MeetingInfo()) saveMeetingInfo()
        meetingJoiner.release()
        disposables.clear()
    }

    /**
     * Both label getters re-evaluate the name order on each call.
     */
    internal fun getPrimaryNameLabel(): String =
        if (!isFirstNameFirst()) StringResources.getString(R.string.profile_edit_last_name)
        else StringResources.getString(R.string.profile_edit_first_name)

    internal fun getSecondaryNameLabel(): String =
        if (!isFirstNameFirst()) StringResources.getString(R.string.profile_edit_first_name)
        else StringResources.getString(R.string.profile_edit_last_name)

    // Tokens are blanked before the meeting info is persisted
    private fun saveMeetingInfo() {
        // copy leaves the live meetingInfo with its tokens; only the stored copy has them blanked.
        val safeInfo = meetingInfo.copy(zoomSdkJwt = "", zoomAccessToken = "")
        appPreferences.storeMeetingInfo(safeInfo)
    }

    /**
     * Builds the identity from meetingInfo, so names reach it only after the field observers have
     * run.
     */
    fun reportUserState() {
        val identity = UserIdentity(
            this.meetingInfo.firstName,
            this.meetingInfo.lastName,
            this.meetingInfo.email
        )
        userStateAggregator.update(identity)
    }

    override fun onDialogRequested() {
        dialogEvents.signal()
    }

    /**
     * Waits 500 ms in viewModelScope, then runs MeetingLoadSuspendLambda on the main dispatcher.
     */
    override fun onDelayedRetry() {
        viewModelScope.launchDelayed(retryDelayMs) {
            withContext(Dispatchers.Main, MeetingLoadSuspendLambda(this@MeetingVerificationViewModel))
        }
    }

    /**
     * Runs on the main dispatcher and joins even if a join is in progress.
     */
    override fun onRejoinRequested() {
        viewModelScope.launch(Dispatchers.Main) {
            meetingJoiner.join(serviceType, buildMeetingIdJson())
        }
    }

    fun isFirstNameFirst(): Boolean = LocaleUtils.isFirstNameFirst(clientConfigRepository.getCountryCode())

    /**
     * Only the exact code "CN" selects the China name rules.
     */
    fun isChinaLocale(): Boolean = clientConfigRepository.getCountryCode() == "CN"

    fun isPasswordPresent(): Boolean = meetingInfo.password.isNotEmpty()

    /**
     * Needs the SDK flag enabled and a non-null zoomSdkKey.
     */
    private fun canUseZoomSdk(): Boolean {
        return clientConfigRepository.isZoomSdkEnabled() && meetingInfo.zoomSdkKey != null
    }

    fun getFeatureEnabledLiveData(): LiveData<Boolean> = clientConfigRepository.featureEnabled

    fun getRetryEvents(): MutableLiveData<ActionState> = retryEvents

    fun getRefreshEvents(): MutableLiveData<ActionState> = refreshEvents

    fun getAppPreferences(): AppPreferences = appPreferences

    fun getDisposables(): CompositeDisposable = disposables

    fun getMeetingInfo(): MeetingInfo = meetingInfo

    fun getServiceType(): ServiceType = serviceType

    fun getLaunchedFromLink(): Boolean = launchedFromLink

    fun getNetworkConnected(): Boolean = networkConnected

    fun getPendingJoin(): Boolean = pendingJoin

    fun setNetworkConnected(value: Boolean) {
        networkConnected = value
    }

    fun setLaunchedFromLink(value: Boolean) {
        launchedFromLink = value
    }

    /**
     * Replaces the instance; the field observers then write into the new one.
     */
    fun setMeetingInfo(value: MeetingInfo) {
        this.meetingInfo = value
    }

    fun setServiceType(value: ServiceType) {
        this.serviceType = value
    }

    fun setPendingJoin(value: Boolean) {
        pendingJoin = value
    }

    /**
     * Builds the same DataCallback that verifyMeetingIdAndPassword uses, but onFailure may be null
     * here.
     */
    fun createVerifyCallback(
        additionalOnSuccess: (() -> Unit)?,
        onFailure: ((ApiError?, String) -> Unit)?
    ): ResponseCallback<EngageMeetingResponse> = DataCallback(onFailure, this, additionalOnSuccess)

    /**
     * Parses the stored meetingInfo.meetingId, not the current text in meetingIdInput.
     */
    internal fun getMeetingIdType(): MeetingIdType {
        return meetingIDParser.parse(this.meetingInfo.meetingId)
    }

    data class MeetingInfoSafe(
        val zoomSdkJwt: String?
    )

    /**
     * Minimum meeting ID length for meetingIdValid, and the delay in milliseconds for
     * onDelayedRetry.
     */
    companion object {
        private const val meetingIdMinimumLength = 6
        private const val retryDelayMs = 500L
    }
}
