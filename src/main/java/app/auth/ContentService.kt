/*
 * Fetches approved content and sample requests grouped by brand through the shared request queue.
 * Each method sends one request to the API service endpoint and maps the JSON reply with
 * DossierParser. The key it reads depends on the call: "content" for the per-HCP and per-rep
 * paths, and "approved" and "samples" for the user content path.
 */
package app.auth

import android.net.Uri
import app.datetime.KeepAnnotation
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import app.json.DossierParser
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint

@KeepAnnotation
open class ContentService(val requestQueue: RequestQueue2) {

    open fun fetchHcpContent(hcp: Person.HCP): Observable<Map<Brand, List<Content.ApprovedContent>>> {
        return requestQueue.request(0, ServiceEndpoint.ApiService, 1, buildHcpContentPath(hcp.id))
            .map { json ->
                DossierParser.parseApprovedContentMap(json, "content")
            }
    }

    /**
     * Both maps are parsed from the same reply. The first element holds approved content and the
     * second holds sample requests.
     */
    open fun fetchContentAndSamples(): Observable<Pair<Map<Brand, List<Content.ApprovedContent>>, Map<Brand, List<Content.SampleRequest>>>> {
        return requestQueue.request(0, ServiceEndpoint.ApiService, 1, CONTENT_PATH)
            .map { json ->
                val approvedContent = DossierParser.parseApprovedContentMap(json, "approved")
                val sampleRequests = DossierParser.parseSampleRequestMap(json, "samples")
                approvedContent to sampleRequests
            }
    }

    open fun fetchRepSampleRequests(rep: Person.Rep): Observable<Map<Brand, List<Content.SampleRequest>>> {
        return requestQueue.request(0, ServiceEndpoint.ApiService, 1, buildRepContentPath(rep.id))
            .map { json ->
                DossierParser.parseSampleRequestMap(json, "content")
            }
    }

    companion object {
        const val CONTENT_PATH = "user/content"

        /**
         * Uri.encode percent-escapes the id so it stays one path segment; for example, id "a/b"
         * becomes "hcps/a%2Fb/content".
         */
        private fun buildHcpContentPath(hcpId: String): String {
            return "hcps/${Uri.encode(hcpId)}/content"
        }

        private fun buildRepContentPath(repId: String): String {
            return "reps/${Uri.encode(repId)}/content"
        }
    }
}
