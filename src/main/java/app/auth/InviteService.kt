/*
 * Wraps the invite API: sending invites and loading pending ones. Both invite senders go through
 * addInviteToQueue and differ only in the mapper applied to the response. Loading pending invites
 * combines the network list with local storage through CachedRepository.
 */
package app.auth

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.core.enums.EmailInviteInfo
import app.datetime.KeepAnnotation
import app.repository.CachedRepository
import app.sync.PendingInviteSync
import com.velmeria.engage.framework.core.data.model.PendingInvite
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

@KeepAnnotation
class InviteService @Inject constructor(val requestQueue: RequestQueue2,
                                        private val cacheHandler: CachedRepository,
                                        private val pendingInviteTransactions: PendingInviteSync) {

    companion object {
        const val invitesEndpoint: String = "invites"
        const val inviteEndpoint: String = "invite"
    }

    /**
     * Requests the invites endpoint and turns the response into a list via the shared
     * PendingInviteListMapper.
     */
    private fun fetchInvites(): Observable<List<PendingInvite>> =
        requestQueue.request(0, ServiceEndpoint.ApiService, 1, invitesEndpoint)
            .map(PendingInviteListMapper.instance)

    /**
     * Builds the request body with putOpt, so any argument left null is omitted from the JSON
     * rather than sent.
     */
    private fun addInviteToQueue(email: String? = null,
                                 hcpId: String? = null,
                                 repId: String? = null,
                                 inviteMessage: String? = null,
                                 source: String? = null): Observable<JSONObject> =

        requestQueue.request(1, ServiceEndpoint.ApiService, 1, inviteEndpoint,
            body = JSONObject().apply {
                putOpt("email", email)
                putOpt("hcpId", hcpId)
                putOpt("repId", repId)
                putOpt("inviteMessage", inviteMessage)
                putOpt("source", source)
            })

    fun sendInvite(email: String? = null,
                   hcpId: String? = null,
                   repId: String? = null,
                   inviteMessage: String? = null,
                   source: String? = null): Observable<String> =
        addInviteToQueue(email, hcpId, repId, inviteMessage, source).map(InviteIdMapper.instance)

    /**
     * Only email and source are passed, so hcpId, repId and inviteMessage stay null and never
     * appear in the body.
     */
    fun emailInvite(email: String, source: String? = null): Observable<EmailInviteInfo> =
        addInviteToQueue(email, source = source).map(InviteResultMapper.instance)

    /**
     * The private fetchInvites is the network source, while fetchInvites and saveInvites on
     * PendingInviteSync are handed over as the local read and write.
     */
    fun loadPendingInvites(): Observable<List<PendingInvite>> =
        cacheHandler.cachedList(apiCall = { fetchInvites() },
            daoGet = pendingInviteTransactions::fetchInvites,
            daoApply = pendingInviteTransactions::saveInvites)
}
