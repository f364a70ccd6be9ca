/*
 * Used with onErrorResumeNext, it logs a failed profile request as a warning and replaces the
 * error with an empty stream.
 */
package app.contacts

import app.auth.LoggingService
import app.datetime.statusCode
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ProfileErrorHandler : Function<Throwable, ObservableSource<out Person>> {
    private fun mapErrorToEmpty(err: Throwable): ObservableSource<out Person> {
        val code = err.statusCode
        when (code) {
            // A 401 gets its own message; any other code is logged with its value.
            401 ->
                LoggingService.warning("Could not update user profile, user is not logged in")
            else -> LoggingService.warning("User profile refresh failed, error code $code")
        }
        // Empty completes normally, so later steps such as doOnNext never run and the stored
        // profile stays unchanged.
        return Observable.empty()
    }

    override fun apply(t: Throwable) = mapErrorToEmpty(t)
}
