/*
 * Drives a remote CLM meeting screen: it builds the join URL from the current environment, profile
 * and PIN, submits the PIN to a remote service, and tracks when the connection drops. A disconnect
 * sets a Compose state flag and starts a one-minute timer whose completion posts a trigger on
 * meetingState. A reconnect clears the flag and cancels any pending timers. The leave and close
 * handlers pick the global post-meeting behavior and wipe the meeting preferences. The pin field
 * must be set, directly or through setMeetingId, before buildJoinUrl or joinMeeting read it.
 */
package app.meeting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.contacts.UserProfileRepository
import app.contacts4.NetworkInfoProvider
import app.datetime.KeepAnnotation
import app.datetime.ignore
import app.datetime.urlEncode
import app.di.factories.PinSessionService
import app.di2.MeetingPreferences
import app.di5.MeetingScreenState
import app.display.joinFullName
import app.inject.EnvironmentManager
import app.livedata.Trigger
import app.livedata.postTrigger
import app.meetings.injection.PostMeetingBehavior
import app.prefs.DeviceIdStore
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ClmMeetingViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val appPreferences: MeetingPreferences,
    private val environmentManager: EnvironmentManager,
    private val currentMeetingRepository: MeetingScreenState,
    private val remoteCLMService: PinSessionService,
    private val sessionId: DeviceIdStore,
    private val networkLogger: NetworkInfoProvider,
) : ViewModel() {

    /**
     * Starts false; onDisconnected sets it true and onReconnected sets it back, and the UI reads
     * it only through disconnectedState.
     */
    private var disconnected: MutableState<Boolean> = mutableStateOf(false)
    val disconnectedState: State<Boolean> = disconnected

    private val mutableMeetingState = MutableLiveData<Trigger>()
    val meetingState: LiveData<Trigger> = mutableMeetingState
    private val disposables = CompositeDisposable()
    var pin: String = ""

    val meetingDisplayName: String
        get() = joinFullName(currentMeetingRepository.url, currentMeetingRepository.label)

    /**
     * Returns null unless the current environment is an EngageEnvironment. For Locale en-US the
     * tag is en-US, giving host?locale=...&pin=...&firstName=...&lastName=..., with each value
     * passed through urlEncode.
     */
    fun buildJoinUrl(activeLocale: Locale): String? {
        val environment = environmentManager.currentEnvironment
        if (environment is EngageEnvironment) {
            val host = environment.remoteClmHost
            val locale = activeLocale.toLanguageTag()
            val url = "$host?locale=${locale.urlEncode()}&pin=${pin.urlEncode()}"
            LoggingService.info("Joining CLM meeting: $host")
            // The firstName parameter is filled from emailAddress and is always appended, left
            // empty when there is none, while the whole lastName parameter is dropped when the
            // surname is null.
            val firstName = profileRepository.emailAddress?.let { it.urlEncode() }.orEmpty()
            val lastName =
                profileRepository.surname?.let { surname -> "&lastName=${surname.urlEncode()}" }
                    ?: ""
            return "$url&firstName=$firstName$lastName"
        }
        return null
    }

    fun setMeetingId(meetingId: String) {
        this.pin = meetingId
    }

    fun hasActiveSession(): Boolean = profileRepository.authState.currentPerson() != null

    fun trackMeetingOpened() {
        PostMeetingBehavior.behavior = PostMeetingBehavior.NoOpBehavior
    }

    @Throws(JSONException::class)
    fun onDisconnected() {
        LoggingService.info("Received disconnected CLM event")
        networkLogger.logNetworkDetails()
        disconnected.value = true
        // Each disconnect adds another timer to disposables, so repeated disconnects stack timers
        // until a reconnect clears them.
        scheduleReconnectTimeout()
    }

    fun onLeave() {
        PostMeetingBehavior.behavior = PostMeetingBehavior.NoOpBehavior
        appPreferences.clearAll()
    }

    fun onMeetingClosed() {
        PostMeetingBehavior.behavior = PostMeetingBehavior.CloseBehavior
        appPreferences.clearAll()
    }

    @Throws(JSONException::class)
    fun onReconnected() {
        LoggingService.info("Reconnected to CLM player")
        networkLogger.logNetworkDetails()
        disconnected.value = false
        // clear cancels any pending reconnect timeout but leaves the container usable, so a later
        // disconnect can still schedule a new one.
        disposables.clear()
    }

    @Throws(JSONException::class)
    fun joinMeeting() {
        // A signed-in person submits the PIN alone; otherwise the device ID is sent with it. This
        // subscription is not added to disposables, so onReconnected and onCleared do not cancel
        // it.
        val encodeAndPost = if (profileRepository.authState.currentPerson() != null) {
            remoteCLMService.submitPin(pin)
        } else {
            remoteCLMService.submitPinForSession(sessionId.deviceId, pin)
        }

        encodeAndPost.subscribe(
            {},
            { throwable -> LoggingService.error("CLM Session Post to EC failed", throwable) }
        ).ignore()
    }


    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun scheduleReconnectTimeout() {
        Completable.timer(1, TimeUnit.MINUTES, Schedulers.computation())
            .subscribe(
                { mutableMeetingState.postTrigger() }, {}
            )
            .addTo(disposables)
    }
}
