/*
 * Turns Volley failures of an HttpRequest into a CompletionStatus for the request pipeline. It
 * consumes 403 and 412 responses itself and leaves every other case to the caller. recoverFrom
 * runs tryHandleError once and wraps the boolean in a one-item Observable: true gives COMPLETE and
 * false gives PENDING. A 401 is announced on events, a 403 shows a toast, and a 412 passes the
 * server's upgrade details to UpgradeLinkHelper.
 */
package app.config2

import android.content.Context
import android.widget.Toast
import com.android.volley.VolleyError
import com.velmeria.myveeva.shared.R
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.getResponseJson
import dagger.hilt.android.qualifiers.ApplicationContext
import app.chat3.ApiRequestErrorHandler
import app.chat3.CompletionStatus
import app.chat3.HttpRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import app.json.optStringOrNull as getStringOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.LoggingService
import org.json.JSONObject
import app.upgrade2.UpgradeLinkHelper

@Singleton
@KeepAnnotation
class NetworkErrorHandler @Inject constructor(@ApplicationContext private val context: Context, private val upgradeNavigator: UpgradeLinkHelper, private val mvConfig: HomeConfig): ApiRequestErrorHandler {
    /**
     * A PublishSubject keeps no history, so only observers subscribed when reset() runs receive
     * the unblock signal.
     */
    val unblockSubject: PublishSubject<Unit> = PublishSubject.create()

    /** Session expiry: a 401 that the token refresh could not recover. HomeActivity signs the user in again. */
    val events: PublishSubject<Unit> = PublishSubject.create()

    /**
     * For example, a 403 makes tryHandleError return true and emits COMPLETE, while a 500 emits
     * PENDING.
     */
    override fun recoverFrom(error: VolleyError?, request: HttpRequest<*>): Observable<CompletionStatus> {
        val handled = tryHandleError(error, request)
        return Observable.just(if (handled) CompletionStatus.COMPLETE else CompletionStatus.PENDING)
    }

    override fun reset() {
        unblockSubject.onNext(Unit)
    }

    private fun showForbiddenMessage() {
        // A Toast has to be shown on the main thread; the scope is created per call and not kept,
        // so the launch cannot be cancelled from here.
        CoroutineScope(Dispatchers.Main).launch { Toast.makeText(context, R.string.forbidden_error, Toast.LENGTH_LONG).show() }
    }

    private fun handleVersionError(errorBody: JSONObject) {
        // Each of these fields falls back on its own when missing from the body, so a partial body
        // mixes server and local text.
        val link = errorBody.getStringOrNull("link") ?: "https://play.google.com/store/apps/details?id=com.example.app"
        val label = errorBody.getStringOrNull("linkLabel") ?: ResourceProvider.getString(R.string.update_link_label, "Sample App")
        val message = errorBody.getStringOrNull("message") ?: ResourceProvider.getString(R.string.update_required_message, "Sample App")
        // No fallback here, so the helper must accept a null image.
        val imageUrl = errorBody.getStringOrNull("imageUrl")

        // The returned flag only decides whether the block is logged; the 412 is reported as
        // handled either way.
        val response = upgradeNavigator.startUpgrade(link, label, message, imageUrl)
        if (response) {
            LoggingService.log("Received 412, blocking interaction and showing version error")
        }
    }

    private fun tryHandleError(error: VolleyError?, request: HttpRequest<*>): Boolean {
        // Without a network response there is no status code to inspect, so the failure is left to
        // the caller.
        val response = error?.networkResponse ?: return false
        // Status codes the request expects are left to the request itself.
        if (response.statusCode in request.getManuallyHandledErrorCodes()) {
            return false
        }
        if (response.statusCode == 401) {
            LoggingService.log("Received 401 after token refresh, session expired")
            events.onNext(Unit)
            // Returns false even though the expiry was broadcast, so the request still ends as
            // PENDING.
            return false
        }
        if (response.statusCode == 403) {
            LoggingService.log("Received 403, showing forbidden error")
            showForbiddenMessage()
            return true
        }
        if (response.statusCode == 412) {
            // An unreadable body becomes an empty object, so every field above takes its fallback.
            handleVersionError(error.getResponseJson() ?: JSONObject("{}"))
            return true
        }
        return false
    }
}
