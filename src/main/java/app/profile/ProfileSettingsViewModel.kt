/*
 * Backs the profile settings screen. It exposes the current person, contact and office counts, and
 * invite texts as LiveData or fields, and it drives sign-out. The offices subscription and contact
 * loading share one CompositeDisposable, which onCleared clears. loadPerson must run before
 * inviteTitle is read, because that lateinit field is set only there.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.config.OfficeRepository
import app.config.SignOutManager
import app.config2.HomeConfig
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.ignore
import app.datetime.formatDomainLabel
import app.inject.EnvironmentManager
import app.inject.RecentSearchStore
import app.livedata.Trigger
import app.livedata.postTrigger
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    environmentManager: EnvironmentManager,
    mvConfig: HomeConfig,
    val profileRepository: UserProfileRepository,
    val contactRepository: AppContactRepository,
    officeRepository: OfficeRepository,
    val userStateAggregator: SignOutManager,
    val recentSearchState: RecentSearchStore
) : ViewModel() {

    val versionLabel = "v262.2.20 (1785486) - ${formatDomainLabel(environmentManager.baseUrl)}"

    private val disposables = CompositeDisposable()

    val personLiveData = MutableLiveData<Person?>()

    val contactCountLiveData: LiveData<Int> = contactRepository.contactCount

    val busyLiveData: LiveData<Boolean> = contactRepository.hasContacts

    private val officesLiveData = MutableLiveData<List<Office>>(emptyList())
    /**
     * Starts at 0 because officesLiveData is seeded with an empty list, then follows each list the
     * offices stream posts.
     */
    val officeCountLiveData: LiveData<Int> = officesLiveData.map { it.size }

    val isRepLiveData: LiveData<Boolean> = personLiveData.map { it!! !is Person.Rep }

    val titleResId: Int
        get() = R.string.PROFILE_TITLE

    /**
     * Reading this before loadPerson has run throws UninitializedPropertyAccessException.
     */
    lateinit var inviteTitle: String
    var inviteSubtitle: String? = null

    init {
        // postValue lets the stream emit from any thread; an error goes to OfficesErrorConsumer,
        // which drops it, and the terminated stream delivers no further office lists.
        officeRepository.offices.subscribe({
            officesLiveData.postValue(it.toList())
        }, OfficesErrorConsumer).addTo(disposables)
    }

    fun loadPerson() {
        val person = profileRepository.authState.currentPerson()
        personLiveData.setValue(person)

        // Only HCPs get the share-friends title and description; everyone else gets no
        // subtitle.
        inviteTitle = when (person) {
            is Person.HCP -> ResourceProvider.getString(R.string.SHARE_FRIENDS_TITLE)
            else -> ResourceProvider.getString(R.string.ELEMENT_INVITE_FRIEND)
        }

        inviteSubtitle = when (person) {
            is Person.HCP -> ResourceProvider.getString(R.string.SHARE_FRIENDS_DESCRIPTION)
            else -> null
        }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        // Disposes the offices subscription and any contact loads started by bindContacts.
        disposables.clear()
    }

    /**
     * Trigger that is set when the user signs out.
     */
    val signOutState = MutableLiveData<Trigger>()

    fun signOut() {
        LoggingService.info("Sign out button tapped")
        // The session is cleared before the trigger is posted, so observers of signOutState act
        // only after recent searches are emptied and sign-out has been started.
        clearSession()
        signOutState.postTrigger()
    }

    private fun clearSession() {
        recentSearchState.saveRecentSearches(emptyList())
        // This subscription is not added to disposables, so onCleared does not dispose it; its
        // errors go to SignOutErrorConsumer and are dropped.
        userStateAggregator.signOut(true).subscribe({ }, SignOutErrorConsumer).ignore()
    }

    fun bindContacts() {
        contactRepository.loadContacts().addTo(disposables)
    }
}
