/*
 * Logs failed API requests and decides how their errors reach the request. onRequestError logs
 * first. For a 401 on a request that has a refresh scheduler and does not list 401 as manually
 * handled, it retries through executeWithRefresh, and a failed retry goes to handleError.
 * handleError passes the error to the ApiRequestErrorHandler from the framework config when one is
 * set, and otherwise delivers it at once. StatusConsumer turns that handler's CompletionStatus
 * into either delivery or silence.
 */
package app.chat3

import android.util.Log

import app.auth.LoggingService
import app.auth.LoginService
import app.datetime.asVolleyError
import app.di.KeyStore2
import app.prefs.ConfigState

import com.android.volley.VolleyError

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ErrorHandler @Inject constructor(
    private val configState: ConfigState,
    private val applicationKeyStore: KeyStore2
) {
    fun <T : Any> onRequestError(
        request: HttpRequest<T>,
        error: VolleyError?
    ) {
        val statusCode = error?.networkResponse?.statusCode
        val retryScheduler = request.getRefresh()
        val volleyRequest = request.asRequest()
        val logMessage = "API error occurred. Error: $error. Code: $statusCode. Request URL: ${volleyRequest.url}"
        // Requests to a URL ending in /logs are written straight to Logcat instead of going
        // through LoggingService.
        if (volleyRequest.url.endsWith("/logs")) {
            Log.i("ENGAGE_CHAT_FRAMEWORK_LOGS", logMessage)
        } else {
            when (error) {
                null -> LoggingService.info(logMessage)
                else -> LoggingService.error(logMessage, error)
            }
        }
        // A retry happens only when all three conditions hold; a 401 listed among the manually
        // handled codes goes straight to handleError.
        if (retryScheduler != null &&
            statusCode == 401 &&
            !request.getManuallyHandledErrorCodes().contains(statusCode)
        ) {
            // For the Salesforce login URL, stored API tokens are cleared before the retry.
            if (LoginService.isSalesforceLoginUrl(volleyRequest.url)) {
                applicationKeyStore.clearApiTokens()
            }
            // Retry the request and if it fails again, release the error
            var disposable: Disposable? = null
            // Success values are ignored; only a failed retry reaches handleError, after being
            // converted to a VolleyError.
            disposable = retryScheduler.executeWithRefresh(request).subscribe(
                NoOpConsumer.instance,
                {
                    handleError(request, it.asVolleyError())
                    disposable?.dispose() // Dispose regardless of error or success
                },
                {
                    disposable?.dispose() // Dispose regardless of error or success
                }
            )
        } else {
            handleError(request, error)
        }
    }

    private fun <T> handleError(request: HttpRequest<T>, error: VolleyError?) {
        // This is null when there is no config or no handler. If recovery itself errors, the
        // original error is delivered.
        val disposable = configState.frameworkConfigOrNull?.apiRequestErrorHandler?.recoverFrom(error, request)?.subscribe(
            StatusConsumer(
                request,
                error
            ),
            { request.superDeliverError(error) }
        )
        if (disposable == null) {
            request.superDeliverError(error)
        }
    }

    class StatusConsumer<T>(
        val request: HttpRequest<T>,
        val error: VolleyError?
    ) : Consumer<CompletionStatus> {

        private fun handleStatus(status: CompletionStatus) {
            when (status) {
                // PENDING delivers the original error, while COMPLETE delivers nothing, so the
                // request gets no error callback.
                CompletionStatus.PENDING -> request.superDeliverError(error)
                CompletionStatus.COMPLETE -> {

                }
            }
        }

        override fun accept(status: CompletionStatus) {
            handleStatus(status)
        }
    }

    class NoOpConsumer<T : Any> : Consumer<T> {

        override fun accept(t: T) { /* no action */
        }

        companion object {
            internal val instance = NoOpConsumer<Any>()
        }
    }


}
