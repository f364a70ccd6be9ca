/*
 * An RxJava error consumer that logs, at info level, a failed connection to a rep, with the
 * throwable's full stack trace appended.
 */
package app.contacts3

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object RepConnectErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.info("Profile page error connecting to rep\n${throwable.stackTraceToString()}")
    }
}
