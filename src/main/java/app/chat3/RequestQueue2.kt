package app.chat3

import android.content.Context
import android.net.Uri
import app.auth.LoggingService
import app.di.KeyStore2
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * The app's API request queue: builds backend URLs from the current environment, sends JSON (or
 * image) requests through Volley with the common headers, stores the auth token the server returns,
 * refreshes it on a 401 and hands other errors to the configured error handler (412 upgrade).
 */
@Singleton
open class RequestQueue2 @Inject constructor(
    @ApplicationContext context: Context,
    private val requestQueue: RequestQueue,
    private val environmentState: EnvironmentState,
    private val errorHandler: ErrorHandler,
    private val requestHeaders: RequestHeaders,
    private val configState: ConfigState,
) {
    private val keyStore = KeyStore2(context)
    private val tokenListener = ApiTokenInterceptor(keyStore)
    private val tokenRefresher = TokenRefresher(this)

    /** Set by the config loader around the client config request; config requests wait for it. */
    @Volatile
    var allowConfigRequests = false

    private val domain: String
        get() = environmentState.currentOrDefault.connectHost

    /**
     * Sends one request to [path] under [service] version [apiVersion] and emits the JSON object
     * it answers. [params] become the query (or [next], the server's next-page link, gives it),
     * [body] is sent as JSON and [binaryRequestBytes] as a JPEG upload. Codes in
     * [manuallyHandledErrorCodes] reach the caller as errors without the 401 refresh or the
     * error handler acting on them. [needsKey] marks requests (logins) whose answer carries the
     * API key in its headers; the key is stored from them.
     */
    fun request(
        method: Int,
        service: ServiceEndpoint,
        apiVersion: Int,
        path: String,
        params: Map<String, String>? = null,
        body: JSONObject? = null,
        next: String? = null,
        binaryRequestBytes: ByteArrayOutputStream? = null,
        needsKey: Boolean = false,
        manuallyHandledErrorCodes: Array<Int> = emptyArray(),
    ): Observable<JSONObject> {
        if (service == ServiceEndpoint.OpenApiService && path == LoggingService.CONFIG_ENDPOINT && !allowConfigRequests) {
            return Observable.error(IOException("Config requests are not allowed yet"))
        }
        val url = buildApiUrl(service, apiVersion, path, params, next)
        val future = RequestFuture.newFuture<JSONObject>()
        val headerListener = if (needsKey) tokenListener else NoHeaderListener
        val request: HttpRequest<JSONObject> = if (binaryRequestBytes != null) {
            ImageUploadRequest(url, binaryRequestBytes, errorHandler, manuallyHandledErrorCodes, future,
                tokenRefresher, headerListener, emptyMap())
        } else {
            AuthenticatedObjectRequest(method, url, body, errorHandler, manuallyHandledErrorCodes, future,
                tokenRefresher, headerListener, emptyMap())
        }
        return execute(request)
    }

    /**
     * Adds [request] to the Volley queue with the current headers and emits its result (or its
     * VolleyError) on the io scheduler; a request can be executed again (after a token refresh).
     * A caller that drops the call cancels the request, and the wait it interrupts ends quietly.
     */
    fun <T : Any> execute(request: HttpRequest<T>): Observable<T> =
        Observable.create<T> { emitter ->
            request.setExtraHeaders(requestHeaders.allHeaders())
            val volleyRequest: Request<T> = request.asRequest()
            volleyRequest.retryPolicy = NoAuthRetryPolicy()
            request.getFuture().setRequest(volleyRequest)
            emitter.setCancellable { if (!request.getFuture().isDone) volleyRequest.cancel() }
            requestQueue.add(volleyRequest)
            try {
                emitter.onNext(request.getFuture().get())
                emitter.onComplete()
            } catch (e: ExecutionException) {
                // Callers look at the VolleyError itself (status code, TimeoutError ...).
                emitter.tryOnError(e.cause ?: e)
            } catch (e: InterruptedException) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(Schedulers.io())

    /** Full URL of [path] on the API host for [service] and [apiVersion]. */
    fun buildApiUrl(
        service: ServiceEndpoint,
        apiVersion: Int,
        path: String,
        params: Map<String, String>? = null,
        next: String? = null,
    ): String {
        val builder = service.getURIBuilder(apiVersion, domain).appendEncodedPath(path.removePrefix("/"))
        if (next != null) {
            builder.encodedQuery(next.substringAfter('?'))
        }
        params?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /** Web page URL of [path] on the connect host (pages shown in the authenticated web view). */
    fun buildUrl(path: String): String =
        Uri.Builder().scheme("https").encodedAuthority(domain).appendEncodedPath(path).build().toString()

    /** The signed-in session's API key, handed to authenticated web views. */
    val sessionId: String
        get() = keyStore.getKey(KeyStore2.API_AUTH_TOKEN) ?: ""

    /** The request headers the API expects, as JSON, handed to authenticated web views. */
    val payload: String
        get() = JSONObject(requestHeaders.allHeaders()).toString()

    /** The per-install secret sent with logins and used to refresh the API key. */
    @Synchronized
    fun clientSecret(): String =
        keyStore.getKey(KeyStore2.API_CLIENT_SECRET)
            ?: UUID.randomUUID().toString().also { keyStore.putKey(KeyStore2.API_CLIENT_SECRET, it) }

    /**
     * Takes a login (or sign-up) answer: the API key arrived in its headers; the person it names is
     * stored by the caller.
     */
    fun handleLoginResponse(response: JSONObject) {
        LoggingService.info("Auth - login answered, API key ${if (keyStore.getKey(KeyStore2.API_AUTH_TOKEN) != null) "stored" else "missing"}")
    }

    /**
     * Asks the server for a new API key with the client secret; emits the new key. The refresh
     * itself is never refreshed again on a 401.
     */
    fun refreshAuth(): Observable<String> {
        val future = RequestFuture.newFuture<JSONObject>()
        val request = AuthenticatedObjectRequest(
            Request.Method.POST,
            buildApiUrl(ServiceEndpoint.OpenApiService, REFRESH_VERSION, REFRESH_PATH),
            JSONObject().put("clientSecret", clientSecret()),
            errorHandler, emptyArray(), future, null, tokenListener, emptyMap()
        )
        return execute(request).map {
            keyStore.getKey(KeyStore2.API_AUTH_TOKEN) ?: throw IOException("Refresh answered without an API key")
        }
    }

    /** Ends the session on this device: the API key and client secret are dropped. */
    fun logout() {
        keyStore.clearApiTokens()
        LoggingService.info("Auth - API tokens cleared")
    }

    /**
     * Volley's default policy sends a request again on a 401 or 403 with the same headers, and when
     * its answer takes over 2.5 s (a sign-up the server had taken came back refused); here each
     * request is sent once and its answer waited for up to ten seconds: a 401 goes to the token
     * refresh and a 403 to its caller.
     */
    private class NoAuthRetryPolicy : DefaultRetryPolicy(10_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

    private object NoHeaderListener : HeaderListener {
        override fun onHeadersReceived(headers: Map<String, String>) {}
    }

    companion object {
        const val REFRESH_PATH = "refresh"
        const val REFRESH_VERSION = 2
    }
}
