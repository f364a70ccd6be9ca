/*
 * Logs a fixed error message when connecting to a user from a chat thread fails.
 */
package app.chat2

import app.auth.LoggingService
import io.reactivex.rxjava3.functions.Consumer

internal object ChatConnectErrorHandler : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Error connecting to user from chat thread")
    }
}
