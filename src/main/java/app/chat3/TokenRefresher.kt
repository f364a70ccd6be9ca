/*
 * Runs at most one auth refresh at a time and makes concurrent callers wait on that same refresh.
 * executeWithRefresh waits for the refresh to complete and then runs the given request on the
 * queue. A failed refresh that carries a status code logs the user out, while one without a code
 * keeps the session.
 */
package app.chat3

import app.auth.LoggingService
import app.datetime.statusCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TokenRefresher @Inject constructor(private val requestQueue: RequestQueue2) {
    @JvmField
    internal var pendingRefresh: Completable? = null

    // Concurrent callers share the one refresh in flight
    @get:Synchronized
    private val orCreateRefresh: Completable
        get() = pendingRefresh ?: buildRefresh().also { pendingRefresh = it }

    @Synchronized
    private fun buildRefresh(): Completable =
        requestQueue.refreshAuth()
            .doOnError {
                it.statusCode?.let { statusCode ->
                    LoggingService.error(
                        "Auth - Refresh failed with a $statusCode. Logging out user",
                        it
                    )
                    requestQueue.logout()
                } ?: run {
                    LoggingService.warning(
                        "Auth - Refresh failed due to device resources being shut down causing issues reaching the server.  Maintaining user session",
                        it
                    )
                }
            }
            .doAfterTerminate { pendingRefresh = null }
            .share()
            .ignoreElements()
            .also { pendingRefresh = it }

    val refreshCompletable: Completable
        get() = orCreateRefresh

    fun <T : Any> executeWithRefresh(originalRequest: HttpRequest<T>): Observable<T> =
        orCreateRefresh.andThen(requestQueue.execute(originalRequest))
}
