package app.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.auth.ContactRepository
import app.auth.ContactSource
import app.auth.InviteService
import app.core.enums.EmailInviteInfo
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Orchestrates loading and mutating contacts / HCP / Rep state.
 */
@Singleton
class AppContactRepository @Inject constructor(
    val connectionService: ContactRepository,
    val inviteService: InviteService
) {

    val disposables = CompositeDisposable()

    private val hcpSubjects = mutableMapOf<String, BehaviorSubject<Person.HCP>>()
    private val repSubjects = mutableMapOf<String, BehaviorSubject<Person.Rep>>()

    private val contactsData = MutableLiveData<List<Person>>(emptyList())
    val contacts: LiveData<List<Person>> get() = contactsData
    val isLoading = MutableLiveData(false)

    val contactCount = contacts.map(List<*>::size)
    val hasContacts = contactCount.map { it > 0 }

    fun <T : Person> inviteByPerson(
        to: T,
        inviteMessage: String?,
        source: ContactSource
    ): Observable<String> {
        return when (to) {
            is Person.Rep -> inviteRep(to.id, source)
            else -> inviteHcp(to.id, inviteMessage, source)
        }
    }

    fun inviteByEmail(email: String, source: ContactSource): Observable<String> {
        return inviteService.sendInvite(
            email = email,
            hcpId = null,
            repId = null,
            source = source.name
        )
            .doOnNext { loadContacts().addTo(disposables) }
    }

    /**
     * Send connect request to HCP by ID
     *
     * @param hcpId ID of HCP to receive invite
     */
    fun inviteHcp(
        hcpId: String,
        inviteMessage: String?,
        source: ContactSource
    ): Observable<String> {
        return inviteService.sendInvite(
            email = null,
            hcpId = hcpId,
            repId = null,
            inviteMessage = inviteMessage,
            source = source.name
        )
            .doOnNext { loadContacts().addTo(disposables) }
    }

    fun inviteRep(
        repId: String,
        source: ContactSource
    ): Observable<String> {
        return inviteService.sendInvite(
            email = null,
            hcpId = null,
            repId = repId,
            source = source.name
        )
            .doOnNext { loadContacts().addTo(disposables) }
    }

    private fun comparePersons(first: Person, second: Person): Int =
        when {
            first.lastName != second.lastName -> first.lastName.compareTo(second.lastName)
            first.firstName != second.firstName -> first.firstName.compareTo(second.firstName)
            else -> first.id.compareTo(second.id)
        }

    fun setCommonHcps(person: Person, commonHcps: List<Person>) {
        val subject: BehaviorSubject<out Person> = when (person) {
            is Person.HCP -> getSubject(hcpSubjects, person)
            is Person.Rep -> getSubject(repSubjects, person)
        }
        synchronized(subject) {
            val value = subject.value ?: return
            value.commonHcps = commonHcps
            persist(value)
        }
    }

    /**
     * Stores [hcp] as the latest data for its ID and observes updates to it.
     *
     * The implementation will emit any values that are, or in the future get, stored
     * underneath the same ID as [hcp].
     *
     * @return [Observable] that emits values as the HCP with the ID of [hcp] is updated
     */
    fun observeHcp(hcp: Person.HCP): Observable<Person.HCP> {
        return putSubject(hcpSubjects, hcp)
    }

    fun persistAll(people: List<Person>) {
        people.forEach(::persist)
    }

    fun persist(person: Person): Observable<out Person> {
        return when (person) {
            is Person.Rep -> observeRep(person)
            is Person.HCP -> observeHcp(person)
        }
    }

    private fun <T : Person> putSubject(
        map: MutableMap<String, BehaviorSubject<T>>,
        toInsert: T
    ): Observable<T> {
        val subject = map.getOrPut(toInsert.id) { BehaviorSubject.create() }
        // A person read without its common HCPs (a contacts list, a chat channel) keeps those fetched for it: they are
        // no part of its equality, so the profile, which fetches them only for a changed person, would not set them again.
        synchronized(subject) {
            if (toInsert.commonHcps == null) toInsert.commonHcps = subject.value?.commonHcps
            subject.onNext(toInsert)
        }
        return subject
    }

    /**
     * Stores [rep] as the latest data for its ID and observes updates to it.
     *
     * @return [Observable] that emits values as the Rep with the ID of [rep] is updated
     */
    fun observeRep(rep: Person.Rep): Observable<Person.Rep> {
        return putSubject(repSubjects, rep)
    }

    fun loadContacts(): Disposable {
        isLoading.postValue(true)
        return connectionService.getContacts()
            .doFinally { isLoading.postValue(false) }
            .subscribe(
                { newData ->
                    persistAll(newData)
                    contactsData.postValue(newData.sortedWith(::comparePersons))
                },
                ContactErrorHandler
            )
    }

    fun acceptInvite(inviteUrl: String): Observable<Person> {
        return connectionService.acceptInvite(
            inviteUrl,
            arrayOf(403)
        )
            .doOnNext {
                loadContacts().addTo(disposables)
                persist(it)
            }
    }

    private fun fetchRep(repId: String, source: ContactSource): Observable<Person.Rep> {
        return connectionService.connectRep(repId, source)
            .doOnNext {
                loadContacts().addTo(disposables)
                persist(it)
            }
    }

    fun fetchRepWith(to: Person.Rep, source: ContactSource = ContactSource.OTHER) =
        fetchRep(to.id, source)

    fun checkInviteEmail(email: String, source: ContactSource): Observable<EmailInviteInfo> {
        return inviteService.emailInvite(email, source.name)
            .doOnNext { loadContacts().addTo(disposables) }
    }

    fun observePerson(person: Person) = when (person) {
        is Person.Rep -> observeRepDefault(person)
        is Person.HCP -> observeHcpDefault(person)
    }

    /**
     * Observe updates to an HCP's info.
     *
     * The implementation will emit any values that are, or in the future get, stored
     * underneath the same ID as [default], starting with [default] if nothing is stored yet.
     *
     * @return [Observable] that emits values as the HCP with the ID of [default] is updated
     */
    fun observeHcpDefault(default: Person.HCP): Observable<Person.HCP> {
        return getSubject(hcpSubjects, default)
    }

    fun findHcpSubject(id: String): Observable<Person.HCP>? {
        return hcpSubjects[id]
    }

    fun hcpSubject(hcp: Person.HCP): BehaviorSubject<Person.HCP> {
        return getSubject(hcpSubjects, hcp)
    }

    fun getHcpById(id: String) = hcpSubjects[id]?.value

    fun observeRepDefault(default: Person.Rep): Observable<Person.Rep> {
        return getSubject(repSubjects, default)
    }

    fun findRepSubject(id: String): Observable<Person.Rep>? {
        return repSubjects[id]
    }

    fun repSubject(rep: Person.Rep): BehaviorSubject<Person.Rep> {
        return getSubject(repSubjects, rep)
    }

    fun getRepById(id: String) = repSubjects[id]?.value

    fun <T : Person> refreshPerson(to: T): Observable<T> {
        val source: Observable<out Person> = when (to) {
            is Person.Rep -> connectionService.fetchRep(to)
            else -> connectionService.fetchHcp(to as Person.HCP)
        }
        @Suppress("UNCHECKED_CAST")
        return source.map { value ->
            loadContacts().addTo(disposables)
            persist(value)
            value
        } as Observable<T>
    }

    private fun <T : Person> getSubject(
        map: MutableMap<String, BehaviorSubject<T>>,
        default: T
    ): BehaviorSubject<T> {
        return map.getOrPut(default.id) {
            BehaviorSubject.createDefault(default)
        }
    }
}
