/*
 * Sends scheduling calls to the backend through RequestQueue2: fetching an HCP's schedule link,
 * looking up details for a booking URL, and answering a notification with accept or decline.
 * Accept and decline send the response first and only then emit the locally updated notification.
 * Both hand that flow to CachedRepository.apiUpdateAndSave together with
 * NotificationRepository.observeNotification. It also turns relative paths into full URLs and
 * builds the HCP and schedulee routes.
 */
package app.di.factories

import android.net.Uri
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.repository.CachedRepository
import app.sync.NotificationRepository
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.myveeva.shared.data.model.SchedulingDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

/**
 * Handles scheduling operations.
 *
 * Retrieves scheduling links and details, and handles
 * accept/decline responses to notifications.
 */
class ScheduleRepository @Inject constructor(
    val requestQueue: RequestQueue2,
    private val cacheHandler: CachedRepository,
    private val notificationTransactions: NotificationRepository
) {

    /* ---------------- Core ---------------- */

    /**
     * Retrieves the scheduling link for a given HCP.
     */
    fun fetchScheduleLink(hcpId: String): Observable<String> {
        val url = buildHcpScheduleLink(hcpId)
        return requestQueue.request(
            method = 0,
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = url
        ).map {
            // A reply without scheduleLink makes getString throw, and map turns that into an error
            // on the returned Observable.
            it.getString("scheduleLink")
        }
    }

    /**
     * Retrieves scheduling details for a booking URL.
     */
    fun fetchSchedulingDetails(bookingUrl: String): Observable<SchedulingDetails> {
        // Goes to OpenApiService rather than ApiService, and carries the booking URL in the JSON
        // body instead of the path.
        return requestQueue.request(
            method = 1,
            service = ServiceEndpoint.OpenApiService,
            apiVersion = 2,
            path = SCHEDULING_DETAILS_PATH,
            body = JSONObject().apply {
                put("bookingUrl", bookingUrl)
            }
        ).map {
            // All three keys are required, so any missing one fails the stream instead of
            // producing partial details.
            SchedulingDetails(
                firstName = it.getString("hcpFirstName"),
                lastName = it.getString("hcpLastName"),
                email = it.getString("accountEmail")
            )
        }
    }

    /**
     * Accepts a scheduling notification and updates its status.
     */
    @KeepAnnotation
    fun acceptNotification(notification: Notification): Observable<Notification> {
        // Because of andThen, the notification from accept() is emitted only after the response
        // request completes. If that request fails, nothing is emitted and the error reaches
        // apiUpdateAndSave.
        return cacheHandler.apiUpdateAndSave(
            { respondToNotification(notification.id, true).andThen(Observable.just(notification.accept())) },
            notificationTransactions::observeNotification
        )
    }

    /**
     * Declines a scheduling notification and updates its status.
     */
    @KeepAnnotation
    fun declineNotification(notification: Notification): Observable<Notification> {
        return cacheHandler.apiUpdateAndSave(
            {
                // Follows the same order as acceptNotification, with accept set to false in the
                // body and decline() giving the emitted notification.
                respondToNotification(notification.id, false)
                    .andThen(Observable.just(notification.decline()))
            },
            notificationTransactions::observeNotification
        )
    }

    /* ---------------- Support ---------------- */

    /**
     * Sends a response to a scheduling notification.
     */
    @KeepAnnotation
    private fun respondToNotification(notificationId: String, accept: Boolean): Completable {
        // Any reply elements are dropped, so only the completion or error of the request reaches
        // callers.
        return requestQueue.request(
            method = 1,
            service = ServiceEndpoint.ApiService,
            apiVersion = 2,
            path = SCHEDULE_TYPE,
            body = JSONObject().apply {
                put("notificationId", notificationId)
                put("accept", accept)
            }
        ).ignoreElements()
    }

    /**
     * Constructs an endpoint URL from a relative path.
     */
    fun requestEndpoint(endpoint: String): String {
        // Strips one leading slash before buildUrl. For example, "/a/b" becomes "a/b", while "//a"
        // becomes "/a" because replaceFirst removes only the first match.
        return requestQueue.buildUrl(
            if (endpoint.startsWith("/")) {
                endpoint.replaceFirst("/", "")
            } else {
                endpoint
            }
        )
    }

    /* ---------------- Const ---------------- */

    companion object {

        /** Endpoints */
        const val SCHEDULE_TYPE = "schedule"
        const val SCHEDULING_DETAILS_PATH = "engage/scheduling/details"

        /* ---------------- Router ---------------- */

        /**
         * Builds the endpoint for retrieving the HCPs default scheduling link.
         */
        private fun buildHcpScheduleLink(hcpId: String): String {
            // Uri.encode keeps the id a single path segment. For example, "a/b" becomes
            // hcps/a%2Fb/scheduleLink, and a space becomes %20.
            return "hcps/${Uri.encode(hcpId)}/scheduleLink"
        }

        /**
         * The token is inserted as is, with no encoding, unlike the HCP id in
         * buildHcpScheduleLink.
         */
        fun buildScheduleeRoute(token: String): String = "schedulee/$token"
    }
}
