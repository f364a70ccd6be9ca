package app.di.factories

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import org.json.JSONObject

/**
 * Handles PIN-based session verification logic.
 *
 * Provides remote methods for submitting PIN codes.
 */
class PinSessionService @Inject constructor(
    private val apiRequestQueue: RequestQueue2
) {

    /**
     * Submits a PIN for session verification.
     */
    fun submitPin(pin: String): Completable {
        // The body carries only the PIN, so the server must tie it to the current authenticated
        // session on the ApiService endpoint.
        return apiRequestQueue.request(
            method = 1,
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = SESSION_TYPE,
            body = JSONObject().apply {
                put("pin", pin)
            }
        ).ignoreElements()
    }

    /**
     * Submits a PIN for a specific session ID.
     */
    fun submitPinForSession(sessionId: String, pin: String): Completable {
        // Unlike submitPin, this goes to OpenApiService, so the session is named explicitly in the
        // body instead of being implied.
        return apiRequestQueue.request(
            method = 1,
            service = ServiceEndpoint.OpenApiService,
            apiVersion = 2,
            path = SESSION_TYPE,
            body = JSONObject().apply {
                put("sessionId", sessionId)
                put("pin", pin)
            }
        ).ignoreElements()
    }

    /**
     * Both submit methods post to this same type; only the endpoint and body fields differ.
     */
    companion object {

        /** Endpoint for PIN session requests */
        const val SESSION_TYPE = "clmSession"
    }
}
