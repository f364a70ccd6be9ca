/*
 * Sends a Volley request with a string JSON body and yields a JSONArray through a RequestFuture
 * that serves as both the success and the error listener. Each response first hands its headers to
 * the header listener. A 204 becomes an empty array, and any other status is parsed by
 * ResponseParser. Errors go to the ErrorHandler instead of straight to the future, and
 * superDeliverError gives it Volley's default delivery. The refresher and the extra headers are
 * mutable and can be swapped through HttpRequest.
 */
package app.chat3

import app.datetime.KeepAnnotation
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.android.volley.toolbox.RequestFuture
import java.net.HttpURLConnection
import org.json.JSONArray

class AuthenticatedArrayRequest(
    method: Int,
    url: String?,
    jsonRequest: String?,
    private val requestErrorHandler: ErrorHandler,
    private val manuallyHandledErrorCodes: Array<Int>,
    private val future: RequestFuture<JSONArray>,
    private var refresh: TokenRefresher?,
    private val responseHeaderHandler: HeaderListener,
    private val overrideHeaders: Map<String, String>
) : JsonRequest<JSONArray>(
    method,
    url,
    jsonRequest,
    future,
    future
),
    HttpRequest<JSONArray>
{
    val responseParser = ResponseParser()

    @KeepAnnotation
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONArray> {
        // Runs before the status check, so headers are reported even for bodiless 204 replies; a
        // null header map is passed as empty.
        responseHeaderHandler.onHeadersReceived(response.headers ?: emptyMap())

        // No body to parse, answer with an empty array
        if (response.statusCode == HttpURLConnection.HTTP_NO_CONTENT)
            return Response.success(
                "[]".parseJsonText(),
                HttpHeaderParser.parseCacheHeaders(response),
            )
        // The lambda only turns body text into an array; status handling and decoding are up to
        // ResponseParser.
        return responseParser.parseResponse(
            response, { it.parseJsonText() }
        )
    }

    private companion object {
        /**
         * The JSONArray constructor throws JSONException on text that is not a JSON array.
         */
        fun String.parseJsonText() =
            JSONArray(this)
    }

    private var extraHeaders = emptyMap<String, String>()

    override fun setExtraHeaders(extraHeaders: Map<String, String>) {
        this.extraHeaders = extraHeaders
    }

    override fun getRefresh() =
        refresh

    override fun getExtraHeaders() =
        extraHeaders

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            putAll(super.getHeaders())
            if (extraHeaders.isNotEmpty())
                putAll(extraHeaders)
            if (overrideHeaders.isNotEmpty())
                putAll(overrideHeaders)
        }

    @KeepAnnotation
    override fun handleResponse(response: JSONArray) {
        deliverResponse(response)
    }

    override fun deliverError(error: VolleyError?) {
        // Replaces Volley's default delivery, so an error only reaches the future if the handler
        // calls superDeliverError.
        requestErrorHandler.onRequestError(this, error)
    }

    override fun asRequest() =
        this

    @KeepAnnotation
    override fun superDeliverError(error: VolleyError?) {
        super.deliverError(error)
    }

    override fun getManuallyHandledErrorCodes() =
        manuallyHandledErrorCodes

    override fun getFuture() =
        future

    override fun setRefresh(refresh: TokenRefresher?) {
        this.refresh = refresh
    }

    fun getOverrideHeaders() =
        overrideHeaders

    fun getResponseHeaderHandler() =
        responseHeaderHandler
}
