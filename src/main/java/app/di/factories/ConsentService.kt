/*
 * Wraps two OpenApiService calls made through RequestQueue2. A GET returns the consent terms,
 * converted to ConsentTerms by TermsMapper. A POST with an e-mail body requests HCP verification
 * and reports only success or failure.
 */
package app.di.factories

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import com.android.volley.Request
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject
import javax.inject.Inject

/**
 * HCP verification API.
 *
 * Loads the data consent terms and sends HCP verification e-mails.
 */
open class ConsentService @Inject constructor(val requestQueue: RequestQueue2) {
    /**
     * Loads the data consent terms (title, message and label).
     */
    open fun getConsentTerms(): Observable<ConsentTerms> {
        return requestQueue.request(
            Request.Method.GET,
            ServiceEndpoint.OpenApiService,
            2,
            path = DATA_CONSENT_TYPE,
        ).map(TermsMapper)
    }

    /**
     * Sends an HCP verification request for the given e-mail address.
     */
    open fun sendHCPVerificationEmail(
        email: String,
        handledErrorCodes: Array<Int> = emptyArray()
    ): Completable {
        // The request body is a single-field JSON object of the form {"email": email}.
        val jsonObject = JSONObject()
        jsonObject.put("email", email)

        return requestQueue.request(
            Request.Method.POST,
            ServiceEndpoint.OpenApiService,
            2,
            path = HCP_VERIFICATION_TYPE,
            body = jsonObject,
            manuallyHandledErrorCodes = handledErrorCodes,
        ).ignoreElements()
    }

    data class ConsentTerms(
        val title: String,
        val message: String,
        val label: String
    )

    companion object {
        const val HCP_VERIFICATION_TYPE = "hcpVerification"
        const val DATA_CONSENT_TYPE = "dataConsent"

        // error codes
        const val DATA_CONSENT_REQUIRED_ERROR = "DATA_CONSENT_REQUIRED"
    }

    /**
     * This is a stateless singleton shared by every call. JSONObject.getString throws a
     * JSONException when a key is missing, which makes the Observable fail.
     */
    private object TermsMapper : Function<JSONObject, ConsentTerms> {
        override fun apply(wholeResponse: JSONObject): ConsentTerms {
            return ConsentTerms(
                title = wholeResponse.getString("title"),
                message = wholeResponse.getString("message"),
                label = wholeResponse.getString("label")
            )
        }
    }
}
