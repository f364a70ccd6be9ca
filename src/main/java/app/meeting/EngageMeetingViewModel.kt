/*
 * Drives the meeting-join screen: form fields are LiveData, and once observeInputs runs they are
 * copied into the mutable meetingInfo, which the validation and network steps then read. Setup
 * runs through initFromLink or initFromSession: restore any saved MeetingInfo, attach the Zoom
 * presenter, prefill the inputs, then register the observers. verifyMeetingIdAndPassword picks a
 * path from the meeting ID type and network state: an attendee fetch for short IDs, or a
 * join-details call for Engage IDs, each retried once against a swapped environment. Results come
 * back as LiveData events, and every error path ends in clearLoadingFlags.
 */
package app.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat3.ServiceEndpoint
import app.clm.InitMeetingDetails
import app.clm.MeetingIdClassifier
import app.clm.MeetingMode
import app.clm.MeetingStatusWithError
import app.clm.ZoomMeetingPresenter
import app.config.ConfigManager
import app.config.SignOutManager
import app.contacts.UserProfileRepository
import app.contacts4.launchAfterTimeout
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.formatFullName
import app.datetime.findInCauseChain
import app.datetime.isAsianCountry
import app.di.factories2.MeetingJoinRepository
import app.di2.MeetingPreferences
import app.di5.MeetingScreenState
import app.environment.PinAuthenticator
import app.auth.LoggingService
import app.chat2.LiveDataUpdater
import app.inject.EnvironmentManager
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.combineLatest
import app.livedata.postEvent
import app.livedata.postTrigger
import app.meeting2.EngageMeetingResponse
import app.meeting2.MeetingAttendeeInfo
import app.meeting3.isFailedOrDisconnecting
import app.model.ResultStatus
import app.zoom.meeting.ResponseCallback
import app.update.UpdateState
import app.core.enums.FakeUser
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.model.MeetingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import us.zoom.sdk.MeetingStatus
import java.util.UUID
import javax.inject.Inject

/**
 * ViewModel for joining an Engage meeting: validates the meeting ID and password,
 * fetches the join details and hands off to the Zoom meeting joiner.
 */
@HiltViewModel
class EngageMeetingViewModel
  /**
   * Hilt supplies every dependency. clmSessionAttendeesRequest backs fetchJoinDetails and
   * meetingVerificationRequest backs verifyMeetingCredentials. environmentManager holds the
   * request headers and the temporary environment that is switched during retries.
   */
  @Inject
  constructor(
  private val clientConfigRepository: ConfigManager,
  internal val profileRepository: UserProfileRepository,
  private val meetingVerificationRequest: MeetingJoinRepository,
  private val clmSessionAttendeesRequest: PinAuthenticator,
  internal val meetingJoiner: ZoomMeetingPresenter,
  internal val currentMeetingRepository: MeetingScreenState,
  val appPreferences: MeetingPreferences,
  private val meetingIDParser: MeetingIdClassifier,
  private val environmentManager: EnvironmentManager,
  private val userStateAggregator: SignOutManager,
) : ViewModel(), MeetingJoinCallback {
  init {
    LoggingService.info("EngageMeetingViewModel initialized, meetingInfo set to ()")
  }
  // Raw ID from a link or join details, separate from meetingInfo.displayedMeetingId;
  // buildMeetingLink and the link-join check in applyJoinDetails read it.
  var meetingId: String? = null
  // Changed only by setNetworkReady; when false, verifyMeetingIdAndPassword and joinMeeting show
  // offline messages instead of making requests.
  private var isNetworkReady = false
  var isAudioConfigured = false
  // Set by applyJoinDetails and cleared by finishJoinSuccess or resetJoinState; while true, most
  // failures reset the screen quietly instead of showing an error.
  var isLinkJoin = false
  // Replaced wholesale by resetMeetingInfo and restoreMeetingInfo; the observers from
  // observeInputs write into whichever instance is current when a value arrives.
  var meetingInfo = MeetingInfo()
  // initFromLink switches this to ApiService and initFromSession to OpenApiService; it is passed
  // to initializeSdk and selects the offline message style.
  var joinMode: ServiceEndpoint =
    ServiceEndpoint.OpenApiService

  val disposables = CompositeDisposable()
  val isLoading = MutableLiveData(false)
  val isJoining = MutableLiveData(false)
  // True while either a join or a request is in flight; clearLoadingFlags drops both sources.
  val isBusy = combineLatest(isJoining, isLoading) { joining, loading -> joining || loading }

  val connectingMessage =
    MutableLiveData(ResourceProvider.getString(R.string.joining_meeting___))

  val retryMessage = MutableLiveData<String?>(null)

  val errorCodeMessage = MutableLiveData<String?>(null)

  val meetingIdInput = MutableLiveData("")
  // A hard-coded threshold of 8, so "1234567" maps to false and "12345678" to true, separate from
  // the shortIdLength check below.
  val isMeetingIdFilled = meetingIdInput.map { it.length >= 8 }

  val isMeetingIdLongEnough =
    meetingIdInput.map { it.length >= MeetingIdClassifier.shortIdLength }
  val meetingIdLabel =
    meetingIdInput.map { ResourceProvider.getString(R.string.prepopulated_meeting_id, it) }

  // Same LiveData as signupSupported, read once at construction, whereas the getter reads it again
  // on every access.
  val isClientConfigLoaded = clientConfigRepository.supportsSignupLive

  val signupSupported: LiveData<Boolean>
    get() = clientConfigRepository.supportsSignupLive

  val passwordInput = MutableLiveData("")


  val secondaryInput = MutableLiveData("")
  val firstNameInput = MutableLiveData("")
  val lastNameInput = MutableLiveData("")
  // Written only by updateDisplayName; once observed, it becomes meetingInfo.displayName.
  val fullNameOutput = MutableLiveData("")

  val attendeePerson = MutableLiveData<Person?>(null)

  val dismissEvent = MutableLiveData<Trigger>()
  val joinSuccessEvent = MutableLiveData<Trigger>()
  val errorMessageEvent = MutableLiveData<Event<String>>()
  val alertEvent = MutableLiveData<Event<Pair<String?, String?>>>()
  val autoJoinEvent = MutableLiveData<Trigger>()
  val navigateEvent = MutableLiveData<Trigger>()

  private fun usesLastNameFirst(): Boolean = isAsianCountry(clientConfigRepository.getCountryCode())
  // These pick their LiveData once at construction, so a later country-code change alters the
  // labels but not which field is primary.
  val primaryNameInput = if (usesLastNameFirst()) lastNameInput else firstNameInput
  val secondaryNameInput = if (!usesLastNameFirst()) lastNameInput else firstNameInput

  fun getPrimaryNameLabel(): String =
    if (usesLastNameFirst()) {
      ResourceProvider.getString(R.string.profile_edit_last_name)
    } else {
      ResourceProvider.getString(R.string.profile_edit_first_name)
    }

  fun getSecondaryNameLabel(): String =
    if (usesLastNameFirst()) {
      ResourceProvider.getString(R.string.profile_edit_first_name)
    } else {
      ResourceProvider.getString(R.string.profile_edit_last_name)
    }

  // isNameComplete, setAttendeeName and updateDisplayName all branch on this exact "CN" match.
  fun isChinaRegion(): Boolean = clientConfigRepository.getCountryCode() == "CN"

  fun clearLoadingFlags() {
    isJoining.postValue(false)
    isLoading.postValue(false)
  }

  fun submitProfileUpdate() {
    // Sends the names and display name now held in meetingInfo, which is current only after
    // observeInputs has run.
    userStateAggregator.cacheSessionIfUnauthenticated(
      FakeUser(
        firstName = meetingInfo.firstName,
        lastName = meetingInfo.lastName,
        displayName = meetingInfo.displayName,
      ),
    )
  }

  @KeepAnnotation
  fun handleAttendeeFetchErrorResponse(error: Throwable) {
    // The HTTP status is searched through the whole cause chain, so a wrapped HttpException still
    // counts; with none found, errorCode stays null.
    val httpException = error.findInCauseChain { it as? HttpException }
    val errorCode = httpException?.code()
    LoggingService.warning(
      "Error in session attendees GET request: $error. Error code: " +
        "$errorCode. Meeting IDs: ${meetingInfo.toMeetingIds()}",
    )
    // 400 or 404 means an unknown ID: a link join resets quietly and a typed join shows
    // invalidMeetingID; any other status, or no HTTP error at all, shows the generic Zoom error.
    if (setOf(400, 404).contains(httpException?.code())) {
      if (isLinkJoin) {
        resetJoinState()
      } else {
        showErrorMessage(ResourceProvider.getString(R.string.invalidMeetingID))
      }
    } else {
      showErrorMessage(ResourceProvider.getString(R.string.zoomErrorMessage))
    }
  }

  fun persistMeetingInfo() {
    val updatedInfo =
      meetingInfo.copy(participantId = "", tenantId = "")
    appPreferences.saveMeetingInfo(updatedInfo)
  }

  internal fun handleJoinResponse(
    response: EngageMeetingResponse,
    additionalOnSuccess: (() -> Unit)?,
  ) {
    // When data is null, applyMeetingData has already raised onMeetingError(-1), which is not in
    // the ignored list and shows the generic error dialog, so the early return only skips the
    // headers and success steps.
    applyMeetingData(response.data)
    if (response.data == null) return
    attachHeaders()
    finishJoinSuccess(additionalOnSuccess)
  }

  fun updateDisplayName() {
    if (!isChinaRegion()) {
      // formatFullName takes the name-order flag; the China branch below instead joins the names
      // with no separator, e.g. last "Wang" plus first "Wei" gives "WangWei".
      fullNameOutput.value = formatFullName(usesLastNameFirst(), firstNameInput.value, lastNameInput.value)
      return
    }

    fullNameOutput.value = "${lastNameInput.value.orEmpty()}${firstNameInput.value.orEmpty()}"
  }

  fun cancelJoin() {
    // If the joiner reports it is leaving, the flag is cleared and verification runs again with no
    // success callback instead of wiping the form.
    if (meetingJoiner.leaving) {
      meetingJoiner.leaving = false
      verifyMeetingIdAndPassword(null)
    } else {
      clearLoadingFlags()
      // The inputs are cleared with postValue, which lands after resetMeetingInfo has swapped in a
      // fresh MeetingInfo, so the observers write the empty values into the new instance.
      meetingIdInput.postValue("")
      passwordInput.postValue("")
      resetMeetingInfo()
      currentMeetingRepository.notifyFlagChanged()
    }
  }

  fun applyMeetingData(engageMeetingData: MeetingAttendeeInfo?) {
    if (engageMeetingData == null) {
      onMeetingError(-1)
      return
    }
    // A signed-in person keeps their own name; only anonymous users get the name from the meeting
    // data.
    if (profileRepository.authState.person == null) {
      setAttendeeName(engageMeetingData.firstName, engageMeetingData.lastName)
    }
    meetingInfo.applyEngageMeetingData(engageMeetingData)

    currentMeetingRepository.subtitle = engageMeetingData.attendeeId.toString()
    // Persisted straight after applying, so a restart can restore the attendee data through
    // restoreMeetingInfo.
    persistMeetingInfo()
  }

  internal fun onMeetingStatus(meetingStatusWithError: MeetingStatusWithError) {
    val status = meetingStatusWithError.meetingStatus
    val errorCode = meetingStatusWithError.errorCode

    // The two checks are independent, so one status can trigger both the error UI and the
    // cancelJoin reset.
    if (status == MeetingStatus.MEETING_STATUS_FAILED) {
      onMeetingErrorCode(errorCode)
    }
    if (status.isFailedOrDisconnecting()) {
      cancelJoin()
    }
  }

  fun attachHeaders() {
    // Both ID headers carry displayedMeetingId, and a null tenantId is sent as an empty string.
    val tenantId = meetingInfo.tenantId ?: ""
    environmentManager.setHeaders(
      mapOf(
        "Attendee-Id" to meetingInfo.displayedMeetingId,
        "Pin-Id" to meetingInfo.displayedMeetingId,
        "Tenant-Id" to tenantId,
      ),
    )
  }

  /**
   * Called when Zoom reports MEETING_STATUS_FAILED.
   * Only shows error UI.
   */
  fun onMeetingErrorCode(errorCode: Int) {
    // 9 gets a titled meeting_expired dialog, 4 a zoomVersionError message, and every other code
    // the networkProblem message.
    when (errorCode) {
      9 -> {
        showErrorDialog(
          ResourceProvider.getString(R.string.contact_host_to_start_new_meeting),
          ResourceProvider.getString(R.string.meeting_expired),
        )
      }
      4 -> {
        showErrorMessage(ResourceProvider.getString(R.string.zoomVersionError))
      }
      else -> {
        showErrorMessage(ResourceProvider.getString(R.string.networkProblem))
      }
    }
  }

  fun fetchJoinDetails(
    onSuccess: (() -> Unit)? = null,
    onFailure: (Throwable) -> Unit,
  ) {
    // doFinally clears isLoading on success and on error alike, so the caller's onFailure does not
    // need to.
    isLoading.postValue(true)
    attachHeaders()
    clmSessionAttendeesRequest
      .authenticate(meetingInfo.displayedMeetingId)
      .doFinally { isLoading.postValue(false) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          val presenter = response.data?.firstOrNull { it.role.equals("PRESENTER", ignoreCase = true) }
          // Roles match case-insensitively and only the first entry of each role is used; null or
          // empty data skips both blocks but still counts as success.
          val account = response.data?.firstOrNull { it.role.equals("ACCOUNT", ignoreCase = true) }

          presenter?.let {
            // The presenter's first, last and display names are stored in the repository's url,
            // label and code fields.
            currentMeetingRepository.url = it.firstName
            currentMeetingRepository.label = it.lastName
            currentMeetingRepository.code = it.displayName
          }

          if (account != null && profileRepository.authState.person == null) {
            setAttendeeName(account.firstName, account.lastName)
          }
          onSuccess?.invoke()
          // Unlike finishJoinSuccess, this posts joinSuccessEvent even for a link join.
          joinSuccessEvent.postTrigger()
        },
        onFailure,
      ).addTo(disposables)
  }

  fun applyJoinDetails(details: InitMeetingDetails?) {
    var pwd: String? =
      details?.let {
        // Loading is cleared only when details are present; a null details object leaves pwd null
        // and meetingId unchanged.
        isLoading.postValue(false)
        it.meetingId?.also {
          meetingId = it
          meetingInfo.displayedMeetingId = it
          meetingIdInput.value = it
        }
        it.password
      }
    // An empty password falls back to the saved "pwd" entry, but only when the update state is not
    // the no-update-needed one.
    if (pwd.isNullOrEmpty() && !UpdateState.isUpdateNotNeeded(appPreferences.getUpdateState())) {
      pwd = appPreferences.readString("pwd")
    }
    pwd?.let { passwordInput.value = it }

    // This checks the field, so an ID set earlier still marks the screen as a link join and fires
    // navigation even when these details had none.
    if (!meetingId.isNullOrBlank()) {
      isLinkJoin = true
      LiveDataUpdater.postDefault(navigateEvent)
    }
  }

  /**
   * Attaches the meeting joiner to the current meeting and subscribes to its
   * status updates.
   */
  fun attachToMeeting() {
    // Pairs with subscribeMeetingStatus; each call adds another subscription to disposables.
    meetingJoiner.attachMeeting(meetingInfo, currentMeetingRepository, this)
    subscribeMeetingStatus()
  }

  /**
   * Subscribes to [ZoomMeetingPresenter.statusSubject] and reacts to:
   *   - MEETING_STATUS_FAILED → [onMeetingErrorCode] (shows error UI)
   *   - Failed/disconnecting → [cancelJoin] (resets join state)
   */
  fun subscribeMeetingStatus() {
    // The error handler is empty, so an error from the subject ends the subscription without any
    // UI change.
    meetingJoiner
      .statusSubject
      .subscribe(::onMeetingStatus, { })
      .addTo(disposables)
  }

  internal fun setAttendeeName(
    firstName: String?,
    lastName: String?,
  ) {
    // Outside China, a null part leaves that field's current value in place; in China, both fields
    // are always overwritten.
    if (!isChinaRegion()) {
      firstName?.let { firstNameInput.value = it }
      lastName?.let { lastNameInput.value = it }
    } else {
      // China region: the whole name goes into the first name field, last name first.
      firstNameInput.value = "${lastName.orEmpty()}${firstName.orEmpty()}"
      lastNameInput.value = ""
    }
    // Runs once more after the field writes, even though the name observers also call it once they
    // are attached.
    updateDisplayName()
  }

  fun initFromLink(
    meetingId: String?,
    password: String?,
  ) {
    this.meetingId = meetingId
    joinMode = ServiceEndpoint.ApiService
    // Restored before attaching so the joiner receives the saved meeting; explicit link arguments
    // then win over the stored ID and password.
    restoreMeetingInfo()
    attachToMeeting()
    setAttendeeName(profileRepository.emailAddress, profileRepository.surname)
    attendeePerson.value = profileRepository.authState.person

    if (meetingId != null) {
      meetingIdInput.value = meetingId
    } else {
      meetingIdInput.value = meetingInfo.displayedMeetingId
    }

    if (password != null) {
      passwordInput.value = password
    } else {
      passwordInput.value = meetingInfo.password
    }

    // observeForever delivers each current value at once, so meetingInfo picks up the prefilled
    // inputs as soon as the observers attach.
    observeInputs()
  }

  override fun onJoinStarted() {
    dismissEvent.postTrigger()
  }

  fun initFromSession() {
    LoggingService.debug("Initializing EngageMeetingViewModel")
    restoreMeetingInfo()
    attachToMeeting()
    setAttendeeName(
      profileRepository.emailAddress ?: meetingInfo.firstName,
      profileRepository.surname ?: meetingInfo.lastName,
    )
    attendeePerson.value = profileRepository.authState.person

    meetingIdInput.value = meetingInfo.displayedMeetingId
    passwordInput.value = meetingInfo.password
    joinMode = ServiceEndpoint.OpenApiService
    observeInputs()
  }

  fun submitIfValid(): Boolean {
    // isNameComplete reads meetingInfo rather than the inputs, so it depends on observeInputs
    // having synced them.
    val isValid = isNameComplete()
    if (isValid) {
      submitProfileUpdate()
    } else {
      showErrorMessage(ResourceProvider.getString(R.string.invalidName))
    }
    return isValid
  }

  @KeepAnnotation
  override fun onJoinSucceeded() {
    // The auto-join trigger goes through launchAfterTimeout(500) on viewModelScope and is posted
    // from the main dispatcher.
    viewModelScope.launchAfterTimeout(500) {
      withContext(Dispatchers.Main) { autoJoinEvent.postTrigger() }
    }
  }

  fun verifyMeetingCredentials(
    overrideBaseURL: String?,
    additionalOnSuccess: (() -> Unit)?,
    onFailure: (ResultStatus?, String) -> Unit,
  ) {
    LoggingService.info("Verifying meeting ID & password with join-details call. Meeting IDs: ${meetingInfo.toMeetingIds()}")
    // overrideBaseURL is null on the first attempt; the result reaches handleJoinResponse or
    // onFailure through the ResultCallback from createVerificationCallback.
    meetingVerificationRequest
      .joinMeeting(
        meetingInfo.displayedMeetingId,
        meetingInfo.password,
        meetingInfo.appGUID,
        createVerificationCallback(additionalOnSuccess, onFailure),
        overrideBaseURL,
      ).addTo(disposables)
  }

  @KeepAnnotation
  override fun onJoinCancelled() {
    viewModelScope.launch(Dispatchers.Main) {
      // A cancelled join restarts SDK initialization with the same mode and link that
      // joinIfNotConnected uses.
      meetingJoiner.initializeSdk(joinMode, buildMeetingLink())
    }
  }

  fun isNameComplete(): Boolean =
    if (!isChinaRegion()) {
      // China only needs the first name, because setAttendeeName puts the whole name there and
      // empties the last name.
      meetingInfo.firstName.isNotEmpty() && meetingInfo.lastName.isNotEmpty()
    } else {
      meetingInfo.firstName.isNotEmpty()
    }

  /**
   * @param meetingErrorNum the error code
   * Hands off meeting errors with the correct UI feedback
   * Ignores some error codes
   */
  override fun onMeetingError(meetingErrorNum: Int?) {
    when (meetingErrorNum) {
      // These codes are ignored entirely, so loading flags stay as they are; null falls through to
      // the generic dialog.
      0, 21, 101, 3, 5 -> {}
      9 -> showErrorDialog(
        ResourceProvider.getString(R.string.contact_host_to_start_new_meeting),
        ResourceProvider.getString(R.string.meeting_expired),
      )
      else -> showErrorDialog(
        ResourceProvider.getString(R.string.zoomErrorMessage),
        ResourceProvider.getString(R.string.errorTitle),
      )
    }
  }

  fun hasMeetingSettings(): Boolean =
    clientConfigRepository.isSupportsSignup() && meetingInfo.accountId != null

  fun isMeetingIdValidFormat(meetingIdType: MeetingMode): Boolean =
    when (meetingIdType) {
      is MeetingMode.NoMeeting -> false
      is MeetingMode.EngageMeeting -> hasMeetingPassword()
      else -> true
    }

  override fun onRetryRequested() {
    connectingMessage.postValue(ResourceProvider.getString(R.string.failed_to_reach_zoom))
    retryMessage.postValue(ResourceProvider.getString(R.string.retrying___))
  }

  fun resetMeetingInfo() {
    LoggingService.info("Clearing meeting info. Meeting IDs before they're cleared: ${meetingInfo.toMeetingIds()}")
    meetingInfo = MeetingInfo()
    appPreferences.clearAll()
  }

  @KeepAnnotation
  override fun showErrorDialog(
    error: ResultStatus?,
    title: String?,
  ) {
    // Link joins reset without logging, so only typed joins reach the warning below.
    if (isLinkJoin) {
      resetJoinState()
    } else {
      LoggingService.warning(
        "Error in join-details request: $title. HTTP error: $error. Meeting IDs: ${meetingInfo.toMeetingIds()}",
      )
      // A null error gives a null code, which is outside the range; e.g. 401 shows
      // invalidAttendeeOrPassword, while 500 shows a dialog with error.message.
      if (error?.code in 400..<500) {
        showErrorMessage(ResourceProvider.getString(R.string.invalidAttendeeOrPassword))
        onJoinStarted()
      } else {
        if (error != null) {
          showErrorDialog(error.message, title)
        } else {
          showErrorDialog(ResourceProvider.getString(R.string.zoomErrorMessage), title)
        }
        onJoinStarted()
      }
    }
  }

  fun finishJoinSuccess(additionalOnSuccess: (() -> Unit)?) {
    clearLoadingFlags()
    // A link join only clears its flag; joinSuccessEvent and additionalOnSuccess fire only for
    // typed joins.
    if (isLinkJoin) {
      isLinkJoin = false
    } else {
      joinSuccessEvent.postTrigger()
      additionalOnSuccess?.invoke()
    }
  }

  // True when no authenticated person exists; the environment-switching steps are gated on it.
  fun isNotInMeeting(): Boolean = profileRepository.authState.person == null

  fun hasMeetingPassword(): Boolean = meetingInfo.password.isNotEmpty()

  fun joinIfNotConnected() {
    // When the presenter is leaving a different active meeting, SDK initialization is skipped
    // here.
    if (!meetingJoiner.leaveActiveMeetingIfDifferent()) {
      meetingJoiner.initializeSdk(joinMode, buildMeetingLink())
    }
  }

  fun createVerificationCallback(
    additionalOnSuccess: (() -> Unit)?,
    onFailure: ((ResultStatus?, String) -> Unit)?,
  ): ResponseCallback<EngageMeetingResponse> =
    ResultCallback(onFailure, this, additionalOnSuccess)

  fun getMeetingIdType(): MeetingMode = meetingIDParser.resolveMode(meetingInfo.displayedMeetingId)

  fun observeInputs() {
    // Each call registers another set of observers that stay active regardless of any lifecycle,
    // so it should run once per ViewModel.
    meetingIdInput.observeForever { it?.let { meetingInfo.displayedMeetingId = it } }
    firstNameInput.observeForever { it?.let { meetingInfo.firstName = it; updateDisplayName() } }
    lastNameInput.observeForever { it?.let { meetingInfo.lastName = it; updateDisplayName() } }
    fullNameOutput.observeForever { it?.let { meetingInfo.displayName = it } }
    passwordInput.observeForever { it?.let { meetingInfo.password = it } }
  }

  fun setNetworkReady(up: Boolean) {
    isNetworkReady = up
    // Going offline only clears the flags; requests already running are not disposed.
    if (!up) clearLoadingFlags()
  }

  fun showErrorDialog(
    message: String?,
    title: String?,
  ) {
    dismissEvent.postTrigger()
    alertEvent.postEvent(Pair(message, title))
    clearLoadingFlags()
  }

  override fun onErrorCode(errorCode: Int) {
    clearLoadingFlags()
    retryMessage.postValue(ResourceProvider.getString(R.string.please_try_again_later))
    // e.g. errorCode 7 appends " 7" to the zoom_meeting_error_code string.
    errorCodeMessage.postValue(ResourceProvider.getString(R.string.zoom_meeting_error_code) + " $errorCode")
  }

  fun resetJoinState() {
    dismissEvent.postTrigger()
    // Posting autoJoinEvent as well as dismissEvent lets a failed link join fall through to the
    // normal screen flow.
    autoJoinEvent.postTrigger()
    clearLoadingFlags()
    isLinkJoin = false
  }

  override fun onCleared() {
    super.onCleared()
    // Saved only when meetingInfo differs from a fresh MeetingInfo(); clear() disposes the
    // subscriptions but leaves the container reusable.
    if (meetingInfo != MeetingInfo()) persistMeetingInfo()
    meetingJoiner.disconnectMeeting()
    disposables.clear()
  }

  override fun verifyMeetingIdAndPassword(onSuccess: (() -> Unit)?) {
    LoggingService.info("Verifying meeting id and password. Meeting IDs: ${meetingInfo.toMeetingIds()}")
    // A null input counts as NoMeeting.
    val meetingIdType = meetingIdInput.value?.let { meetingIDParser.resolveMode(it) } ?: MeetingMode.NoMeeting
    if (isNetworkReady && meetingIdType is MeetingMode.ShortMeetingId) {
      // A short ID with network goes to the attendee fetch, and joinWithEnvironment retries it in
      // the opposite environment.
      fetchJoinDetails(onSuccess) { joinWithEnvironment(onSuccess) }
    } else {
      // These checks run in order, so an offline short ID without a password still gets
      // invalidMeetingPassword.
      if (isLinkJoin && !isMeetingIdValidFormat(meetingIdType)) {
        LoggingService.info("Link does not have valid format for meeting id and password. Meeting IDs: ${meetingInfo.toMeetingIds()}")
        resetJoinState()
        return
      } else if (meetingIdType is MeetingMode.NoMeeting) {
        LoggingService.info("Invalid meeting id entered. Meeting IDs: ${meetingInfo.toMeetingIds()}")
        showErrorMessage(ResourceProvider.getString(R.string.invalidMeetingID))
        return
      } else if (!hasMeetingPassword()) {
        LoggingService.info("Invalid meeting password entered. Meeting IDs: ${meetingInfo.toMeetingIds()}")
        showErrorMessage(ResourceProvider.getString(R.string.invalidMeetingPassword))
        return
      }

      // While the presenter leaves a different active meeting, this only shows loading and stops
      // here.
      if (meetingJoiner.leaveActiveMeetingIfDifferent()) {
        isLoading.postValue(true)
        return
      }

      if (isNetworkReady && meetingIdType is MeetingMode.EngageMeeting) {
        isLoading.postValue(true)
        // Saved before the call so the current ID and password survive if the screen is recreated
        // mid-request.
        persistMeetingInfo()
        verifyMeetingCredentials(null, onSuccess) { _, _ ->
          val currentEnvironment =
            environmentManager.environments
              .firstOrNull { it.connectHost == environmentManager.currentEnvironment.connectHost }
          // This stays null when the current host matches no listed environment, and then neither
          // switch below applies.
          val currentNonStandard = currentEnvironment?.isSandbox
          val baseUrlForRetry =
            when {
              // The retry switches only when there is no person and the ID's sandbox flag differs
              // from the current environment's, e.g. a sandbox ID while a standard host is active
              // moves to the first sandbox environment; otherwise it retries against the default
              // base URL.
              isNotInMeeting() && meetingIdType.isSandbox && currentNonStandard == false -> {
                // first throws NoSuchElementException if no sandbox environment is listed.
                val env = environmentManager.environments.first { it.isSandbox }
                environmentManager.setTempEnvironment(env)
                env.engageApiHost
              }
              isNotInMeeting() && !meetingIdType.isSandbox && currentNonStandard == true -> {
                val env = environmentManager.defaultEnvironment
                environmentManager.setTempEnvironment(env)
                env.engageApiHost
              }
              else -> null
            }
          verifyMeetingCredentials(baseUrlForRetry, onSuccess) { failError, title ->
            environmentManager.reset()
            showErrorDialog(failError, title)
          }
        }
      } else {
        // Reached when offline, and also when online with an ID type other than ShortMeetingId or
        // EngageMeeting.
        LoggingService.info("Not connected to network. Meeting IDs: ${meetingInfo.toMeetingIds()}")
        clearLoadingFlags()
        if (joinMode == ServiceEndpoint.ApiService) {
          connectingMessage.postValue(ResourceProvider.getString(R.string.no_network_connection))
          retryMessage.postValue(ResourceProvider.getString(R.string.please_try_again_later_no_punctuation))
        } else {
          showErrorDialog(
            ResourceProvider.getString(R.string.please_try_again_later_no_punctuation),
            ResourceProvider.getString(R.string.no_network_connection),
          )
        }
      }
    }
  }

  @KeepAnnotation
  fun joinWithEnvironment(onSuccess: (() -> Unit)?) {
    val currentEnvironment =
      environmentManager.environments
        .firstOrNull { it.connectHost == environmentManager.currentEnvironment.connectHost }
    val currentNonStandard = currentEnvironment?.isSandbox
    // Unlike the credential retry, this ignores the ID's own sandbox flag and flips a standard
    // environment to the first sandbox one, and the reverse, when there is no person.
    if (isNotInMeeting() && currentNonStandard == false) {
      val playEnv = environmentManager.environments.first { it.isSandbox }
      environmentManager.setTempEnvironment(playEnv)
    } else if (isNotInMeeting() && currentNonStandard == true) {
      val defaultEnv = environmentManager.defaultEnvironment
      environmentManager.setTempEnvironment(defaultEnv)
    }
    fetchJoinDetails(onSuccess) {
      // The temporary environment is undone before the error is classified.
      environmentManager.reset()
      handleAttendeeFetchErrorResponse(it)
    }
  }

  fun showErrorMessage(message: String) {
    dismissEvent.postTrigger()
    errorMessageEvent.postEvent(message)
    clearLoadingFlags()
  }

  // A null or empty meetingId gives null; "123" gives "{ meetingId: 123 }".
  internal fun buildMeetingLink() = meetingId.orEmpty().takeIf { it.isNotEmpty() }?.let { "{ meetingId: $meetingId }" }

  fun joinMeeting(meetingOverCallback: (Boolean) -> Unit) {
    if (!isNetworkReady) {
      clearLoadingFlags()
      connectingMessage.postValue(ResourceProvider.getString(R.string.no_network_connection))
      retryMessage.postValue(ResourceProvider.getString(R.string.please_try_again_later_no_punctuation))
    } else {
      LoggingService.info("Preparing to join meeting. Meeting IDs: ${meetingInfo.toMeetingIds()}")
      isJoining.postValue(true)
      // Audio counts as configured only when signup is supported and the meeting carries an
      // accountId.
      isAudioConfigured = hasMeetingSettings()
      currentMeetingRepository.title = meetingInfo.displayedMeetingId
      // The caller's callback is stored on the repository, and cancelJoin later calls
      // notifyFlagChanged there.
      currentMeetingRepository.onFlagChanged = meetingOverCallback
      joinIfNotConnected()
    }
  }

  fun resetConnecting() {
    // Restores the initial connecting text that onRetryRequested and onErrorCode overwrite.
    meetingJoiner.resetRetries()
    connectingMessage.postValue(ResourceProvider.getString(R.string.joining_meeting___))
    retryMessage.postValue(null)
    errorCodeMessage.postValue(null)
  }

  fun restoreMeetingInfo() {
    // The restore happens only when meetingInfo still equals a fresh instance, so data already in
    // memory is never overwritten.
    if (meetingInfo == MeetingInfo()) {
      val stored = appPreferences.getMeetingInfo()
      if (stored != null) {
        LoggingService.info("restoring meeting info from:\n$stored. Meeting IDs: ${stored.toMeetingIds()}")
        meetingInfo = stored
      }
    }
  }

  fun ensureAppGuid() {
    meetingInfo.appGUID = appPreferences.readString("APP_GUID")
    // A missing or blank stored GUID is replaced by a random UUID, which is saved so later calls
    // reuse it.
    if (meetingInfo.appGUID.isNullOrBlank()) {
      val uuid = UUID.randomUUID().toString()
      meetingInfo.appGUID = uuid
      LoggingService.debug("The uuid generated is $uuid. Meeting IDs: ${meetingInfo.toMeetingIds()}")
      appPreferences.writeString("APP_GUID", uuid)
    }
  }

  companion object {
    const val PASSWORD_MIN_LENGTH = 8
    const val NAME_MIN_LENGTH = 8
  }
}
