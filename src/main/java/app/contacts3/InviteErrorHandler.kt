/*
 * An RxJava error consumer that logs a fixed info message when accepting an invite from a profile
 * fails.
 */
package app.contacts3

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object InviteErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.info("Error accepting invite from profile")
    }
}
