/*
 * An RxJava error consumer that logs a fixed info message when fetching countries fails.
 */
package app.contacts3

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object CountriesErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.info("Error fetching countries")
    }
}
