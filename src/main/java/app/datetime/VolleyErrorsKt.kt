package app.datetime

import app.json.parseJsonOrNull
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * Searches the cause chain starting at this [Throwable] and returns the first
 * non-null value produced by [filter].
 * 
 * Follows `Throwable.getCause()` until a match is found or the chain ends.
 * Stops at a cause that refers to itself.
 */
fun <T : Any> Throwable?.findInCauseChain(filter: (Throwable) -> T?): T? {
    // A null receiver ends the chain, so the search also works when called on a missing cause.
    if (this == null) return null
    // The receiver is tested before its causes, so a matching outer throwable wins over a deeper
    // one.
    val match = filter(this)
    if (match != null) return match
    // A throwable whose cause is itself would otherwise recurse without end; a longer cycle is not
    // caught by this check.
    return if (this.cause != this) this.cause.findInCauseChain(filter) else null
}

/**
 * Returns the first [VolleyError] found in the cause chain, or a wrapped
 * [VolleyError] if no [VolleyError] is present.
 * 
 * Delegates to [findInCauseChain].
 */
fun Throwable.asVolleyError(): VolleyError =
    findInCauseChain { it as? VolleyError } ?: VolleyError(this)

/**
 * Searches the cause chain for the first instance of type [T], including this [Throwable].
 * 
 * Delegates to [findInCauseChain].
 */
inline fun <reified T : Throwable> Throwable.findCause(): T? =
    findInCauseChain { it as? T }

/**
 * Checks if the cause chain contains an instance of type [T].
 */
inline fun <reified T : Throwable> Throwable.hasCause(): Boolean =
    findCause<T>() != null

/**
 * Extracts the response body as a UTF-8 string from the first [VolleyError] found in the cause chain.
 * 
 * @return The decoded response body, or `null` if no [VolleyError] with a network response is found.
 */
fun Throwable?.getResponseBody(): String? {
    // Returns null when no VolleyError is in the chain or when the one found has no network
    // response, as with a timeout or no connection.
    val response = findInCauseChain { it as? VolleyError }?.networkResponse ?: return null
    // The body is always decoded as UTF-8, whatever charset the response headers name.
    return String(response.data, Charsets.UTF_8)
}

/**
 * Extracts the HTTP status code from the first [VolleyError] found in the cause chain.
 * 
 * @return The status code, or `null` if no [VolleyError] with a network response is found.
 */
val Throwable?.statusCode: Int?
    get() = findInCauseChain { it as? VolleyError }?.networkResponse?.statusCode

/**
 * Extracts the response headers from the first [VolleyError] found in the cause chain.
 * 
 * @return The headers map, or `null` if no [VolleyError] with a network response is found.
 */
fun Throwable?.getResponseHeaders(): Map<String, String>? {
    // Only the first VolleyError is read; a deeper VolleyError that does carry a response is never
    // reached.
    return findInCauseChain { it as? VolleyError }?.networkResponse?.headers
}

/**
 * Extracts and parses the response body as a [JSONObject] from the first [VolleyError] found in the cause chain.
 * 
 * Delegates to [getResponseBody] and [parseJsonOrNull].
 * 
 * @return The parsed [JSONObject], or `null` if the body is missing or invalid JSON.
 */
fun Throwable?.getResponseJson(): JSONObject? = parseJsonOrNull(getResponseBody())
