/*
 * Acts as an RxJava error consumer that only logs failures to fetch an office while it is being
 * edited.
 */
package app.office.di

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object OfficeFetchErrorHandler : Consumer<Throwable> {
    private fun logError(error: Throwable) {
        LoggingService.error("Failed to fetch office while editing", error)
    }

    override fun accept(error: Throwable) {
        logError(error)
    }
}
