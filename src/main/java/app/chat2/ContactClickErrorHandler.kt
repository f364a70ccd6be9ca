/*
 * Logs an error, with the throwable, when handling a click on an address book contact fails.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ContactClickErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.error("Something went wrong when handling address book contact click", t)
    }
}
