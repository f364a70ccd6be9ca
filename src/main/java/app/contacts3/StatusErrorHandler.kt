/*
 * An RxJava error consumer that logs a fixed info message when a connection status update fails.
 */
package app.contacts3

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object StatusErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.info("Unable to update the connection status")
    }
}
