/*
 * Performs three login flows against the open API, each with a key required: HCP by email code,
 * rep by OpenID JWT, and Salesforce token. Every network response passes through
 * processLoginResponse, which first hands it to the request queue and then parses and stores the
 * logged-in person. Each flow then maps that result into its own return shape.
 */
package app.auth

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.mapNonNull
import app.json.DossierParser
import app.json.optStringOrNull
import app.prefs.DeviceIdStore
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

@KeepAnnotation
class LoginService @Inject constructor(private val requestQueue: RequestQueue2,
                                       private val profileRepository: UserProfileRepository,
                                       private val sessionId: DeviceIdStore) {

    companion object LoginUrlMatcher {

        const val loginSfStep: String = "login_sf"
        const val loginRepStep: String = "login_rep"
        const val loginHcpStep: String = "login_hcp"

        internal const val successStatus: String = "SUCCESS"
        internal const val signUpStatus: String = "SIGNUP"
        internal const val verificationInvalidatedStatus: String = "VERIFICATION_INVALIDATED"

        /**
         * Matching is by exact suffix alone: a path such as "api/login_sf" matches, but
         * "api/login_sf/" does not.
         */
        internal fun isSalesforceLoginUrl(url: String): Boolean = url.endsWith(loginSfStep)
    }

    /**
     * The profile is updated only when parsing yields a person; a null parse skips the update, but
     * the queue has still seen the response.
     */
    private fun processLoginResponse(it: JSONObject): Person? {
        requestQueue.handleLoginResponse(it)
        return DossierParser.parseContactPerson(it)?.apply { profileRepository.updateProfile(this) }
    }

    fun logInAsHcp(email: String,
                   code: String,
                   stub: Person? = null,
                   source: String? = null,
                   signUp: Boolean? = null,
                   handledErrorCodes: Array<Int> = emptyArray()): Observable<HcpLoginPacket> {
        // A non-null stub skips the network: it is emitted at once with successStatus as the step
        // and no names.
        return stub?.let { Observable.just(HcpLoginPacket(it, successStatus, null, null)) }
            ?: requestQueue.request(1, ServiceEndpoint.OpenApiService, 2, loginHcpStep,
                body = JSONObject().apply {
                    // putOpt omits email, source and signUp whenever they are null.
                    putOpt(LoginParameter.EMAIL.value, email)
                    putOpt(LoginParameter.SOURCE.value, source)
                    putOpt(LoginParameter.SIGN_UP.value, signUp)
                    put(LoginParameter.CODE.value, code)
                    put(LoginParameter.SESSION_ID.value, sessionId.deviceId)
                    put(LoginParameter.CLIENT_SECRET.value, requestQueue.clientSecret())
                },
                needsKey = true, manuallyHandledErrorCodes = handledErrorCodes).map {
                // getString throws if the response lacks the next field, and RxJava turns that
                // into an error on the stream; first and last name may be null.
                HcpLoginPacket(processLoginResponse(it), it.getString(LoginParameter.NEXT.value),
                    it.optStringOrNull(LoginParameter.FIRST_NAME.value), it.optStringOrNull(LoginParameter.LAST_NAME.value))
            }
    }

    /**
     * Emits the response's next step paired with the parsed person, which is null when parsing
     * finds none.
     */
    fun loginAsRepWithJwt(jwt: String,
                          accessToken: String,
                          handledErrorCodes: Array<Int> = emptyArray()): Observable<Pair<String, Person?>> =
        requestQueue.request(1, ServiceEndpoint.OpenApiService, 2, loginRepStep,
            body = JSONObject().apply {
                put(LoginParameter.OPEN_ID_JWT.value, jwt)
                put(LoginParameter.ACCESS_TOKEN.value, accessToken)
                put(LoginParameter.CLIENT_SECRET.value, requestQueue.clientSecret())
            },
            needsKey = true, manuallyHandledErrorCodes = handledErrorCodes)
            .map { it.getString(LoginParameter.NEXT.value) to processLoginResponse(it) }

    /**
     * Emits only the person from the response; the next step field is not read here.
     */
    fun loginWithSalesforceToken(
        sfLoginUrl: String,
        sfAccessToken: String,
        handledErrorCodes: Array<Int> = emptyArray()): Observable<Person> =
        requestQueue.request(1, ServiceEndpoint.OpenApiService, 2, loginSfStep,
            body = JSONObject().apply {
                put(LoginParameter.SF_LOGIN_URL.value, sfLoginUrl)
                put(LoginParameter.SF_ACCESS_TOKEN.value, sfAccessToken)
                put(LoginParameter.CLIENT_SECRET.value, requestQueue.clientSecret())
            }, needsKey = true, manuallyHandledErrorCodes = handledErrorCodes)
            .mapNonNull { processLoginResponse(it) }
}
