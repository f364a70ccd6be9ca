/*
 * The sync-layer ContactRepository is imported under the alias Contacts because its simple name
 * would clash with the class declared here. The personTransactions field holds that aliased
 * instance, and every local read and write of people goes through it.
 */
package app.auth

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.repository.CachedRepository
import app.sync.ContactRepository as Contacts
import app.sync.NotificationRepository
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareTarget
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import org.json.JSONObject

/**
 *  Contact related API paths as well as payloads
 *
 */
@KeepAnnotation
class ContactRepository @Inject constructor(
    val requestQueue: RequestQueue2,
    private val cacheHandler: CachedRepository,
    private val personTransactions: Contacts,
    private val notificationTransactions: NotificationRepository,
    private val authState: AuthState

) {

    /**
     * The fixed paths and the path builders below are relative strings that are passed as path to
     * requestQueue.request.
     */
    companion object {
        const val USER_CONTACTS_PATH = "user/contacts"
        const val REPS_QUERY_PATH = "reps/query"
        const val CONTACTS_PATH = "contacts"

        /**
         * Each id goes through Uri.encode, so characters such as a slash cannot add path segments.
         * For example, an id "a/b" gives "hcps/a%2Fb/contact".
         */
        private fun hcpContactPath(hcpId: String) = "hcps/${Uri.encode(hcpId)}/contact"

        private fun hcpContactsPath(hcpId: String) = "hcps/${Uri.encode(hcpId)}/contacts"

        private fun repContactPath(repId: String) = "reps/${Uri.encode(repId)}/contact"

        private fun repContactsPath(repId: String) = "reps/${Uri.encode(repId)}/contacts"
    }


    /**
     * Create a contact connection
     */
    fun connectRep(repId: String, source: ContactSource): Observable<Person.Rep> {
        // The DAO step gets the Person.Rep parsed from the API response and hands it to
        // observeRep. The Observable from observeRep is what callers see.
        return cacheHandler.apiUpdateAndSave<Person.Rep>(
            apiCall = { sendRepSource(repId, source) },
            daoUpdate = {
                personTransactions.observeRep(it)
            }
        )
    }

    private fun sendRepSource(repId: String, source: ContactSource): Observable<Person.Rep> {
        // The source is sent as its toString() form under the "source" key.
        val payload = JSONObject().apply {
            put("source", source.toString())
        }

        return requestQueue.request (
            1,
            ServiceEndpoint.ApiService,1,
            path = repContactPath(repId),
            body = payload
        ).map {
            DossierParser.parseRepResponse(it)
        }
    }

    fun fetchHcp(hcp: Person.HCP): Observable<Person.HCP> {
        return cacheHandler.apiUpdateAndSave<Person.HCP>(
            apiCall = { fetchHcpContact(hcp) },
            daoUpdate = {
                saveHcpAndReturn(it)
            }
        )
    }
    /**
     * The response body is never read. On each successful response the hcp that was passed in is
     * emitted again as a copy with isContact set to false.
     */
    private fun fetchHcpContact(hcp: Person.HCP): Observable<Person.HCP> {
        return requestQueue.request (
            3,
            ServiceEndpoint.ApiService,  1,
            path = hcpContactPath(hcp.id)).
                map{
                    hcp.copy(
                        isContact = false
                    )
                }
    }
    private fun saveHcpAndReturn(hcp: Person.HCP): Observable<Person.HCP> {
        // andThen waits for the save to complete before it emits the hcp. If the save fails, the
        // error is passed on and nothing is emitted.
        return personTransactions.saveHcpAsync(hcp)
            .andThen(Observable.just(hcp))
    }


    fun fetchRep(rep: Person.Rep): Observable<Person.Rep> {
        return cacheHandler.apiUpdateAndSave<Person.Rep>(
            apiCall = { fetchRepContact(rep) },
            daoUpdate = {
                saveRepAndReturn(it)
            }
        )
    }

    /**
     * This mirrors fetchHcpContact. The response is ignored, and the emitted value is the given
     * rep with isContact set to false.
     */
    private fun fetchRepContact(rep: Person.Rep): Observable<Person.Rep> {
        return requestQueue.request(
            3,
            ServiceEndpoint.ApiService,  1,
            path = repContactPath(rep.id)).
            map{
                rep.copy(isContact = false)
            }
    }

    private fun saveRepAndReturn(rep: Person.Rep): Observable<Person.Rep> {
        return personTransactions.saveRepAsync(rep)
            .andThen(Observable.just(rep))
    }

    /**
     * Create a contact connection
     */
    private fun doAcceptInvite(
        inviteUrl: String? = null,
        notificationId: String? = null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()): Observable<Person> {
        // JSONObject.put with a null value would drop the key, so a missing argument is written as
        // JSONObject.NULL instead. Both keys are always sent, for example
        // {"inviteUrl":"x","notificationId":null}.
        val payload = JSONObject().apply {
            put("inviteUrl", inviteUrl ?: JSONObject.NULL)
            put("notificationId", notificationId ?: JSONObject.NULL)
        }
        // The !! throws if parseContactPerson returns null. Inside map, that exception ends the
        // stream with an error instead of emitting.
        return requestQueue.request (
            1,
            ServiceEndpoint.ApiService,  2,
            path = CONTACTS_PATH,
            body = payload,
            manuallyHandledErrorCodes = manuallyHandledErrorCodes
        ).map { DossierParser.parseContactPerson(it)!! }

    }

    /**
     * Both the cached read and the sync of fresh results are scoped to authState.person, which is
     * read each time a lambda runs.
     */
    fun getContacts(): Observable<List<Person>> {
        return cacheHandler.cachedList<Person>(
            apiCall = {getContactsUncached()},
            daoGet = {
                personTransactions.loadContactsAsync(authState.person)
            },
            daoApply = {
                personTransactions.syncContacts(it, authState.person)
            })
    }

    fun getContactsUncached(): Observable<List<Person>> {
        return requestQueue.request(
            0,
            ServiceEndpoint.ApiService,  1,
            path = USER_CONTACTS_PATH
        ).map{
            DossierParser.parseContacts(it)
        }
    }

    /**
     * This call has no cache step; each call hits the API. The search term is encoded, so "a b&c"
     * becomes q=a%20b%26c and cannot inject extra query parameters.
     */
    fun searchReps(searchTerm: String): Observable<List<ShareTarget>> {
        return requestQueue.request(
            0,
            ServiceEndpoint.ApiService,  1,
            path = "$REPS_QUERY_PATH?q=${Uri.encode(searchTerm)}"
        ).map{
            DossierParser.parseContactLists(it)
        }
    }

    /**
     * The cache is keyed by hcpId. The read goes through loadCommonHcpsAsync, and the write stores
     * the HCPs and then links them to that id.
     */
    fun loadHcpContacts(hcpId: String): Observable<List<Person.HCP>> {
        return cacheHandler.cachedList<Person.HCP>(
            apiCall = { fetchHcpContacts(hcpId) },
            daoGet = { loadCachedHcp(hcpId) },
            daoApply = { replaceHcpContacts(hcpId, it) }
        )
    }

    private fun fetchHcpContacts(hcpId: String): Observable<List<Person.HCP>> {
        return requestQueue.request(
            0,
            ServiceEndpoint.ApiService,  1,
            path = hcpContactsPath(hcpId)
        ).map {
            DossierParser.resolveHcpIds(it)
        }
    }
    private fun loadCachedHcp(hcpId: String): Single<List<Person.HCP>> {
        return personTransactions.loadCommonHcpsAsync(hcpId)
    }

    private fun replaceHcpContacts(hcpId: String, hcps: List<Person.HCP>): Completable {
        // storeContacts runs as soon as this function is called, before the returned Completable
        // is subscribed. Only the linking step waits for subscription.
        personTransactions.storeContacts(hcps)
        return personTransactions.linkCommonHcpsAsync(hcpId, hcps)
    }

    /**
     * Unlike loadHcpContacts, the write step here only links the HCPs to the rep id and does not
     * call storeContacts.
     */
    fun loadRepContacts(repId: String): Observable<List<Person.HCP>> {
        return cacheHandler.cachedList<Person.HCP>(
            apiCall = { fetchRepContacts(repId) },
            daoGet = { loadCachedRep(repId) },
            daoApply = { replaceRepContacts(repId, it) }
        )
    }

    private fun fetchRepContacts(repId: String): Observable<List<Person.HCP>> {
        return requestQueue.request(
            0,
            ServiceEndpoint.ApiService,  1,
            path = repContactsPath(repId)
        ).map { DossierParser.resolveHcpIds(it) }
    }

    private fun loadCachedRep(repId: String): Single<List<Person.HCP>> {
        return personTransactions.loadLinkedHcpsAsync(repId)
    }

    private fun replaceRepContacts(repId: String, hcps: List<Person.HCP>): Completable {
        return personTransactions.linkHcpsToRepAsync(repId, hcps)
    }

    /**
     * Only inviteUrl is forwarded, so notificationId goes to the server as JSON null. The
     * resulting Person is then observed through observeContact.
     */
    fun acceptInvite(
        inviteUrl: String? = null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<Person> {
        return cacheHandler.apiUpdateAndSave<Person>(
            apiCall = { doAcceptInviteUrl(inviteUrl, manuallyHandledErrorCodes) },
            daoUpdate = {
                personTransactions.observeContact(it)
            }
        )
    }

    private fun doAcceptInviteUrl(
        inviteUrl: String?,
        manuallyHandledErrorCodes: Array<Int>
    ): Observable<Person> {
        return doAcceptInvite(inviteUrl, manuallyHandledErrorCodes = manuallyHandledErrorCodes)
    }

    /**
     * Here the call is keyed by the notification id, and inviteUrl goes out as JSON null. The
     * result pairs the notification with the person it was linked to.
     */
    fun connectFromNotification(
        notification: Notification,
        manuallyHandledErrorCodes: Array<Int> = arrayOf()
    ): Observable<Pair<Notification, Person>> {
        return cacheHandler.apiUpdateAndSave(
            apiCall = {
                acceptInviteFromNotification(notification, manuallyHandledErrorCodes)
            },
            daoUpdate = {
                linkNotificationPerson(it)
            }
        )
    }

    private fun acceptInviteFromNotification(
        notification: Notification,
        manuallyHandledErrorCodes: Array<Int>
    ): Observable<Pair<Notification, Person>> {
        return doAcceptInvite(notificationId = notification.id, manuallyHandledErrorCodes = manuallyHandledErrorCodes)
            .map {
                // The notification is rebuilt with the accepted person through withUpdatedPerson
                // and paired with that person. The DAO step needs both halves of the pair.
                notification.withUpdatedPerson(it) to it
            }
    }


    private fun linkNotificationPerson(pair: Pair<Notification, Person>): Observable<Pair<Notification, Person>> {
        // Each emission of the stored notification starts an observation of the stored contact.
        // Every person emission is paired with that notification, so the pair emitted holds the
        // database versions rather than the API ones.
        return notificationTransactions.observeNotification(pair.first).flatMap { dbNotification ->
            personTransactions.observeContact(pair.second).map { dbPerson ->
                Pair(dbNotification, dbPerson)
            }
        }
    }
}
