/*
 * Drives an email entry and verification screen. It pairs the typed email with the stored display
 * name, sends both to the login service and turns each outcome into LiveData events for the screen
 * to observe. A 60-second countdown posts timer text every second, and a successful resend
 * restarts it and posts support mail text. Rx subscriptions collect in disposables, and onCleared
 * disposes them and cancels the timer. Derived LiveData maps the input and timer state to drawable
 * resource ids.
 */
package app.email

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.HcpLoginPacket
import app.auth.LoggingService
import app.auth.LoginService
import app.chat2.LiveDataUpdater
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.di.factories.ConsentService
import app.livedata.Event
import app.livedata.Trigger
import app.model2.SupportContact
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.math.ceil

@HiltViewModel
class EmailVerificationViewModel @Inject constructor(
    private val authService: LoginService,
    private val registrationService: ConsentService,
    private val profileRepository: UserProfileRepository,
) : ViewModel() {

    /**
     * Every Rx subscription made here is added so that onCleared can dispose of them together.
     */
    val disposables = CompositeDisposable()

    val person = MutableLiveData<Person?>(null)

    val profileEmail = MutableLiveData<String?>(null)

    val emailInput = MutableLiveData<String?>(null)

    val timerText = MutableLiveData<String?>(null)

    val submitting = MutableLiveData(false)

    val timerActive = MutableLiveData(true)
    val resendEnabled = MutableLiveData(true)

    /**
     * The timer runs for 60 * 1000 = 60000 ms, and this value is also the default timeLeft for
     * updateTimerText.
     */
    val resendCooldownSeconds = 60

    /**
     * False for null or empty input. Whitespace-only text still counts as valid.
     */
    val emailValid: LiveData<Boolean> = emailInput.map {
        !it.isNullOrEmpty()
    }

    /**
     * Yields a drawable resource id, not a View visibility constant.
     */
    val resendVisibility: LiveData<Int> = timerActive.map {
        getResFromBoolean(it)
    }
    val submitVisibility: LiveData<Int> = emailValid.map {
        getResFromBooleanObject(it)
    }

    val invalidCodeEvent = MutableLiveData<Trigger>()

    val wrongCodeEvent = MutableLiveData<Trigger>()

    val rateLimitEvent = MutableLiveData<Trigger>()

    val profileEvent = MutableLiveData<Event<Pair<String, String?>>>()

    val successEvent = MutableLiveData<Trigger>()

    val signupEvent = MutableLiveData<Event<Pair<String?, String?>>>()

    /**
     * Ticks every 1000 ms across 60000 ms. It is created stopped and only runs after startTimer.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(
        resendCooldownSeconds * 1000L, (1 * 1000).toLong()
    ) {

        // When the countdown ends, resendEnabled is posted false, and restartTimer posts it true
        // again.
        override fun onFinish() {
            resendEnabled.postValue(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounded up, so 59999 ms shows as 60 and 999 ms shows as 1.
            val seconds = ceil(millisUntilFinished / 1000.0).toInt()
            updateTimerText(seconds)
        }
    }

    /**
     * Copies each displayNames emission into profileEmail. With the IGNORE consumer, a stream
     * error ends the subscription silently instead of reaching RxJava's global error handler.
     */
    init {
        disposables.add(profileRepository.displayNames.subscribe({
            profileEmail.postValue(it)
        }, IgnoreErrorConsumer.IGNORE))
    }

    /**
     * Updates timerText with a string
     *
     * @param timeLeft number of seconds until the Resend button becomes active again
     */
    fun updateTimerText(timeLeft: Int = resendCooldownSeconds) {
        timerText.postValue(
            ResourceProvider.getString(
                R.string.resendTimer,
                timeLeft
            )
        )
    }

   /**
    * Cancelling first makes a repeat call restart from the full 60 s rather than leaving the
    * earlier countdown running.
    */
   fun startTimer(){
        countDownTimer.cancel()
        countDownTimer.start()
   }

    /**
     * Triggers success or signup event.
     *
     * @param packet login response
     */
    fun handleEmailPacket(packet: HcpLoginPacket) {
        // Logged for every packet, even when loginStep matches neither branch below and no event
        // is posted.
        LoggingService.info("Email code success")
        when (packet.loginStep) {
            "SUCCESS" -> LiveDataUpdater.postDefault(successEvent)
            "SIGNUP" -> signupEvent.postValue(
                Event(
                    Pair(
                        packet.firstName, packet.lastName
                    )
                )
            )
        }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        countDownTimer.cancel()
    }

    /**
     * Does nothing when no display name is stored. On success the timer restarts and support mail
     * text is emitted, HTTP 429 posts rateLimitEvent, and any other status is only logged.
     */
    fun resendCode() {
        val displayName = profileRepository.displayName
        if (displayName != null){
            disposables.add(
                registrationService.sendHCPVerificationEmail(displayName).subscribe({
                    emitSupportInfo()
                }, {
                    when (it.statusCode) {
                        429 -> LiveDataUpdater.postDefault(rateLimitEvent)
                        else -> LoggingService.warning("Resend HCP Verification code: Unhandled error code: " + it.statusCode)
                    }
                })
            )
        }
    }

    /**
     * Restarts the countdown, then posts a subject and a body for contacting support, with the
     * support address filled into the body.
     */
    private fun emitSupportInfo() {
        restartTimer()
        val emailSubject = ResourceProvider.getString(R.string.supportTitle)
        val body = ResourceProvider.getString(R.string.supportMessage,SupportContact.SUPPORT_EMAIL.address)
        profileEvent.postValue(
            Event(Pair(emailSubject, body))
        )
    }

    /**
     * Runs after each successful resend and sets the text to the full cooldown before the
     * countdown starts ticking.
     */
    fun restartTimer() {
        updateTimerText()
        startTimer()
        resendEnabled.postValue(true)
    }

    /**
     * A null email or missing display name posts wrongCodeEvent without sending a request.
     * Otherwise the request uses source ENTER_EMAIL and any packet goes to handleEmailPacket. A
     * 403 whose JSON code is VERIFICATION_INVALIDATED posts invalidCodeEvent, any other 403 posts
     * wrongCodeEvent, and other statuses post nothing.
     */
    fun submitEmail() {
        val inputEmail = emailInput.value
        val displayName = profileRepository.displayName
        if (inputEmail == null || displayName == null) {
            LiveDataUpdater.postDefault(wrongCodeEvent)
        } else {
            disposables.add(authService.logInAsHcp(
                displayName,
                inputEmail,
                null,
                "ENTER_EMAIL",
                null,
                arrayOf(403)
            ).subscribe({
                handleEmailPacket(it)
            }, {
                when (it.statusCode) {
                    403 -> {
                        if (it.getResponseJson()?.optString("code") == "VERIFICATION_INVALIDATED") {
                            LiveDataUpdater.postDefault(invalidCodeEvent)
                        } else {
                            LoggingService.info("Email code failure")
                            LiveDataUpdater.postDefault(wrongCodeEvent)
                        }
                    }
                }
            }))
        }
    }

    /**
     * Same flow and error mapping as submitEmail, but the caller supplies the login source and the
     * signup flag in place of ENTER_EMAIL and null.
     */
    fun submitEmailWithSource(loginSource: String, isFromSignUp: Boolean) {
        val inputEmail = emailInput.value
        val displayName = profileRepository.displayName
        if (inputEmail == null || displayName == null) {
            LiveDataUpdater.postDefault(wrongCodeEvent)
        } else {
            disposables.add(authService.logInAsHcp(
                displayName,
                inputEmail,
                null,
                loginSource,
                isFromSignUp,
                arrayOf(403)
            ).subscribe({
                handleEmailPacket(it)
            }, {
                when (it.statusCode) {
                    403 -> {
                        if (it.getResponseJson()?.optString("code") == "VERIFICATION_INVALIDATED") {
                            LiveDataUpdater.postDefault(invalidCodeEvent)
                        } else {
                            LoggingService.info("Email code failure")
                            LiveDataUpdater.postDefault(wrongCodeEvent)
                        }
                    }
                }
            }))
        }
    }
}

/**
 * Rx consumer that discards whatever it receives. The cast in accept means it must only be given
 * Throwables.
 */
private class IgnoreErrorConsumer<T : Any> : Consumer<T> {

    override fun accept(it: T) {
        onError(it as Throwable)
    }

    private fun onError(@Suppress("UNUSED_PARAMETER") it: Throwable) {
        // do nothing
    }

    companion object {
        val IGNORE = IgnoreErrorConsumer<Throwable>()
    }
}

/**
 * True selects resendActive and false selects resendInactive.
 */
private fun getResFromBoolean(it: Boolean) = when (it) {
    true -> R.drawable.resendActive
    false -> R.drawable.resendInactive
}

/**
 * A null input throws NoWhenBranchMatchedException. The emailValid mapping always returns a
 * non-null Boolean.
 */
private fun getResFromBooleanObject(it: Boolean?) = when (it) {
    true -> R.drawable.submitEnabled
    false -> R.drawable.submitDisabled
    else -> throw NoWhenBranchMatchedException()
}
