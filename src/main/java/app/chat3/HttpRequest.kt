/*
 * Lets callers treat the array, object and image requests alike: reach the Volley request and its
 * future, swap the token refresher and the extra headers, and skip the error routing.
 */
package app.chat3

import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture

interface HttpRequest<T> {
    fun getFuture(): RequestFuture<T>
    fun setRefresh(refresh: TokenRefresher?)
    fun getRefresh(): TokenRefresher?
    fun setExtraHeaders(extraHeaders: Map<String, String>)
    fun getExtraHeaders(): Map<String, String>
    fun getManuallyHandledErrorCodes(): Array<Int>
    /**
     * Delivers the error through Volley's own path, bypassing the overridden deliverError.
     */
    fun superDeliverError(error: VolleyError?)
    fun asRequest(): Request<T>
    fun handleResponse(response: T)
}
