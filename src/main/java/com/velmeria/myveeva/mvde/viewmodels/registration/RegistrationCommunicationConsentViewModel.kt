/*
 * Collects the names, email and communication-consent choice for registration, then asks the HCP
 * service to create the person record. On construction it starts tracking the profile email and
 * loads the consent title, message and footer. Names come in through setName, and displayName is
 * built from them in the order the country uses. Tapping agree calls createPerson, which builds
 * the request from the current values. Success saves the person and signals success. A 403 with
 * DATA_CONSENT_REQUIRED shows the server's dialog text, and any other error signals failure. Every
 * subscription goes into disposables, which is cleared in onCleared.
 */
package com.velmeria.myveeva.mvde.viewmodels.registration

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.AppLogger
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import clientconfig.ClientConfigRepository
import services.HcpService
import services.RegistrationService
import profile.ProfileRepository
import utils.ErrorCodes
import utils.LocaleUtils
import app.livedata.Trigger as ActionState
import livedata.BoolLiveData
import app.livedata.postEvent
import app.livedata.postTrigger
import livedata.Event
import livedata.combineWith
import liveevents.sendAction

@HiltViewModel
class RegistrationCommunicationConsentViewModel @Inject constructor(
    private val hcpService: HcpService,
    private val clientConfigRepository: ClientConfigRepository,
    private val profileRepository: ProfileRepository,
    private val registrationService: RegistrationService
) : ViewModel() {

    val disposables = CompositeDisposable()

    val email = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * The order is chosen by requiresConsent each time the value is built. For example, first
     * "Ana" and last "Lee" give "Ana Lee", or "LeeAna" in a surname-first country.
     */
    val displayName: BoolLiveData<String> = firstName.combineWith(lastName) { first, last ->
        if (requiresConsent()) {
            "$last$first" // surname before given name, without a space
        } else {
            "$first $last"
        }
    }

    /**
     * Starts as false, and its current value is sent to createHcp as the consent flag.
     */
    val communicationConsent = MutableLiveData(false)

    val consentTitle = MutableLiveData<String>()
    val consentMessage = MutableLiveData<Spanned>()
    val consentFooter = MutableLiveData<String>()

    val errorDialogEvent = MutableLiveData<Event<Pair<String?, String?>>>()

    val failureEvent = MutableLiveData<ActionState>()
    val successEvent = MutableLiveData<ActionState>()

    init {
        // Errors from the email stream are dropped, so email stays unset.
        profileRepository.emailObservable.subscribe({ email.postValue(it) }, IgnoreErrorConsumer).addTo(disposables)
        loadConsentTerms()
    }

    fun setName(firstName: String?, lastName: String?) {
        // postValue applies on the main thread later, so firstName.value may not reflect these
        // names at once.
        this.firstName.postValue(firstName)
        this.lastName.postValue(lastName)
    }

    fun onAgreeClicked() {
        AppLogger.log("Agree to communications consent button tapped")
        createPerson()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun createPerson() {
        // Reads the current LiveData values. If a name or the display name is still null, the
        // request is not made.
        createHcpObservable(firstName.value, lastName.value, displayName.value)
            .subscribe(
                {
                    profileRepository.savePerson(it)
                    successEvent.sendAction()
                },
                {
                    val code = ErrorCodes.getStatusCode(it)
                    val errorBody = ErrorCodes.getErrorBody(it)
                    // optString gives an empty string when "code" is absent, so such errors go to
                    // the failure branch.
                    if (code != null && code == 403 && errorBody?.optString("code") == "DATA_CONSENT_REQUIRED") {
                        AppLogger.log("User did not agree to communication consent. $it")
                        // The dialog title and message come from the error body's "translations"
                        // object, under "title" and "msg".
                        val translations = errorBody.getJSONObject("translations")
                        val title = translations.getString("title")
                        val message = translations.getString("msg")
                        errorDialogEvent.postEvent(Pair(title, message))
                    } else {
                        AppLogger.log("Data Consent failure: $it. Error code: $code")
                        failureEvent.postTrigger()
                    }
                }).addTo(disposables)
    }

    fun createHcpObservable(
        first: String?,
        last: String?,
        displayName: String?
    ): Observable<Person.HCP> {
        val countryCode = clientConfigRepository.getCountryCode()
        // Without a country code, the request is never sent and the error branch runs instead.
        if (countryCode == null) {
            return Observable.error(IllegalArgumentException("Country code is unknown and signup should not be allowed"))
        }

        // Empty strings pass this null check, so only null values are rejected here.
        return if (first != null && last != null && displayName != null) {
            hcpService.createHcp(
                first,
                last,
                displayName,
                null,
                true,
                countryCode,
                arrayOf(401, 403),
                communicationConsent.value
            )
        } else {
            Observable.error(IllegalArgumentException("Name was not entered"))
        }
    }

    private fun loadConsentTerms() {
        registrationService.getConsentTerms().subscribe({
            // The message is parsed as HTML so the consent body can keep markup such as links.
            val textSpannable = HtmlCompat.fromHtml(it.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            consentTitle.postValue(it.title)
            consentMessage.postValue(textSpannable)
            consentFooter.postValue(it.footer)
        }, ConsentTermsErrorLogger).addTo(disposables)
    }

    /**
     * Drops every error, so a failing email stream leaves the screen without an email.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    private object ConsentTermsErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.log("Error getting consent terms")
        }
    }

    /**
     * Also controls the name order in displayName, because both use the same country code check.
     */
    fun requiresConsent(): Boolean = LocaleUtils.isSurnameFirst(clientConfigRepository.getCountryCode())
}
