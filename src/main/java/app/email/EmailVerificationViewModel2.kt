/*
 * Drives an email-verification screen: it loads a rep card from an invite URL, enables submit once
 * that card is present and loading has finished, and sends a verification email for the entered
 * address. Before sending, an address ending in an environment token such as ".sbx" switches the
 * active environment and has that token removed. Each outcome is posted as a one-shot Trigger on
 * its own LiveData. Every Rx subscription is added to one CompositeDisposable, which is disposed
 * in onCleared.
 */
package app.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.auth.RepService
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.di.factories.ConsentService
import app.inject.EnvironmentManager
import app.livedata.Trigger
import app.livedata.combineLatestTyped
import app.livedata.postTrigger
import app.meeting.common.RoleLabels
import com.velmeria.engage.framework.core.data.model.HCPCard
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class EmailVerificationViewModel2 @Inject constructor(
    private val registrationService: ConsentService,
    private val repService: RepService,
    private val profileRepository: UserProfileRepository,
    private val environmentManager: EnvironmentManager,
    private val mvConfig: HomeConfig
) :
    ViewModel() {

    val disposables = CompositeDisposable()

    val repCardError = MutableLiveData<Boolean>()

    val hcpCard = MutableLiveData<HCPCard?>()

    private val _repCard = MutableLiveData<RepCard?>(null)
    val repCard: LiveData<RepCard?> = _repCard
    /**
     * A null title yields null, because ifEmpty is never reached; only an empty title falls back
     * to the role label for roleCategory.
     */
    val repName = repCard.map { it?.title?.ifEmpty { RoleLabels.titleForRole(it.roleCategory) } }

    val loading = MutableLiveData<Boolean?>(null)
    /**
     * Needs loading to be exactly false, not null, so submit stays off until at least one
     * loadRepCard request has finished, even if updateRepCard has already set a card.
     */
    val submitEnabled = combineLatestTyped(repCard, loading) { repCard, loading ->
        repCard != null && loading == false
    }

    val emailValidated = MutableLiveData(false)

    val email = MutableLiveData<String?>(null)

    val submitting = MutableLiveData(false)
    var profileSaveEnabled = MutableLiveData(false)

    /**
     * Event channels for the views: each outcome of validateEmail and its error handling posts to
     * exactly one of these.
     */
    val profileSaved = MutableLiveData<Trigger>()
    val invalidEmail = MutableLiveData<Trigger>()
    val serverError = MutableLiveData<Trigger>()
    val rateLimited = MutableLiveData<Trigger>()
    val blockedDomain = MutableLiveData<Trigger>()

    // Call to start email validation
    fun validateEmail(firstName: String? = null, lastName: String? = null, passedEmail: String? = null) {
        // An explicit passedEmail wins over the email LiveData; the result may have an environment
        // token removed and may have switched the environment.
        val validatedEmail = switchEnvironmentFromEmail(passedEmail ?: email.value)

        validatedEmail?.let {
            if (validatedEmail.isNotEmpty()) {
                // Status codes 400, 403 and 429 are passed on as handled codes; the error branch
                // below maps each one to its own trigger.
                val disposable = validateEmailRequest(email = validatedEmail, arrayOf(400, 403, 429))
                    .subscribe(
                        {
                            // On success, the email is stored and the saved trigger fires before
                            // the optional names are posted; null names are posted too.
                            profileRepository.pushEmail(validatedEmail)
                            profileSaved.postTrigger()

                            // save first name and last name if included
                            profileRepository.nameData.postValue(firstName)
                            profileRepository.titleData.postValue(lastName)
                        },
                        {
                            val status = it?.statusCode
                            val responseBody = it.getResponseJson()
                            LoggingService.error("Error validating email, error code: $status")

                            when (status) {
                                400 -> invalidEmail.postTrigger()
                                // A 403 counts as a blocked domain only when the JSON body's code
                                // field is BLOCKED_DOMAIN; any other 403 is reported as a server
                                // error.
                                403 -> if (responseBody?.optString("code") == "BLOCKED_DOMAIN") {
                                    blockedDomain.postTrigger()
                                } else {
                                    serverError.postTrigger()
                                }
                                429 -> rateLimited.postTrigger()
                                else -> serverError.postTrigger()
                            }
                        }
                    )
                disposable.addTo(disposables)
            } else {
                // An empty address never reaches the server; a null address ends in the same
                // trigger through the elvis branch below.
                invalidEmail.postTrigger()
            }
        } ?: invalidEmail.postTrigger()
    }

    fun loadRepCard(connectionAction: ConnectionAction?) {
        // A null action or invite URL does nothing, and loading keeps its current value.
        connectionAction?.inviteUrl?.let { inviteUrl ->
            loading.postValue(true)
            // doFinally resets loading after either success or failure, so a failed lookup sets
            // repCardError while repCard stays null.
            repService.lookupRepByInviteUrl(inviteUrl)
                .doFinally { loading.postValue(false) }
                .subscribe({
                    _repCard.postValue(it)
                }, {
                    LoggingService.warning("Error loading rep card")
                    repCardError.postValue(true)
                })
                .addTo(disposables)
        }
    }

    private fun switchEnvironmentFromEmail(passedEmail: String?): String? {
        passedEmail?.let {
            // Keywords that should be recognized regardless of environment list contents
            val knownSandboxAliases = setOf("sbx", "sandbox")

            // Dynamic part: First segment (before the first dot) from environmentState.environmentList
            val envPrefixSegments = environmentManager.environments.mapNotNull { env ->
                // grab up to first '.' if present; if no dot, treat whole env string as segment
                Regex("^[^.]+").find(env.connectHost)?.value
            }

            // Combine dynamic and static aliases
            val prefixAlternation = (envPrefixSegments + knownSandboxAliases)
                .joinToString("|")

            // Regex captures:
            //  1: email prefix (everything before .<rep> or .<sbx>)
            //  2: environment token (alias or sbx)
            val pattern = "^(.*?)\\.($prefixAlternation)$"

            val regex = Regex(pattern)
            val match = regex.find(passedEmail)
            if (match != null) {
                // Only "sbx" and "sandbox" are rewritten. Any other token must equal a host's
                // first segment, and that host must be exactly token.domain.
                var envPart = match.groups[2]?.value
                knownSandboxAliases.forEach { alias ->
                    if (envPart == alias) {
                        envPart = "app-sbx"
                    }
                }
                val environmentMatch = environmentManager.environments.firstOrNull { env ->
                    env.connectHost == "$envPart.${mvConfig.domain}"
                }
                // With no matching host, the full address, token included, is returned and the
                // environment is left as it was.
                if (environmentMatch == null) return passedEmail
                environmentManager.setEnvironment(environmentMatch)
                // The environment switch happens here as a side effect, before the verification
                // request is built.
                return match.groups[1]?.value

            }
        }
        return passedEmail
    }

    private fun validateEmailRequest(email: String, handledErrorCodes: Array<Int>): Completable {
        // submitting is set when the Completable is built, not when it is subscribed; doFinally
        // clears it on completion, on error or on disposal.
        submitting.postValue(true)
        return registrationService.sendHCPVerificationEmail(email, handledErrorCodes)
            .doFinally {
                submitting.postValue(false)
            }
    }

    /**
     * Replaces the card directly without touching loading.
     */
    fun updateRepCard(repCard: RepCard) {
        _repCard.postValue(repCard)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends any email or rep-card request still running, so its callbacks no longer post to
        // this model's LiveData.
        disposables.dispose()
    }
}
