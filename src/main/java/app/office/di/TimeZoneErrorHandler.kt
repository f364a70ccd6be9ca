/*
 * Acts as an RxJava error consumer that only logs failures to load the list of time zones.
 */
package app.office.di

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object TimeZoneErrorHandler : Consumer<Throwable> {
    private fun logError(error: Throwable) {
        LoggingService.error("Failed to fetch time zones", error)
    }

    override fun accept(error: Throwable) {
        logError(error)
    }

}
