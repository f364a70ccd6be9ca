/*
 * Drives the registration start screen: it validates an entered email against the registration
 * backend and loads a rep card for an incoming connection. checkForValidEmail first runs
 * stripEnvironmentSuffix, which may switch the selected environment, then sends the request
 * through sendValidationEmail and turns the outcome into one of the trigger events. fetchRepCard
 * and sendValidationEmail each raise a busy flag that doFinally lowers whatever the outcome. Every
 * Rx subscription goes into one CompositeDisposable that onCleared disposes. The class writes its
 * LiveData with postValue or postTrigger, so callbacks may arrive on any thread.
 */
package com.velmeria.myveeva.shared.viewmodels.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import common.RepService
import com.velmeria.engage.framework.core.data.model.Meeting2
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import config.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import environment.EnvironmentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import registration.RegistrationService
import profile.ProfileRepository
import errors.ErrorCodes
import app.livedata.Trigger as ActionState
import app.livedata.postTrigger
import app.livedata.combineLatest
import formatting.NameFormatter

/**
 * ViewModel for the registration start screen.
 * Handles email entry, email validation with blocked domain detection, and rep card loading.
 */
@HiltViewModel
class RegistrationStartViewModel @Inject constructor(
    private val registrationService: RegistrationService,
    private val repService: RepService,
    private val profileRepository: ProfileRepository,
    private val environmentManager: EnvironmentManager,
    private val mvConfig: MvConfig
) : ViewModel() {

    /**
     * Disposing this in onCleared also cancels requests still in flight, so no callback posts
     * after the ViewModel is cleared.
     */
    val disposables = CompositeDisposable()

    // ===== Rep Card =====
    private val repCard = MutableLiveData<Meeting2?>(null)
    val repCardData: LiveData<Meeting2?> = repCard
    /**
     * Null while no rep card is loaded; otherwise the rep's name passed through NameFormatter.
     */
    val displayName: LiveData<String?> = repCardData.map { it?.let { rep -> NameFormatter.format(rep.name) } }

    /**
     * Null before any fetch, true while a fetch runs, and false once it ends in success or error.
     */
    val repCardLoading = MutableLiveData<Boolean?>(null)

    /**
     * True only when a rep card is present and loading is exactly false; the initial null loading
     * value counts as not ready.
     */
    val canProceed: MutableLiveData<Boolean> = combineLatest(
        repCardData, repCardLoading
    ) { r, l -> r != null && l == false }

    // ===== Email Entry =====
    val email = MutableLiveData<String?>(null)

    // ===== Email Sending State =====
    val emailSending = MutableLiveData(false)

    var continueEnabled = MutableLiveData(false)

    // ===== Event Channels (one-shot events) =====
    val emailValidEvent = MutableLiveData<ActionState>()
    val formatErrorEvent = MutableLiveData<ActionState>()
    val serverErrorEvent = MutableLiveData<ActionState>()
    val rateLimitEvent = MutableLiveData<ActionState>()
    val blockedDomainEvent = MutableLiveData<ActionState>()
    /**
     * Checks if the email is valid.
     * If not empty: sends the validation email; on success stores the email and fires emailValidEvent,
     * on error fires the event matching the error code.
     * If empty: fires formatErrorEvent.
     */
    fun checkForValidEmail() {
        // May select a different environment as a side effect, before the request below is sent.
        val email = stripEnvironmentSuffix()

        if (!email.isNullOrEmpty()) {
            // 400, 403 and 429 are passed as codes this caller handles itself, matching the cases
            // in the when below.
            sendValidationEmail(email, arrayOf(400, 403, 429))
                .subscribe(Action { onEmailValidated(email) }, Consumer { th ->
                    val errorCode = ErrorCodes.errorCode(th)
                    val errorJson = ErrorCodes.errorJson(th)
                    LoggingService.error("Error validating email, error code: $errorCode")
                    when (errorCode) {
                        400 -> formatErrorEvent.postTrigger()
                        403 -> {
                            // A 403 counts as a blocked domain only when the error body's code
                            // field says so; any other 403 is shown as a server error.
                            if (errorJson?.optString("code") == "BLOCKED_DOMAIN") {
                                blockedDomainEvent.postTrigger()
                            } else {
                                serverErrorEvent.postTrigger()
                            }
                        }
                        429 -> rateLimitEvent.postTrigger()
                        else -> serverErrorEvent.postTrigger()
                    }
                }).addTo(disposables)
        } else {
            // A null or empty email fails here, with no request sent.
            formatErrorEvent.postTrigger()
        }

    }

    private fun onEmailValidated(validatedEmail: String) {
        // The saved email is the stripped one, without any environment label.
        profileRepository.saveEmail(validatedEmail)
        emailValidEvent.postTrigger()
    }

    /**
     * Loads the rep card for the given connection action
     */
    fun fetchRepCard(connectionAction: ConnectionAction?) {
        // A missing action or connection id returns before the loading flag changes.
        val interactionId = connectionAction?.connectionId ?: return
        repCardLoading.postValue(true)
        // doFinally clears loading after success, error or disposal, so the flag cannot stay true.
        repService.fetchRepCard(interactionId)
            .doFinally { this.clearRepCardLoading() }
            .subscribe(
                { rc -> repCard.postValue(rc) },
                RepCardErrorLogger
            ).addTo(disposables)
    }

    private fun clearRepCardLoading() = repCardLoading.postValue(false)

    /**
     * Cleans up RxJava disposables
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Errors are only logged; repCard keeps its previous value.
     */
    private object RepCardErrorLogger : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            LoggingService.warning("Error loading rep card")
        }
    }

    /**
     * Strips a trailing environment label (such as sbx or sandbox) from the entered email if it matches
     * a known environment, selects that environment and returns the email without the label.
     */
    fun stripEnvironmentSuffix(): String? {
        val emailVal = email.value ?: return null

        // Both aliases are mapped to the app-sbx environment below.
        val suffixToReplace = setOf("sbx", "sandbox")
        // Each environment's label is its name up to the first dot.
        val knownLabels = environmentManager.getEnvironments().mapNotNull { env ->
            Regex("^[^.]+").find(env.name)?.value
        }
        val prefixesPattern = (knownLabels + suffixToReplace).joinToString("|")
        val pattern = Regex("^(.*?)\\.(${prefixesPattern})$")

        val m = pattern.find(emailVal) ?: return emailVal // no environment label — return full value

        var suffix = m.groups[2]?.value
        for (s in suffixToReplace) {
            if (s == suffix) {
                suffix = "app-sbx"
            }
        }

        // If no environment has that exact name, the email is returned unchanged, label included,
        // and nothing is selected.
        val env = environmentManager.getEnvironments().firstOrNull { it.name == "${suffix}.${mvConfig.getEnvironmentSuffix()}" }
            ?: return emailVal

        environmentManager.select(env)

        return m.groups[1]?.value
    }

    fun sendValidationEmail(email: String, handledErrorCodes: Array<Int>): Completable {
        // Set as soon as the Completable is built, not when it is subscribed; doFinally resets it
        // when that subscription ends.
        emailSending.postValue(true)

        return registrationService.sendValidation(email, handledErrorCodes)
            .doFinally { this.clearEmailSending() }
    }

    private fun clearEmailSending() {
        emailSending.postValue(false)
    }
}
