/*
 * Holds the registration details form: two name fields, a profile value, and terms text built from
 * client config. The country code decides whether lastName is exposed ahead of firstName, by
 * swapping which LiveData becomes firstField and secondField. The name fields are seeded from the
 * profile repository and can be replaced for each deep-link source. formValid and onNextClicked
 * both check the fields, and onNextClicked fires either navigateNext or validationError.
 */
package app.viewmodel4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.chat2.LiveDataUpdater
import app.config.ConfigManager
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import app.datetime.ResourceProvider
import app.datetime.isAsianCountry
import app.di5.SessionStateStore
import app.email.DeeplinkTarget
import app.livedata.Trigger
import app.livedata.combineLatestTyped
import com.velmeria.engage.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class RegistrationDetailsViewModel @Inject constructor(
    clientConfigRepository: ConfigManager,
    private val profileRepository: UserProfileRepository,
    mvConfig: HomeConfig
) : ViewModel() {
    val disposables = CompositeDisposable()

    @Suppress("ForbiddenMethodCall")
    val profileValue = MutableLiveData<String>()

    @Suppress("ForbiddenMethodCall")
    val firstName = MutableLiveData<String>(profileRepository.emailAddress)

    @Suppress("ForbiddenMethodCall")
    val lastName = MutableLiveData<String>(profileRepository.surname)

    /**
     * toString turns a null country code into the text "null", and isAsianCountry receives that
     * text.
     */
    private val countryCode = clientConfigRepository.getCountryCode().toString()
    val firstNameFirst = isAsianCountry(countryCode)

    /**
     * With firstNameFirst true, firstField is lastName and secondField is firstName; the two
     * labels below flip on the same flag.
     */
    val firstField = if (firstNameFirst) lastName else firstName
    val secondField = if (firstNameFirst) firstName else lastName

    val formValid: LiveData<Boolean> = combineLatestTyped(
        firstName,
        lastName,
        profileValue
    ) { first, last, profile -> isFormComplete(first, last, profile) }

    val termsText = ResourceProvider.getStyledText(
        R.string.signup_terms_and_privacy,
        clientConfigRepository.getTermsUrl(),
        clientConfigRepository.getPrivacyUrl(),
        mvConfig.appName
    )
    val termsHtml = ResourceProvider.getString(R.string.signup_terms_and_privacy_html, clientConfigRepository.getTermsUrl(), clientConfigRepository.getPrivacyUrl())

    @Suppress("ForbiddenMethodCall")
    val validationError = MutableLiveData<Trigger>()

    @Suppress("ForbiddenMethodCall")
    val navigateNext = MutableLiveData<Trigger>()

    init {
        // Profile display names feed profileValue while disposables holds the subscription, and
        // stream errors are dropped.
        profileRepository.displayNames.subscribe(profileValue::postValue, IgnoreErrorConsumer.instance).addTo(disposables)
        val name = profileRepository.nameData.value
        val title = profileRepository.titleData.value
        // postValue defers these writes, so observers first see the constructor values and then
        // these.
        firstName.postValue(name)
        lastName.postValue(title)
    }

    fun onSourceChanged(source: DeeplinkTarget) {
        // SCHEDULING fills all three values from SessionStateStore. Any other source restores the
        // two names from the profile repository and leaves profileValue as it is.
        when (source) {
            DeeplinkTarget.SCHEDULING -> {
                @Suppress("ForbiddenMethodCall")
                firstName.postValue(SessionStateStore.lastMeetingId)

                @Suppress("ForbiddenMethodCall")
                lastName.postValue(SessionStateStore.lastTenantId)

                @Suppress("ForbiddenMethodCall")
                profileValue.postValue(SessionStateStore.lastMeetingType)
            }
            else -> {
                @Suppress("ForbiddenMethodCall")
                firstName.postValue(profileRepository.emailAddress)

                @Suppress("ForbiddenMethodCall")
                lastName.postValue(profileRepository.surname)
            }
        }
    }


    fun onNextClicked() {
        LoggingService.log("Registration enter details screen button tapped")
        // Checks only the two names, and uses isNullOrEmpty, so a name made of spaces passes here
        // while formValid stays false; profileValue is not checked.
        if (!firstName.value.isNullOrEmpty() && !lastName.value.isNullOrEmpty()) {
            LiveDataUpdater.postDefault(navigateNext)
        } else {
            LiveDataUpdater.postDefault(validationError)
        }
    }

    val firstNameLabel: String
        get() = if (firstNameFirst) {
            ResourceProvider.getString(R.string.registration_details_firstName)
        } else {
            ResourceProvider.getString(R.string.registration_details_lastName)
        }

    val lastNameLabel: String
        get() = if (firstNameFirst) {
            ResourceProvider.getString(R.string.registration_details_lastName)
        } else {
            ResourceProvider.getString(R.string.registration_details_firstName)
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
            /**
             * One shared instance serves every subscription, because the consumer holds no state.
             */
            internal val instance = IgnoreErrorConsumer()
        }
    }

    private companion object {
        /**
         * Blank means empty or whitespace only, so ("Ann", "Lee", " ") returns false.
         */
        fun isFormComplete(first: String?, last: String?, profile: String?): Boolean {
            return !first.isNullOrBlank() && !last.isNullOrBlank() && !profile.isNullOrBlank()
        }
    }
}
