/*
 * Builds HCP and office requests through the request queue and hands each one, with matching
 * local-store reads and writes, to the caching helper, so callers get Observables fed by both the
 * network and local data. createPerson posts sign-up details, passes the response to the queue's
 * login handling, parses the HCP and sets it on the auth state. The office lookups parse responses
 * with DossierParser and write the results through the office store. The companion builds the
 * paths, encoding ids before putting them in.
 */
package app.di.factories

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.prefs.DeviceIdStore
import app.repository.CachedRepository
import app.sync.ContactRepository
import app.sync.OfficeRepository
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.ContactOffice
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

/**
 * Performs HCP-related requests against the API services.
 */

@KeepAnnotation
open class HcpRepository @Inject constructor(
    val requestQueue: RequestQueue2,
    val authState: AuthState,
    private val cacheHandler: CachedRepository,
    private val personTransactions: ContactRepository,
    private val officeTransactions: OfficeRepository,
    private val savedSessionId: DeviceIdStore
) {
    open fun createPerson(
        firstName: String,
        lastName: String,
        displayName: String,
        rawDisplayName: String?,
        isPrescriber: Boolean,
        countryCode: String,
        handledErrorCodes: Array<Int> = arrayOf(),
        hasConsented: Boolean?,
        signUpSource: String
    ): Observable<Person.HCP> =
        cacheHandler.apiCreateAndSave(
            {
                // The body mixes caller data with the client secret from the queue and the id from
                // DeviceIdStore.
                requestQueue.request(
                    1,
                    ServiceEndpoint.OpenApiService,
                    2,
                    HCPS_PATH,
                    body = JSONObject().apply {
                        put("firstName", firstName)
                        put("lastName", lastName)
                        put("displayName", displayName)
                        // With org.json, putting a null value removes the key, so a null
                        // rawDisplayName is left out of the body.
                        put("rawDisplayName", rawDisplayName)
                        put("isPrescriber", isPrescriber)
                        put("countryCode", countryCode)
                        put("clientSecret", requestQueue.clientSecret())
                        put("sessionId", savedSessionId.deviceId)
                        // A null hasConsented is also omitted rather than sent as false.
                        put("dataConsent", hasConsented)
                        put("source", signUpSource)
                    },
                    manuallyHandledErrorCodes = handledErrorCodes
                ).map {
                    // The queue sees the response before parsing, and authState is set only if
                    // parsing succeeds; a parse exception reaches the caller as an error on the
                    // Observable.
                    requestQueue.handleLoginResponse(it)
                    DossierParser.parseHcpResponse(it).also { hcp ->
                        authState.setPerson(hcp)
                    }
                }
            },
            personTransactions::observeHcp
        )

    /**
     * Looks up the Offices associated with an HCP.
     *
     * Example usage:
     * ```
     * hcpRepository.getOfficesForHcp(hcp)
     * ```
     */
    open fun getOfficesForHcp(hcp: Person.HCP): Observable<List<Office>> {
        // cachedList gets three lambdas: the remote fetch, a local query keyed by this HCP's id,
        // and the save step.
        return cacheHandler.cachedList(
            {
                requestQueue.request(
                    0,
                    ServiceEndpoint.ApiService,
                    2,
                    buildHcpOfficesUrl(hcp.id)
                ).map { DossierParser.resolveOfficeList(it) }
            },
            { officeTransactions.observeOfficesByHcp(hcp.id) },
            {
                // Offices are saved before being linked to the HCP captured from the call.
                officeTransactions.saveOffices(it)
                officeTransactions.assignOfficesToHcp(hcp, it)
            }
        )
    }

    /**
     * Looks up the HCP of a given Id.
     *
     * Example usage:
     * ```
     * hcpRepository.getHcpById(hcpId)
     * ```
     */
    open fun getHcpById(hcpId: String): Observable<Person.HCP> {
        // The same fetch, read and save pattern as above, for a single HCP.
        return cacheHandler.cachedFetch(
            {
                requestQueue.request(
                    0,
                    ServiceEndpoint.ApiService,
                    1,
                    buildHcpUrl(hcpId)
                ).map { DossierParser.parseHcpResponse(it) }
            },
            { personTransactions.findHcpAsync(hcpId) },
            { personTransactions.saveHcpAsync(it) }
        )
    }

    open fun getOfficesAndRelations(): Observable<Pair<List<Office>, List<ContactOffice>>> {
        // The fourth lambda supplies an empty pair, and the trailing map unwraps .data so callers
        // receive only the pair.
        return cacheHandler.cachedSingle(
            {
                requestQueue.request(
                    0,
                    ServiceEndpoint.ApiService,
                    2,
                    OFFICES_PATH
                ).map { response ->
                    val dossier = DossierParser.parseDossier(response)
                    // The dossier parsed once is shared by both list parsers, which read the same
                    // response.
                    val offices = DossierParser.resolveOfficeList(response, dossier)
                    val contacts = DossierParser.parseContactOfficeList(response, dossier)
                    offices to contacts
                }
            },
            { officeTransactions.observeAllOfficesAndContacts() },
            { pair -> officeTransactions.syncOfficesAndContacts(pair.first, pair.second) },
            { Pair(emptyList<Office>(), emptyList<ContactOffice>()) }
        ).map { it.data }
    }

    companion object {
        const val HCPS_PATH = "hcps"
        const val OFFICES_PATH = "user/offices"

        /**
         * Uri.encode percent-encodes the id, so "a/b" gives "hcps/a%2Fb" instead of adding a path
         * segment.
         */
        private fun buildHcpUrl(hcpId: String): String =
            "$HCPS_PATH/${Uri.encode(hcpId)}"
        /**
         * For id "42" this gives "hcps/42/offices".
         */
        private fun buildHcpOfficesUrl(hcpId: String): String =
            "$HCPS_PATH/${Uri.encode(hcpId)}/offices"
    }
}
