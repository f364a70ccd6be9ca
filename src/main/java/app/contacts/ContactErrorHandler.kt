/*
 * RxJava error callback that logs each throwable it receives as a contact-list update error.
 */
package app.contacts

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ContactErrorHandler : Consumer<Throwable> {

    private fun logError(err: Throwable) {
        LoggingService.error("Error updating list of user contacts: $err")
    }

    override fun accept(t: Throwable) = logError(t)
}
