/*
 * Contract for recovering a failed HTTP request, reporting progress as an Observable of
 * CompletionStatus.
 */
package app.chat3

import com.android.volley.VolleyError

import io.reactivex.rxjava3.core.Observable

interface ApiRequestErrorHandler {
    fun recoverFrom(volleyError: VolleyError?, request: HttpRequest<*>): Observable<CompletionStatus>
    fun reset()
}
