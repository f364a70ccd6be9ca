/*
 * POSTs a JPEG as the raw request body and yields a JSONObject through a RequestFuture. The image
 * bytes are copied from the stream once, when the request is built. Response headers go to the
 * header listener, and every body goes to ResponseParser, with no special case for 204. Successes
 * complete the future directly, while errors go to the ErrorHandler. superDeliverError reaches
 * Volley's default delivery, which calls the future as the error listener.
 */
package app.chat3

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import java.io.ByteArrayOutputStream
import org.json.JSONObject

class ImageUploadRequest(
    url: String?,
    jpegStream: ByteArrayOutputStream,
    private val requestErrorHandler: ErrorHandler,
    private val manuallyHandledErrorCodes: Array<Int>,
    private val future: RequestFuture<JSONObject>,
    private var refresh: TokenRefresher?,
    private val responseHeaderHandler: HeaderListener,
    private val overrideHeaders: Map<String, String>,
) : Request<JSONObject>(
    Method.POST,
    url,
    future
),
    HttpRequest<JSONObject> {
    /**
     * toByteArray returns a copy, so anything written to the stream after construction is not
     * sent.
     */
    private var body = jpegStream.toByteArray()
    private var extraHeaders = emptyMap<String, String>()

    private val responseParser = ResponseParser()

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        responseHeaderHandler.onHeadersReceived(response.headers ?: emptyMap())

        return responseParser.parseResponse(
            response,
            { it.parseJsonText() },
        )
    }

    private companion object {
        /**
         * The JSONObject constructor throws JSONException on text that is not a JSON object.
         */
        fun String.parseJsonText() =
            JSONObject(this)
    }

    override fun setExtraHeaders(extraHeaders: Map<String, String>) {
        this.extraHeaders = extraHeaders
    }

    override fun getRefresh() =
        refresh

    override fun getExtraHeaders() =
        extraHeaders

    override fun getBody(): ByteArray =
        body

    override fun getBodyContentType(): String =
        "image/jpeg"

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // Merge order: base headers, then extra headers, then Content-Length, then override
            // headers.
            putAll(super.getHeaders())
            if (extraHeaders.isNotEmpty())
                putAll(extraHeaders)
            // Written after the extra headers, so they cannot change it, but before the override
            // headers, which can; a 2048-byte image sends "2048".
            put("Content-Length", "${body.size}")
            if (overrideHeaders.isNotEmpty())
                putAll(overrideHeaders)
        }

    override fun handleResponse(response: JSONObject) {
        deliverResponse(response)
    }

    override fun deliverResponse(response: JSONObject?) {
        // The Volley Request constructor here only takes the error listener, so success must be
        // pushed to the future by hand.
        future.onResponse(response)
    }

    override fun deliverError(error: VolleyError?) {
        requestErrorHandler.onRequestError(this, error)
    }

    override fun asRequest() =
        this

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
