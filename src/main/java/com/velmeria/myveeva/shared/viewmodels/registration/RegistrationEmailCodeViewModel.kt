package com.velmeria.myveeva.shared.viewmodels.registration

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import b0.AuthService
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import f2.SupportContact
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlin.math.ceil
import m2.RegistrationService
import p0.ProfileRepository
import r0.ErrorCodes
import app.datetime.ResourceProvider as StringResources
import app.livedata.Trigger as ActionState
import app.livedata.Event
import y.LiveDataUtils

@HiltViewModel
class RegistrationEmailCodeViewModel @Inject constructor(
    private val authService: AuthService,
    private val registrationService: RegistrationService,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    // The person assigned to the given email
    val person: MutableLiveData<Person?> = MutableLiveData(null)
    // The current email from the profile repository
    val email: MutableLiveData<String?> = MutableLiveData(null)
    // The code entered into the text field
    val code: MutableLiveData<String?> = MutableLiveData(null)
    val timerText: MutableLiveData<String?> = MutableLiveData(null)
    // Whether the verify code network call is in progress or not
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    // Whether the resend verification code button should be enabled or not
    val canResend: MutableLiveData<Boolean> = MutableLiveData(true)
    // Whether the resend timer is running or not
    val timerRunning: MutableLiveData<Boolean> = MutableLiveData(true)

    // Whether or not the entered code is empty
    val codeEmpty: LiveData<Boolean> = code.map { code ->
        code == null || code.isEmpty()
    }
    val resendButtonText: LiveData<Int> = canResend.map { canResend ->
        when (canResend) {
            false -> R.string.resend_disabled
            true -> R.string.resend_enabled
        }
    }
    val submitLabel: LiveData<Int> = codeEmpty.map { empty ->
        if (empty) R.string.submit_disabled else R.string.submit_enabled
    }

    // Events
    val invalidatedEvent: MutableLiveData<ActionState> = MutableLiveData()
    val failureEvent: MutableLiveData<ActionState> = MutableLiveData()
    val resendLimitEvent: MutableLiveData<ActionState> = MutableLiveData()
    val errorDialog: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
    val successEvent: MutableLiveData<ActionState> = MutableLiveData()
    val signupEvent: MutableLiveData<ActionState> = MutableLiveData()

    val timeoutSeconds = 60
    private val resendTimer: CountDownTimer

    init {
        // Counts down 60 seconds in one-second ticks, so a restart always runs the full 60000 ms
        // again.
        resendTimer = object : CountDownTimer(timeoutSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the text shows 60 down to 1 rather than 59 down to 0; for example
                // 59400 ms left gives ceil(59.4) = 60.
                val secondsRemaining = ceil(millisUntilFinished / 1000.0).toInt()
                updateTimerText(secondsRemaining)
            }

            override fun onFinish() {
                // postValue rather than setValue keeps the update valid whatever thread the timer
                // callback runs on.
                timerRunning.postValue(false)
            }
        }

        // Keep the email in sync with the profile repository
        profileRepository.emailUpdates.subscribe(
            { updatedEmail -> email.postValue(updatedEmail) },
            { /* no-op */ }
        ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends the email subscription and any verify or resend call still in
        // flight, so no callback posts to LiveData after the ViewModel is gone.
        disposables.clear()
        resendTimer.cancel()
    }

    /**
     * Verifies the code entered and handles success/failure appropriately
     */
    fun onVerify() {
        val code = code.value
        val email = profileRepository.getEmail()
        if (code == null || email == null) {
            LiveDataUtils.postEvent(failureEvent)
            return
        }

        // Only 403 is listed as handled, and the error branch below reacts to no other status.
        authService.verifyEmailCode(email, code, handledErrorCodes = arrayOf(403))
            .subscribe(
                { result: Pair<String, Person> ->
                    handleNextStep(result.first)
                },
                { error: Throwable ->
                    val statusCode = ErrorCodes.getErrorCode(error)
                    val body = ErrorCodes.getErrorBody(error)
                    // A 403 whose body code is VERIFICATION_INVALIDATED is told apart from a plain
                    // wrong code; any other status posts no event at all.
                    if (statusCode != null && statusCode == 403 && body?.optString("code") == "VERIFICATION_INVALIDATED") {
                        LiveDataUtils.postEvent(invalidatedEvent)
                    } else if (statusCode == 403) {
                        LoggingService.debug("Email code failure")
                        LiveDataUtils.postEvent(failureEvent)
                    }
                }
            ).addTo(disposables)
    }

    /**
     * Handles a successful code verification
     * Based on the next step decides on the appropriate action
     * @param nextStep the next step returned by the server
     */
    private fun handleNextStep(nextStep: String?) {
        LoggingService.debug("Email code success")
        // Any step other than SUCCESS or SIGNUP, including null, posts no event.
        if (nextStep == "SUCCESS") {
            // User is registered and can log in
            LiveDataUtils.postEvent(successEvent)
        } else if (nextStep == "SIGNUP") {
            // User is not registered and needs to sign up
            LiveDataUtils.postEvent(signupEvent)
        }
    }

    /*
    Timer Actions
     */
    /**
     * Updates the text displayed over the timer
     * @param timeLeft the value in seconds left on the timer
     */
    private fun updateTimerText(timeLeft: Int) {
        val timerTextValue = StringResources.getString(R.string.resend_timer, timeLeft)
        timerText.postValue(timerTextValue)
    }

    /**
     * Starts the resend code countdown.
     */
    fun startResendTimer() {
        resendTimer.cancel()
        resendTimer.start()
    }

    /**
     * Resets the resend code timer.
     * The text is set to the full timeout right away, before the first tick arrives.
     */
    fun restartTimer() {
        // Posting the full timeout first means the text never shows the previous run's last value
        // before the first tick.
        updateTimerText(timeoutSeconds)
        startResendTimer()
        timerRunning.postValue(true)
    }

    /*
    Resend Code
     */
    /**
     * Resends the verification email code to the user's email
     */
    fun onResend() {
        // With no stored email the resend silently does nothing, and no error event is posted.
        val email = profileRepository.getEmail() ?: return

        registrationService.resendVerificationCode(email)
            .subscribe(
                {
                    // The timer only restarts after the server accepts the resend, so a failed
                    // request leaves the previous countdown state as it is.
                    restartTimer() // This will also enable the timer
                    val dialogTitle = StringResources.getString(R.string.code_resent_title)
                    val dialogMessage = StringResources.getString(
                        R.string.code_resent_message,
                        SupportContact.SUPPORT_EMAIL.address
                    )
                    // Although posted on errorDialog, this carries the confirmation that the code
                    // was resent, with the support address in the message.
                    errorDialog.postValue(Event(Pair(dialogTitle, dialogMessage)))
                },
                { error: Throwable ->
                    val statusCode = ErrorCodes.getErrorCode(error)
                    // A 429 means too many resend requests and gets its own event; every other
                    // failure is only logged.
                    if (statusCode != null && statusCode == 429) {
                        LiveDataUtils.postEvent(resendLimitEvent)
                    } else {
                        LoggingService.error("Resend HCP Verification code: Unhandled error code: $statusCode")
                    }
                }
            ).addTo(disposables)
    }
}
