/*
 * Drives sign-up: it collects first and last names, formats a display name whose order depends on
 * the country code, loads the consent terms text, and creates the person record. updateName posts
 * the names, fullName combines them, and submitRegistration reads all three current values into
 * signUpRequest. A 403 carrying DATA_CONSENT_REQUIRED becomes a consentDialog event with a title
 * and message from the server. Other failures fire errorEvent, and success fires successEvent. All
 * subscriptions stay in disposables until onCleared.
 */
package app.viewmodel4

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.chat2.LiveDataUpdater
import app.config.ConfigManager
import app.contacts.UserProfileRepository
import app.datetime.isAsianCountry
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.di.factories.ConsentService
import app.di.factories.HcpRepository
import app.livedata.CombinedLiveData
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.combineLatest
import app.livedata.postEvent
import app.livedata.postTrigger
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val hcpService: HcpRepository,
    private val clientConfigRepository: ConfigManager,
    private val profileRepository: UserProfileRepository,
    private val registrationService: ConsentService,
) : ViewModel() {
    val disposables = CompositeDisposable()

    @Suppress("ForbiddenMethodCall")
    val profileValue = MutableLiveData<String>()

    @Suppress("ForbiddenMethodCall")
    val firstName = MutableLiveData<String>()

    @Suppress("ForbiddenMethodCall")
    val lastName = MutableLiveData<String>()

    val fullName: CombinedLiveData<String> = combineLatest(firstName, lastName) { first, last ->
        formatFullName(first, last)
    }

    @Suppress("ForbiddenMethodCall")
    val consentAgreed = MutableLiveData(false)

    @Suppress("ForbiddenMethodCall")
    val titleText = MutableLiveData<String>()

    @Suppress("ForbiddenMethodCall")
    val bodyText = MutableLiveData<String>()

    /**
     * Parses the consent message HTML into styled text; flag 0 is HtmlCompat's legacy mode.
     */
    val bodySpanned: LiveData<Spanned> = bodyText.map { HtmlCompat.fromHtml(it, 0) }

    @Suppress("ForbiddenMethodCall")
    val footerText = MutableLiveData<String>()

    @Suppress("ForbiddenMethodCall")
    val consentDialog = MutableLiveData<Event<Pair<String, String>>>()

    @Suppress("ForbiddenMethodCall")
    val errorEvent = MutableLiveData<Trigger>()

    @Suppress("ForbiddenMethodCall")
    val successEvent = MutableLiveData<Trigger>()

    init {
        profileRepository.displayNames.subscribe(profileValue::postValue, IgnoreErrorConsumer.instance).addTo(disposables)
        observeRegistrationInfo()
    }

    /**
     * Called from init, and each further call adds another subscription writing the same three
     * fields. On error only a fixed message is logged, and the texts keep their values.
     */
    fun observeRegistrationInfo() {
        registrationService.getConsentTerms().subscribe(
            {
                titleText.postValue(it.title)
                bodyText.postValue(it.message)
                footerText.postValue(it.label)
            },
            ConsentErrorConsumer.instance
        ).addTo(disposables)
    }

    /**
     * Reads the country code on each access rather than caching it.
     */
    val hasCountryCode: Boolean
        get() {
            return isAsianCountry(clientConfigRepository.getCountryCode())
        }

    /**
     * Asian countries get the last name first with no space, so ("Ann", "Lee") gives "LeeAnn"
     * there and "Ann Lee" elsewhere. A null part is written out as "null".
     */
    private fun formatFullName(firstName: String?, lastName: String?): String = when {
        hasCountryCode -> "$lastName$firstName"
        else -> "$firstName $lastName"
    }

    fun updateName(firstName: String?, lastName: String?) {
        // postValue applies later on the main thread, so a submit made straight after this in the
        // same main-thread task still reads the old names.
        this.firstName.postValue(firstName)
        this.lastName.postValue(lastName)
    }

    fun onAgreeClicked() {
        LoggingService.log("Agree to communications consent button tapped")
        submitRegistration(signUpSource = "ENTER_EMAIL")
    }

    fun onCompleteRegistration(signUpSource: String) {
        LoggingService.log("Complete registration button tapped")
        submitRegistration(signUpSource = signUpSource)
    }

    /**
     * The returned person is ignored, and success only fires successEvent.
     */
    fun submitRegistration(signUpSource: String) {
        signUpRequest(
            first = firstName.value,
            last = lastName.value,
            displayName = fullName.value,
            signUpSource = signUpSource
        )
            .subscribe(
                { LiveDataUpdater.postDefault(successEvent) },
                { throwable ->
                    val error = throwable.statusCode
                    val responseJson = throwable.getResponseJson()
                    // A 403 without this code, or without a parsable body, takes the generic error
                    // path.
                    if (error == 403 && responseJson?.optString("code") == "DATA_CONSENT_REQUIRED") {
                        LoggingService.log("User did not agree to communication consent. $throwable")
                        // getJSONObject and getString throw if translations, title or msg are
                        // missing.
                        val translations = responseJson.getJSONObject("translations")
                        val title = translations.getString("title")
                        val message = translations.getString("msg")
                        consentDialog.postEvent(title to message)
                    } else {
                        LoggingService.log("Data Consent failure: $throwable. Error code: $error")
                        errorEvent.postTrigger()
                    }
                }
            )
            .addTo(disposables)
    }

    internal fun signUpRequest(first: String?, last: String?, displayName: String?, signUpSource: String): Observable<Person.HCP> {
        val countryCode = clientConfigRepository.getCountryCode()
        // A missing country code fails the request before any network call.
        if (countryCode == null) {
            return Observable.error(IllegalArgumentException("Country code is unknown and signup should not be allowed"))
        }

        // All three names must be non-null, but blank strings still pass through to createPerson.
        return if (first != null && last != null && displayName != null) {
            hcpService.createPerson(
                first,
                last,
                displayName,
                null,
                isPrescriber = true,
                countryCode = countryCode,
                handledErrorCodes = arrayOf(401, 403),
                hasConsented = consentAgreed.value,
                signUpSource = signUpSource
            )
        } else {
            Observable.error(IllegalArgumentException("Name was not entered"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private class IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Errors from the profile stream are ignored.
        }

        companion object {
            internal val instance = IgnoreErrorConsumer()
        }
    }

    private class ConsentErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Only this fixed message is logged, without the error itself.
            LoggingService.log("Error getting consent terms")
        }

        companion object {
            internal val instance = ConsentErrorConsumer()
        }
    }
}
