/*
 * Backs a profile screen with version and environment labels, the signed-in person and strings
 * derived from their type, and contact and office counts. Offices come from a repository stream
 * subscribed in init, while contacts come from repository LiveData loaded by loadContacts.
 * loadProfile must run before inviteTitle is read.
 */
package com.velmeria.myveeva.shared.viewmodels.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import app.datetime.ignore
import com.velmeria.myveeva.shared.R
import d2.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import g2.EnvironmentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import k2.OfficeRepository
import k2.UserStateAggregator
import p0.ContactRepository
import p0.ProfileRepository
import r0.LocaleUtils
import app.datetime.ResourceProvider as StringResources
import app.livedata.Trigger as ActionState
import t0.emitAction

@HiltViewModel
class MeViewModel @Inject constructor(
    environmentManager: EnvironmentManager,
    mvConfig: MvConfig,
    private val profileRepository: ProfileRepository,
    private val contactRepository: ContactRepository,
    officeRepository: OfficeRepository,
    private val userStateAggregator: UserStateAggregator
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * With versionName 2.1 and buildNumber 45 this reads "v2.1 (45)".
     */
    val versionLabel = "v${mvConfig.versionName} (${mvConfig.buildNumber})"
    val environmentLabel = "- ${LocaleUtils.displayName(environmentManager.currentEnvironment.label)}"

    val titleResId = R.string.title
    lateinit var inviteTitle: String
    var repSubtitle: String? = null

    val person = MutableLiveData<Person>()
    val contactCount: LiveData<Int> = contactRepository.contactCount
    val hasContacts = contactRepository.hasContacts
    private val offices = MutableLiveData<List<Office>>(emptyList())
    /**
     * Stays 0 until the first office list is posted, since offices starts empty.
     */
    val officeCount = offices.map { it.size }
    /**
     * Emits nothing until loadProfile sets person, since a mapped LiveData only follows values of
     * its source.
     */
    val notRepFlag = person.map { !it.isRep() }

    val messages = MutableLiveData<ActionState>()

    init {
        // postValue lets the stream emit on any thread, and stream errors are dropped by the empty
        // handler.
        officeRepository.offices
            .subscribe({ offices.postValue(it.toList()) }, {})
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadProfile() {

        val profile = profileRepository.currentPerson()
        person.value = profile
        // HCP profiles get their own invite title and Rep profiles a subtitle; every other case
        // gets the default title and a null subtitle.
        inviteTitle = if (profile is Person.HCP) {
            StringResources.getString(R.string.inviteTitleHcp)
        } else {
            StringResources.getString(R.string.inviteTitleDefault)
        }
        repSubtitle = if (profile is Person.Rep) StringResources.getString(R.string.repSubtitle) else null
    }

    fun signOut() {
        LoggingService.info("Sign out button tapped")

        clearUserState()

        // Emitted whether or not the clear succeeded, since clearUserState swallows errors.
        messages.emitAction()
    }

    fun loadContacts() {
        contactRepository.fetchContacts()
            .addTo(disposables)
    }

    fun clearUserState() {
        // This subscription is not added to disposables, so onCleared does not dispose it.
        userStateAggregator.clear(true)
            .subscribe({}, {})
            .ignore()
    }
}
