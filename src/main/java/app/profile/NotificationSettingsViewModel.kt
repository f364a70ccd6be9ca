/*
 * Shows and changes how the signed-in user is notified by email about unread messages. Modes map
 * to backend minute values in both directions. loadUserSettings fetches the profile again and
 * posts the stored mode. applyMode sends a new value, posts LOADING while it waits, and then posts
 * either the new mode or a fallback mode. A successful save also writes the returned profile back
 * to the repository. Subscriptions live in disposables and are cleared along with the model.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.auth.ProfileService
import app.contacts.UserProfileRepository
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val profileRepository: UserProfileRepository
) : ViewModel() {

    val modeLiveData = MutableLiveData<EmailNotificationMode>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    // Backend values for each mode
    private val modeToValue = mapOf(
        EmailNotificationMode.OFF to "null",
        EmailNotificationMode.IMMEDIATE to "15",
        EmailNotificationMode.RECOMMENDED to "720",
    )

    /**
     * Reverse lookup for fetched profiles; a stored value that is not one of these keys yields
     * null, and that null is then posted as the mode.
     */
    private val valueToMode = mapOf(
        null to EmailNotificationMode.OFF,
        15 to EmailNotificationMode.IMMEDIATE,
        720 to EmailNotificationMode.RECOMMENDED,
    )

    fun loadUserSettings() {

        // Only a Person.HCP triggers a fetch; for any other person, or none, nothing is posted and
        // the mode stays unset.
        val currentProfile = profileRepository.authState.currentPerson()

        (currentProfile as? Person.HCP)?.let {
            profileRepository.fetchProfile().subscribe(
                {
                    LoggingService.info("Fetched updated user settings")
                    modeLiveData.postValue(valueToMode[(it as Person.HCP).unreadMessageNotificationMinutes])
                },
                UserFetchErrorConsumer
            ).addTo(disposables)
        }
    }

    fun setImmediateMode() {
        // If the save fails, the screen falls back to RECOMMENDED, whatever mode was showing
        // before.
        applyMode(EmailNotificationMode.IMMEDIATE, EmailNotificationMode.RECOMMENDED)
    }

    fun setRecommendedMode() {
        applyMode(EmailNotificationMode.RECOMMENDED, EmailNotificationMode.IMMEDIATE)
    }

    fun applyMode(newState: EmailNotificationMode, oldState: EmailNotificationMode) {
        // LOADING has no backend value, so applyMode(LOADING, ...) posts nothing and sends no
        // request.
        val backendRepresentation = modeToValue[newState]
        backendRepresentation?.let {
            modeLiveData.postValue(EmailNotificationMode.LOADING)
            val subscriber = profileService.updateNotificationMinutes(it)
                .subscribe(
                    EmailModeSavedConsumer(newState, this),
                    EmailModeFailedConsumer(oldState, this)
                )
            subscriber.addTo(disposables)
        }
    }

    fun toggleMode(oldState: EmailNotificationMode) {
        // OFF turns into RECOMMENDED and every other mode turns OFF; for example IMMEDIATE becomes
        // OFF, and a failed save restores IMMEDIATE.
        val newState =
            if (oldState == EmailNotificationMode.OFF) EmailNotificationMode.RECOMMENDED
            else EmailNotificationMode.OFF
        applyMode(newState, oldState)
    }

    /**
     * Success handler: posts the saved mode and hands the profile returned by the service to the
     * repository.
     */
    class EmailModeSavedConsumer(
        private val mode: EmailNotificationMode,
        private val viewModel: NotificationSettingsViewModel
    ) : Consumer<Person.HCP> {
        override fun accept(it: Person.HCP) {
            LoggingService.info("Successfully changed the email notifications to ${mode.name}, now updating user")
            viewModel.modeLiveData.postValue(mode)
            LoggingService.info("Updating user profile to reflect ${mode.name} state")
            viewModel.profileRepository.updateProfile(it)
        }
    }

    /**
     * Failure handler: posts back the mode it was built with, which replaces the LOADING shown
     * during the request.
     */
    class EmailModeFailedConsumer(
        private val mode: EmailNotificationMode,
        private val viewModel: NotificationSettingsViewModel
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.info("Failed to set email notifications to ${mode.name}")
            viewModel.modeLiveData.postValue(mode)
        }
    }

    companion object {
        private object UserFetchErrorConsumer : Consumer<Throwable> {
            override fun accept(it: Throwable) {
                LoggingService.error("Something went wrong when fetching updated user", it)
            }
        }
    }

    enum class EmailNotificationMode {
        OFF,
        RECOMMENDED,
        IMMEDIATE,
        LOADING,
    }
}
