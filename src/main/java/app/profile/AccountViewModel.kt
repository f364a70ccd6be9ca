/*
 * Backs an account screen: it exposes the signed-in profile's email, checks a typed email against
 * it to confirm deletion, and runs account deletion followed by sign-out. The profile comes from
 * the repository's LiveData. One-shot outcomes reach the screen as Trigger LiveData events it
 * observes. requestDeleteAccount calls the service first, and only on success does it sign out and
 * post logoutEvent. Rx subscriptions added to disposables are cleared in onCleared.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.auth.ProfileService
import app.config.SignOutManager
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.ignore
import app.livedata.Trigger
import app.livedata.postTrigger
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val profileService: ProfileService,
    private val userStateAggregator: SignOutManager
) : ViewModel() {
    private val profileLiveData: LiveData<Person>
        get() = profileRepository.profile

    val disposables = CompositeDisposable()
    /**
     * A mapped LiveData only follows its source while it has an active observer, so email.value,
     * and with it emailMatches, stays null and false until the screen observes email.
     */
    val email = profileLiveData.map(::personDisplayName)
    val emailInput = MutableLiveData<String?>(null)

    val confirmEvent = MutableLiveData<Trigger>()
    val validEmailEvent = MutableLiveData<Trigger>()
    val invalidEmailEvent = MutableLiveData<Trigger>()
    val logoutEvent = MutableLiveData<Trigger>()

    fun submitEmail(email: String? = null) {
        if (emailMatches(email ?: emailInput.value)) validEmailEvent.postTrigger()
        else invalidEmailEvent.postTrigger()
    }


    /**
     * Compares against the profile email ignoring case, with surrounding whitespace trimmed off
     * the entry. A null entry or a missing profile email never matches.
     */
    fun emailMatches(enteredEmail: String?): Boolean {
        return enteredEmail != null && email.value?.equals(enteredEmail.trim(), ignoreCase = true) == true
    }

    fun showConfirm() = confirmEvent.postTrigger()

    /** Fetches the profile again; the repository posts it to the email shown on the screen. */
    fun loadProfile() {
        profileRepository.fetchProfile().subscribe({}, NoOpDeleteErrorConsumer).addTo(disposables)
    }

    fun deleteAccount() {
        // Sign-out errors are dropped, and this subscription is not added to disposables, so
        // onCleared does not cancel it.
        userStateAggregator.signOut(true).subscribe({}, NoOpDeleteErrorConsumer).ignore()
    }

    fun requestDeleteAccount() {
        // Delete failures are only logged and no event is posted, so the screen receives neither
        // logoutEvent nor any error event.
        profileService.deleteUser().subscribe(
            { onAccountDeleted() },
            LogDeleteErrorConsumer
        ).addTo(disposables)
    }

    private fun onAccountDeleted() {
        LoggingService.info("Account deleted successfully, logging user out...")
        deleteAccount()
        logoutEvent.postTrigger()
    }

    companion object {
        private fun personDisplayName(it: Person) = it.email
        private val NoOpDeleteErrorConsumer = Consumer<Throwable> {

        }
        private val LogDeleteErrorConsumer: Consumer<Throwable> =
            Consumer { LoggingService.info("Error attempting to delete account") }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
