/*
 * Wraps the rep-related HTTP calls made through RequestQueue2 and parses each reply with
 * DossierParser. getRep and updateRepNotes go through CachedRepository, which combines the network
 * call with reads or updates on ContactRepository. The other calls go straight to the network.
 * Card and meeting lookups use OpenApiService version 2, while fetching a rep and posting notes
 * use ApiService version 1.
 */
package app.auth

import android.net.Uri
import app.datetime.KeepAnnotation
import app.repository.CachedRepository
import com.android.volley.Request.Method.GET
import com.android.volley.Request.Method.POST
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.engage.framework.core.data.model.RepCard
import app.sync.ContactRepository
import io.reactivex.rxjava3.core.Observable
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import org.json.JSONObject
import app.json.DossierParser

/**
 * Service to look up and update Rep objects in the app
 */
@KeepAnnotation
open class RepService(
    val requestQueue: RequestQueue2,
    val authState: AuthState,
    val cacheHandler: CachedRepository,
    private val personTransactions: ContactRepository
) {

    companion object {
        private const val lookupPath = "reps/lookup"
        private const val dbcPath = "reps/digital-business-card"
        /**
         * Uri.encode percent-encodes the id, so an id such as "a/b" becomes "reps/a%2Fb" and stays
         * a single path segment. The same holds for the notes and meeting helpers.
         */
        private fun repPath(repId: String) =
            repId.let { Uri.encode(it) }.let { "reps/$it" }

        private fun repNotesPath(repId: String) =
            repId.let { Uri.encode(it) }.let { "reps/$it/notes" }

        private fun meetingPath(meetingId: String) =
            meetingId.let { Uri.encode(it) }.let { "meetings/$it" }
    }

    /** Returns a single Rep through the cache handler, saving what the network returns. */
    open fun getRep(repId: String): Observable<Rep> =
        cacheHandler.cachedFetch(
            apiCall = { fetchRep(repId) },
            daoGet = { personTransactions.findRepAsync(repId) },
            daoApply = personTransactions::saveRepAsync
        )

    /**
     * Gets a single rep based on a digital business card link
     */
    open fun getDigitalBusinessCard(dbcLink: String): Observable<Rep> {
        // The body uses the same "inviteUrl" key as lookupRepByInviteUrl. This call differs by
        // posting to the digital-business-card path and parsing a full Rep.
        val call = JSONObject().apply { put("inviteUrl", dbcLink) }

        return requestQueue.request(
            method = POST,
            ServiceEndpoint.OpenApiService,
            path = dbcPath,
            apiVersion = 2,
            body = call
        ).map { DossierParser.parseRepResponse(it) }
    }

    /**
     * Posts the same kind of body as getDigitalBusinessCard, but to "reps/lookup", and parses the
     * reply as a RepCard instead of a Rep.
     */
    open fun lookupRepByInviteUrl(inviteUrl: String): Observable<RepCard> {
        val call = JSONObject().apply { put("inviteUrl", inviteUrl) }

        return requestQueue.request(
            method = POST,
            ServiceEndpoint.OpenApiService,
            path = lookupPath,
            apiVersion = 2,
            body = call
        ).map { DossierParser.parseRepCardResponse(it) }
    }

    /**
     * The meeting id is encoded into the path, and sessionId is sent as a query parameter rather
     * than in a body.
     */
    open fun getRepCardForMeeting(meetingId: String, sessionId: String): Observable<RepCard> =
        requestQueue.request(
            method = GET,
            ServiceEndpoint.OpenApiService,
            apiVersion = 2,
            path = meetingPath(meetingId),
            params = mapOf("sessionId" to sessionId)
        ).map { DossierParser.parseRepCardResponse(it) }

    /**
     * The notes are posted through addNotes, and CachedRepository is given observeRep as its
     * daoUpdate step. No cached read comes before the call.
     */
    open fun updateRepNotes(repId: String, notes: String): Observable<Rep> =
        cacheHandler.apiUpdateAndSave(
            apiCall = { addNotes(repId, notes) },
            daoUpdate = personTransactions::observeRep
        )

    private fun addNotes(repId: String, notes: String): Observable<Rep> =
        requestQueue.request(
            method = POST,
            ServiceEndpoint.ApiService,
            path = repNotesPath(repId),
            apiVersion = 1,
            body = JSONObject().apply {
                put("notes", notes)
            }
        ).map { DossierParser.parseRepResponse(it) }

    /**
     * Network half of getRep. It is only called from the apiCall lambda there, so its result
     * passes through the cache handler.
     */
    private fun fetchRep(id: String): Observable<Rep> =
        requestQueue.request(
            method = GET,
            ServiceEndpoint.ApiService,
            path = repPath(id),
            apiVersion = 1
        ).map { DossierParser.parseRepResponse(it) }
}
