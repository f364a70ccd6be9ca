/*
 * Joins a meeting by fetching a cached token for the meeting id, then requesting join details with
 * it on an IO thread and delivering the outcome on the Android main thread to a ResponseCallback.
 * joinMeeting builds and subscribes the chain. Responses with status 400 or above, and
 * HttpException failures, go through handleResponseCode. Other failures go through handleError.
 * Remaining responses go to handleResponse, which checks the body and the meeting role. All calls
 * share one callback field and one error state, so overlapping joins overwrite each other's
 * fields.
 */
package app.di.factories2

import android.content.Context
import app.zoom.meeting.ResponseCallback
import app.environment.WifiIpResolver
import app.inject.EnvironmentManager
import app.meeting2.EngageMeetingResponse
import app.model.ResultStatus
import com.velmeria.engage.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class MeetingJoinRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val environmentManager: EnvironmentManager
) {

    /**
     * Set on each join and again before each result is handled, so results go to the callback
     * of the join that produced them.
     */
    private lateinit var responseCallback: ResponseCallback<in EngageMeetingResponse>
    /**
     * Shared across calls and only partly reset; the SPEAKER rejection in handleResponse reuses
     * whatever code a previous call left.
     */
    private var errorState: ResultStatus = ResultStatus()

    fun joinMeeting(
        meetingId: String,
        password: String,
        appGUID: String?,
        responseInterface: ResponseCallback<in EngageMeetingResponse>,
        overrideBaseUrl: String? = null
    ): Disposable {
        responseCallback = responseInterface
        // An explicit override wins over the environment's base URL; the chosen URL also decides
        // whether RetrofitProvider reuses its cached service or builds a new one.
        val meetingServerUrl: String = (overrideBaseUrl ?: environmentManager.baseUrl)
        val ipAddress = WifiIpResolver.getWifiIpAddress(context)
        val service = RetrofitProvider.getService(meetingServerUrl, environmentManager)
        // The header is set when joinMeeting is called, before the chain below is subscribed and
        // any request is sent.
        environmentManager.setHeaders(mapOf("Attendee-Id" to meetingId))
        // The returned Disposable is the only handle for cancelling the join; disposing it also
        // stops the callback from being reached.
        return service.getCachedJwt(meetingId)
            .flatMapObservable(
                TokenObservableMapper(
                    service, appGUID, ipAddress, meetingId, password
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<EngageMeetingResponse?> ->
                responseCallback = responseInterface
                val respCode = response.code()
                // Statuses of 400 and above are mapped here without reading the body; lower ones,
                // including 3xx such as 302, fall through to handleResponse.
                if (respCode >= 400) handleResponseCode(respCode)
                else {
                    handleResponse(response)
                }
            }, { error: Throwable ->
                responseCallback = responseInterface
                handleError(error)
            })
    }

    private fun handleError(error: Throwable) {
        val title = context.getString(R.string.errorTitle)
        // An HttpException is mapped by its status exactly like a response code; anything else is
        // reported with the throwable's own message, which may be null.
        if (error is HttpException) {
            val ex: HttpException = error
            handleResponseCode(ex.code())
        } else {
            errorState.clear()
            errorState.message = error.message
            responseCallback.onError(errorState, title)
        }
    }

    /**
     * Starts from the invalid-meeting-ID message with the raw code, then refines both by status
     * class. For example, 403 gives code 400 with the response400 text, 401 keeps 401 with the
     * response401 text, and 404 keeps the invalid-meeting-ID text. A code outside 200–599 matches
     * no branch and keeps the starting values.
     */
    private fun handleResponseCode(respCode: Int) {
        errorState.clear()
        errorState.message = context.getString(R.string.invalidMeetingID)
        errorState.code = respCode
        // Grouped by status class (2xx, 3xx, 4xx, 5xx).
        when (respCode / 100 * 100) {
            // Any 2xx, for example 204, is reported as code 200 and still goes to onError.
            HttpURLConnection.HTTP_OK -> {
                errorState.code = HttpURLConnection.HTTP_OK
                errorState.message = context.getString(R.string.response200)
            }
            // Every 3xx gets the response300 text and keeps its own code from the start of this
            // method.
            HttpURLConnection.HTTP_MULT_CHOICE -> {
                errorState.message = context.getString(R.string.response300)
                if (respCode == TEMPORARY_REDIRECT) {
                    errorState.code = TEMPORARY_REDIRECT
                }
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                when (respCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        errorState.message = context.getString(R.string.response401)
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        errorState.code = HttpURLConnection.HTTP_NOT_FOUND
                    }
                    else -> {
                        errorState.code = HttpURLConnection.HTTP_BAD_REQUEST
                        errorState.message = context.getString(R.string.response400)
                    }
                }
            }
            // Every 5xx gets the response500 text; 500, 502 and 503 all keep their own code.
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                if (respCode == HttpURLConnection.HTTP_BAD_GATEWAY || respCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                    errorState.code = respCode
                }
                errorState.message = context.getString(R.string.response500)
            }
        }
        val title = context.getString(R.string.errorTitle)
        // Every status path ends in onError; nothing in this method reports success.
        responseCallback.onError(errorState, title)
    }

    private fun handleResponse(response: Response<EngageMeetingResponse?>) {
        val meetingResponse: EngageMeetingResponse? = response.body()
        // An empty body is reported with a cleared state, not one an earlier call left.
        if (meetingResponse == null) {
            errorState.clear()
            responseCallback.onError(errorState, context.getString(R.string.errorTitle))
            return
        }
        // A null data field counts as success; only the exact role string SPEAKER is turned into
        // an error.
        if (meetingResponse.data != null && "SPEAKER" == meetingResponse.data!!.meetingRole) {
            errorState.message =
                context.getString(R.string.event_hosting_not_supported)
            responseCallback.onError(errorState, context.getString(R.string.errorTitle))
        } else {
            responseCallback.onSuccess(meetingResponse)
        }
    }

    companion object {
        const val TEMPORARY_REDIRECT: Int = 307
    }
}
