/*
 * Looks up remote session attendees for a PIN, building the API service from the environment
 * manager's current base URL on each call.
 */
package app.environment

import app.datetime.KeepAnnotation
import app.di.factories2.RetrofitProvider
import app.inject.EnvironmentManager
import app.meeting2.AttendeesResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@KeepAnnotation
class PinAuthenticator @Inject constructor(
    private val environmentManager: EnvironmentManager) {

    fun authenticate(pin: String): Observable<AttendeesResponse> {
        val baseUrl = environmentManager.baseUrl
        val apiService = RetrofitProvider.getService(baseUrl, environmentManager)

        // Subscribes on the IO scheduler, and callers still choose where results are observed.
        return apiService.getRemoteSessionAttendees(pin)
            .subscribeOn(Schedulers.io())
    }
}
