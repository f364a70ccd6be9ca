/*
 * An RxJava error consumer that logs, at error level, a failed fetch of a rep profile's shared
 * connections, passing the throwable along.
 */
package app.contacts3

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object SharedConnectionsErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LoggingService.error("Failed to fetch shared connections in rep profile", throwable)
    }
}
