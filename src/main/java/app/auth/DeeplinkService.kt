/*
 * Sends a deeplink URL, and an optional state, as a POST to the OpenApiService "deeplinks"
 * endpoint (API version 2). It turns the JSON reply into DeeplinkInstructions through
 * DossierParser.
 */
package app.auth

import app.datetime.KeepAnnotation
import com.android.volley.Request.Method.POST
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import io.reactivex.rxjava3.core.Observable
import java.net.URL
import javax.inject.Inject
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import org.json.JSONObject
import app.json.DossierParser

@KeepAnnotation
class DeeplinkService @Inject constructor(
    private val requestQueue: RequestQueue2
) {
    companion object {
        private const val deeplinkPath = "deeplinks"
    }

    fun fetchDeeplink(deeplink: URL, state: String?): Observable<DeeplinkInstructions> {
        val call = JSONObject().apply {
            put("deeplink", deeplink)
            // putOpt leaves the key out when state is null, so the body then carries only
            // "deeplink".
            putOpt("state", state)
        }

        // Nothing is parsed until the returned Observable is subscribed to. A parse failure inside
        // map reaches subscribers as an onError.
        return requestQueue.request(
            method = POST,
            ServiceEndpoint.OpenApiService,
            path = deeplinkPath,
            apiVersion = 2,
            body = call
        ).map { DossierParser.parseDeeplinkInstructions(it) }
    }
}
